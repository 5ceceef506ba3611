/*
 * Holds the string names used when logging the create-group screen: its category, popup and toast
 * view names, click targets and parameter keys.
 */
package jp.quatenex.line.androib.activity.group.member

/** Names of the create-group screen's log events. */
object CreateNewGroupLog {
    const val category = "create_group"

    object Popup {
        const val NONFRIENDS_SETTING_TOAST = "nonfriends_setting_toast"
        const val INDIVIDUAL_SETTING_POPUP = "individual_setting_popup"
        const val INDIVIDUAL_SETTING_DROPDOWN = "individual_setting_dropdown"
    }

    object Click {
        const val CANCEL = "cancel"
        const val OK = "ok"
        const val SELECT_PROFILE = "select_profile"
    }

    object Param {
        const val USER_AMOUNT = "user_amount"
        const val SUBPROFILE_AMOUNT = "subprofile_amount"
        const val SUBPROFILE_SETTING_STATUS = "subprofile_setting_status"
    }
}
