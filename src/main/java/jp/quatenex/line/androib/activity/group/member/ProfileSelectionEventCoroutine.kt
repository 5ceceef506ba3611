package jp.quatenex.line.androib.activity.group.member

import logtypes.LogEvent

// Sends a click event for choosing a profile in the individual setting dropdown.
internal suspend fun CreateNewGroupViewModel.logProfileSelectionClickEvent() {
    // Counts and the setting flag are evaluated before the common params are fetched. The merged
    // map takes the common value wherever a key appears in both maps.
    groupLogger.tracker.track(
        event = LogEvent.Click(
            category = CreateNewGroupLog.category,
            popup = CreateNewGroupLog.Popup.INDIVIDUAL_SETTING_DROPDOWN,
            button = CreateNewGroupLog.Click.SELECT_PROFILE,
            extraAttributes = mapOf(
                CreateNewGroupLog.Param.USER_AMOUNT to getUserCount().toString(),
                CreateNewGroupLog.Param.SUBPROFILE_AMOUNT to getSubprofileCount().toString(),
                CreateNewGroupLog.Param.SUBPROFILE_SETTING_STATUS to isSubprofileSettingEnabled().toString()
            ) + logParamsRepository.getCommonLogParams().toLogParams()
        )
    )
}
