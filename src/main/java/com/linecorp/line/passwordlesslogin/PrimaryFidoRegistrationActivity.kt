/*
 * Shows a single text view with the biometric account settings string; createIntent builds the
 * explicit intent that starts it from any context.
 */
package com.linecorp.line.passwordlesslogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import jp.quatenex.line.androib.R

/** The screen where the user registers this device's biometric (FIDO) login. */
class PrimaryFidoRegistrationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.settings_account_biometric) })
    }

    companion object {
        /**
         * Being explicit, the intent can only start this activity.
         */
        fun createIntent(context: Context): Intent = Intent(context, PrimaryFidoRegistrationActivity::class.java)
    }
}
