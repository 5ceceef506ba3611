package com.linecorp.line.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.IntentCompat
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
                startActivity(PasswordSettingActivity.createIntent(context, false, null, AccountTracking.Source.UNKNOWN, 8))
            }
        })
        val subPage = IntentCompat.getParcelableExtra(requireActivity().intent, "sub_page_type_extra", SubPageType::class.java)
        if (savedInstanceState == null && subPage == SubPageType.EMAIL) {
            startActivity(EmailSettingActivity.createIntent(context))
        }
        return rows
    }

    companion object {
        fun createArgs(): Bundle = Bundle()
    }
}
