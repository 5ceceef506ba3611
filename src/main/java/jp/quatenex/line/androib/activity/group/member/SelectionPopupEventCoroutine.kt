package jp.quatenex.line.androib.activity.group.member

import logtypes.LogAction
import logtypes.LogEvent

// Sends a view event for the individual setting dropdown.
internal suspend fun CreateNewGroupViewModel.logSelectionPopupCustomViewEvent() {
    // Uses a view event with Kind.VIEW rather than a click. Attributes are strings, so a disabled
    // setting gives "false", and the common params override any clashing key.
    groupLogger.tracker.track(
        event = LogEvent.View(
            category = CreateNewGroupLog.category,
            popup = CreateNewGroupLog.Popup.INDIVIDUAL_SETTING_DROPDOWN,
            kind = LogAction.Kind.VIEW,
            extraAttributes = mapOf(
                CreateNewGroupLog.Param.USER_AMOUNT to getUserCount().toString(),
                CreateNewGroupLog.Param.SUBPROFILE_AMOUNT to getSubprofileCount().toString(),
                CreateNewGroupLog.Param.SUBPROFILE_SETTING_STATUS to isSubprofileSettingEnabled().toString()
            ) + logParamsRepository.getCommonLogParams().toLogParams()
        )
    )
}
