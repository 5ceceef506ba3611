package jp.quatenex.line.androib.activity.group.member

import logtypes.LogAction
import logtypes.LogEvent

// Sends a view event for the non-friends setting toast, tagged with the user and sub-profile counts.
internal suspend fun CreateNewGroupViewModel.logAddFriendToastCustomViewEvent() {
    // Values are read when the event is built, so the counts match the moment of logging. Common
    // params are added last, so on a key clash they replace these three.
    groupLogger.tracker.track(
        event = LogEvent.View(
            category = CreateNewGroupLog.category,
            popup = CreateNewGroupLog.Popup.NONFRIENDS_SETTING_TOAST,
            kind = LogAction.Kind.VIEW,
            extraAttributes = mapOf(
                CreateNewGroupLog.Param.USER_AMOUNT to getUserCount().toString(),
                CreateNewGroupLog.Param.SUBPROFILE_AMOUNT to getSubprofileCount().toString(),
                CreateNewGroupLog.Param.SUBPROFILE_SETTING_STATUS to isSubprofileSettingEnabled().toString()
            ) + logParamsRepository.getCommonLogParams().toLogParams()
        )
    )
}
