package jp.quatenex.line.androib.activity.group.member

import logtypes.LogEvent

// Sends a click event for the OK button of the individual setting popup.
internal suspend fun CreateNewGroupViewModel.logConfirmationDialogConfirmClickEvent() {
    // Attributes match the cancel event for this popup. Counts become decimal strings, for example
    // 3 users gives "3", and the common params merged last win on any duplicate key.
    groupLogger.tracker.track(
        event = LogEvent.Click(
            category = CreateNewGroupLog.category,
            popup = CreateNewGroupLog.Popup.INDIVIDUAL_SETTING_POPUP,
            button = CreateNewGroupLog.Click.OK,
            extraAttributes = mapOf(
                CreateNewGroupLog.Param.USER_AMOUNT to getUserCount().toString(),
                CreateNewGroupLog.Param.SUBPROFILE_AMOUNT to getSubprofileCount().toString(),
                CreateNewGroupLog.Param.SUBPROFILE_SETTING_STATUS to isSubprofileSettingEnabled().toString()
            ) + logParamsRepository.getCommonLogParams().toLogParams()
        )
    )
}
