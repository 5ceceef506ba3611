package jp.quatenex.line.androib.activity.group.member

import logtypes.LogEvent

// Sends a click event for the cancel button of the individual setting popup.
internal suspend fun CreateNewGroupViewModel.logConfirmationDialogCancelClickEvent() {
    // Map plus keeps the right side on duplicate keys, so a key shared with the common params
    // takes the common value. The boolean status is logged as "true" or "false".
    groupLogger.tracker.track(
        event = LogEvent.Click(
            category = CreateNewGroupLog.category,
            popup = CreateNewGroupLog.Popup.INDIVIDUAL_SETTING_POPUP,
            button = CreateNewGroupLog.Click.CANCEL,
            extraAttributes = mapOf(
                CreateNewGroupLog.Param.USER_AMOUNT to getUserCount().toString(),
                CreateNewGroupLog.Param.SUBPROFILE_AMOUNT to getSubprofileCount().toString(),
                CreateNewGroupLog.Param.SUBPROFILE_SETTING_STATUS to isSubprofileSettingEnabled().toString()
            ) + logParamsRepository.getCommonLogParams().toLogParams()
        )
    )
}
