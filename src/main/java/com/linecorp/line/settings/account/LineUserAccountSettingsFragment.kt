/*
 * Builds the account settings list, with e-mail and password rows that each open their own
 * activity, and may jump straight to a screen when first created. An intent sub-page of EMAIL
 * opens the e-mail screen, and arguments made by createArgs open the e-mail login screen.
 */
package com.linecorp.line.settings.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.IntentCompat
import com.linecorp.line.settings.account.email.EmailLoginSettingsActivity
import com.linecorp.line.settings.account.email.EmailSettingActivity
import com.linecorp.line.settings.account.password.PasswordSettingActivity
import com.linecorp.line.settings.account.tracking.AccountTracking
import com.linecorp.line.settings.base.LineUserSettingsNavigationFragment
import jp.quatenex.line.androib.R
import subpage.SubPageType

/** The account settings page. */
class LineUserAccountSettingsFragment : LineUserSettingsNavigationFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        rows.addView(TextView(context).apply {
            setText(R.string.settings_account_email)
            setOnClickListener { startActivity(EmailSettingActivity.createIntent(context)) }
        })
        rows.addView(TextView(context).apply {
            setText(R.string.settings_account_password)
            setOnClickListener {
                // defaults 8 makes createIntent record the source as UNKNOWN; no title is passed,
                // so the password screen uses its own.
                startActivity(PasswordSettingActivity.createIntent(context, false, null, AccountTracking.Source.UNKNOWN, 8))
            }
        })
        val subPage = IntentCompat.getParcelableExtra(requireActivity().intent, "sub_page_type_extra", SubPageType::class.java)
        // Checking savedInstanceState limits these jumps to the first creation, so a rotation does
        // not open the screen again; both checks can fire together.
        if (savedInstanceState == null && subPage == SubPageType.EMAIL) {
            startActivity(EmailSettingActivity.createIntent(context))
        }
        if (savedInstanceState == null && arguments?.getBoolean(ARG_EAP_REGIST) == true) {
            startActivity(Intent(context, EmailLoginSettingsActivity::class.java))
        }
        return rows
    }

    companion object {
        private const val ARG_EAP_REGIST = "eap_regist"

        /**
         * Arguments that make the page open the e-mail login screen when it is first shown.
         */
        fun createArgs(): Bundle = Bundle().apply { putBoolean(ARG_EAP_REGIST, true) }
    }
}
