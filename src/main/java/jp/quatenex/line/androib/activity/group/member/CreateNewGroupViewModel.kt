/*
 * Holds the create-group screen's data. Friends and profiles are read once from the friend server
 * when the model is built. It also keeps the ticked friend ids and a two-step profile choice,
 * where a pending pick becomes selectedProfile only on confirmation. Each UI hook launches a
 * logging coroutine in viewModelScope.
 */
package jp.quatenex.line.androib.activity.group.member

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import component.AccountSettingsProvider
import friends.FriendServer
import kotlinx.coroutines.launch
import tracking.LogTracker

/** The create-group screen's member picker. */
class CreateNewGroupViewModel(application: Application) : AndroidViewModel(application) {
    private val server = AccountSettingsProvider.get(application, FriendServer.KEY)
    val groupLogger = GroupLogger(AccountSettingsProvider.get(application, LogTracker.KEY))
    val logParamsRepository = LogParamsRepository()

    /**
     * Read once at construction, as is profiles.
     */
    val friends: List<FriendServer.User> = server.friends
    val profiles: List<FriendServer.Profile> = server.profiles
    /**
     * Keeps the order in which friends were ticked and ignores a repeated add of the same id.
     */
    val selectedIds = linkedSetOf<String>()
    var selectedProfile: FriendServer.Profile? = null
        private set
    private var pendingProfile: FriendServer.Profile? = null

    fun getUserCount(): Int = selectedIds.size

    /**
     * Counts every available profile, not just the selected one.
     */
    fun getSubprofileCount(): Int = profiles.size

    /**
     * True only after a confirmed choice.
     */
    fun isSubprofileSettingEnabled(): Boolean = selectedProfile != null

    fun onProfileDropdownShown() = log { logSelectionPopupCustomViewEvent() }

    fun onProfileSelected(profile: FriendServer.Profile) {
        pendingProfile = profile
        log { logProfileSelectionClickEvent() }
    }

    fun onIndividualSettingConfirmed() {
        // Commits whatever is pending, which is null if cancel ran since the last pick. The
        // pending value is kept after commit.
        selectedProfile = pendingProfile
        log { logConfirmationDialogConfirmClickEvent() }
    }

    fun onIndividualSettingCanceled() {
        pendingProfile = null
        log { logConfirmationDialogCancelClickEvent() }
    }

    fun onNonFriendsSettingToastShown() = log { logAddFriendToastCustomViewEvent() }

    private fun log(event: suspend CreateNewGroupViewModel.() -> Unit) {
        // Runs without blocking the caller and is cancelled when the view model is cleared.
        viewModelScope.launch { event() }
    }

    class GroupLogger(val tracker: LogTracker)

    class LogParamsRepository {
        /**
         * The OS version is the SDK level as text, such as "34".
         */
        fun getCommonLogParams(): CommonLogParams = CommonLogParams(Build.VERSION.SDK_INT.toString())
    }

    class CommonLogParams(private val osVersion: String) {
        fun toLogParams(): Map<String, String> = mapOf("os_version" to osVersion)
    }
}
