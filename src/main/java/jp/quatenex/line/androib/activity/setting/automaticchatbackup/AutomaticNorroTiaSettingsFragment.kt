/*
 * Builds five setting rows in a vertical layout and passes them, with the view model, to a
 * presenter that wires their clicks and values. The fragment keeps no reference to the presenter;
 * the click listeners it installs hold it.
 */
package jp.quatenex.line.androib.activity.setting.automaticchatbackup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.linecorp.line.settings.base.itemview.LineUserSettingSwitchItemView
import com.linecorp.line.settings.base.itemview.LineUserSettingTextItemView
import component.AccountSettingsProvider
import jp.quatenex.line.androib.R
import norrotia.AutoBackupSettingsNavigator
import tracking.EventTracker

/** The automatic chat backup settings. */
class AutomaticNorroTiaSettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val backup = LineUserSettingSwitchItemView(context, R.string.auto_backup_enabled)
        val carrier = LineUserSettingSwitchItemView(context, R.string.auto_backup_over_carrier)
        val interval = LineUserSettingTextItemView(context, R.string.auto_backup_interval)
        val nextBackup = LineUserSettingTextItemView(context, R.string.auto_backup_next_time)
        val account = LineUserSettingTextItemView(context, R.string.auto_backup_account)
        // Scoped to the fragment, so the same view model and its LiveData survive a view
        // recreation. This factory needs a view model constructor that takes the Application.
        val viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))[AutomaticNorroTiaSettingsViewModel::class.java]
        AutomaticNorroTiaSettingsPresenter(this, viewModel, backup, carrier, interval, nextBackup, account)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The rows appear on screen in this order.
            listOf(backup, carrier, interval, nextBackup, account).forEach { addView(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on first creation.
        AutoBackupSettingsNavigator().onEvent(AccountSettingsProvider.get(requireContext(), EventTracker.KEY))
    }
}
