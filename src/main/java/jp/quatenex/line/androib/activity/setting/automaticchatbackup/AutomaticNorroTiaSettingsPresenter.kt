/*
 * Connects the five setting rows to the view model. Click listeners receive this presenter so they
 * can reach its scope, loggers and view model. LiveData observers push values into the rows, and a
 * coroutine in the fragment's lifecycle scope loads the stored values once.
 */
package jp.quatenex.line.androib.activity.setting.automaticchatbackup

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import backuplogging.BackupEventLogger
import com.linecorp.line.settings.base.itemview.LineUserSettingSwitchItemView
import com.linecorp.line.settings.base.itemview.LineUserSettingTextItemView
import component.AccountSettingsProvider
import googlesignin.GoogleSignIn
import jp.quatenex.line.androib.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import norrotia.BackupEnabledClickListener
import norrotia.BackupSwitchToggleListener
import norrotia.IntervalDialogClickListener
import norrotia.IntervalNameBinder
import settingstracker.SettingsTracker
import tracking.EventTracker
import java.text.DateFormat
import java.util.Date

/** Binds the automatic backup settings rows to the view model. */
class AutomaticNorroTiaSettingsPresenter(
    fragment: Fragment,
    @JvmField val viewModel: AutomaticNorroTiaSettingsViewModel,
    backup: LineUserSettingSwitchItemView,
    carrier: LineUserSettingSwitchItemView,
    interval: LineUserSettingTextItemView,
    nextBackup: LineUserSettingTextItemView,
    account: LineUserSettingTextItemView,
) {
    @JvmField val scope: CoroutineScope = fragment.lifecycleScope
    /**
     * One tracker feeds both the event logger and the settings tracker.
     */
    private val tracker = AccountSettingsProvider.get(fragment.requireContext(), EventTracker.KEY)
    @JvmField val eventLogger = BackupEventLogger(tracker)
    @JvmField val settingsTracker = SettingsTracker(tracker)

    init {
        backup.setOnClickListener(BackupEnabledClickListener(backup, this))
        carrier.setOnClickListener(BackupSwitchToggleListener(carrier, this))
        interval.setOnClickListener(IntervalDialogClickListener(this, interval))
        // Writes the chosen account straight into the preferences under the account-name key and
        // shows it, without going through the view model.
        account.setOnClickListener {
            val name = GoogleSignIn.chooseAccount()
            viewModel.repository.preferenceStore.getSharedPreferences().edit().putString("googleAccountName", name).apply()
            account.binding.valueText.text = name
        }
        // Observers follow the fragment's lifecycle and receive the current value when it becomes
        // active.
        viewModel.enabled.observe(fragment) { backup.setChecked(it) }
        viewModel.interval.observe(fragment) { IntervalNameBinder(interval).invoke(it) }
        viewModel.nextBackupTime.observe(fragment) {
            // A value of zero or less shows an empty row. Otherwise the time is shown in the
            // default locale's date and time format.
            nextBackup.binding.valueText.text = if (it > 0) DateFormat.getDateTimeInstance().format(Date(it)) else null
        }
        val repository = viewModel.repository
        scope.launch {
            account.binding.valueText.text = repository.getGoogleAccountName()
            carrier.setChecked(repository.isUploadOverCarrierAccessAllowed())
            // The observer above is already registered, so this assignment updates the next-backup
            // row.
            viewModel.nextBackupTime.value = repository.getNextBackupTimeMillis()
            // The interval-changed toast appears only when the repository asks for it.
            if (repository.shouldNotifyAutoBackupIntervalIsChanged()) {
                Toast.makeText(fragment.requireContext(), R.string.auto_backup_interval_changed, Toast.LENGTH_LONG).show()
            }
        }
    }
}
