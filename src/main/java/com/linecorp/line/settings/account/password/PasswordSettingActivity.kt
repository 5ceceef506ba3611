/*
 * Shows a label whose title comes from the intent; createIntent stores the link flag, the title
 * and the tracking source as extras.
 */
package com.linecorp.line.settings.account.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.linecorp.line.settings.account.tracking.AccountTracking
import jp.quatenex.line.androib.R

/** The screen where the user sets the account's password. */
class PasswordSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra(Intent.EXTRA_TITLE)
            ?: getString(if (intent.getBooleanExtra(EXTRA_CHECK, false)) R.string.settings_account_password_check else R.string.settings_account_password)
        setContentView(TextView(this).apply { text = title })
    }

    companion object {
        const val EXTRA_CHECK = "check"
        const val EXTRA_FROM_LINK = "fromLink"
        const val EXTRA_SOURCE = "source"

        fun createIntent(context: Context, fromLink: Boolean, title: String?, source: AccountTracking.Source, defaults: Int): Intent =
            Intent(context, PasswordSettingActivity::class.java)
                .putExtra(EXTRA_FROM_LINK, fromLink)
                .putExtra(Intent.EXTRA_TITLE, title)
                .putExtra(EXTRA_SOURCE, (if (defaults and 8 != 0) AccountTracking.Source.UNKNOWN else source).name)
    }
}
