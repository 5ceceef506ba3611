package calendar.onboarding

import jp.quatenex.line.androib.R

/**
 * Each entry holds only Android resource IDs, pairing a page's placeholder drawable with its image
 * file-name string.
 */
enum class OnboardingPage(
    val titleTextResId: Int,
    val descriptionTextResId: Int,
    val placeholderImageResId: Int,
    val imageFileNameTextResId: Int
) {
    /**
     * Declaration order fixes ordinal and values() order, so reordering entries shifts every
     * page's ordinal.
     */
    PAGE_1(
        titleTextResId = R.string.line_calendar_onboarding_1_title,
        descriptionTextResId = R.string.line_calendar_onboarding_1_desc,
        placeholderImageResId = R.drawable.calendar_ui_impl_onboarding_page1,
        imageFileNameTextResId = R.string.calendar_ui_impl_onboarding_1_filename
    ),
    PAGE_2(
        titleTextResId = R.string.line_calendar_onboarding_2_title,
        descriptionTextResId = R.string.line_calendar_onboarding_2_desc,
        placeholderImageResId = R.drawable.calendar_ui_impl_onboarding_page2,
        imageFileNameTextResId = R.string.calendar_ui_impl_onboarding_2_filename
    )
}
