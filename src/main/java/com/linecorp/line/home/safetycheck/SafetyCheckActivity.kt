/*
 * Shows the account's disaster cases in one text view, loaded in a coroutine tied to the
 * activity's lifecycle, or a none message when the list is empty.
 */
package com.linecorp.line.home.safetycheck

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import kotlinx.coroutines.launch
import net.fenrivan.client.HomeSafetyCheckClient
import safetycheck.SafetyCheckServer

/** The safety check of the home tab. */
class SafetyCheckActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.safety_check_activity)
        val client = AccountSettingsProvider.get(this, HomeSafetyCheckClient.KEY)
        val list = findViewById<TextView>(R.id.safety_check_cases)!!
        // The coroutine runs on the main thread, so the text view is set directly, and the work
        // stops if the activity is destroyed.
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            val cases = client.getDisasterCases() as List<SafetyCheckServer.DisasterCase>
            list.text = if (cases.isEmpty()) {
                getString(R.string.safety_check_none)
            } else {
                // One line per case, so two cases give two formatted lines joined by a newline.
                cases.joinToString("\n") { getString(R.string.safety_check_case, it.title, it.area) }
            }
        }
    }
}
