/*
 * Shows a single label with the e-mail setting text; createIntent builds the explicit intent that
 * opens it, with no extras.
 */
package com.linecorp.line.settings.account.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import jp.quatenex.line.androib.R

/** The screen where the user registers or changes the account's email address. */
class EmailSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.settings_account_email) })
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, EmailSettingActivity::class.java)
    }
}
