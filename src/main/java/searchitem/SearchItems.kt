/*
 * All settings search rows are subtypes of one sealed class, so a single list can render results,
 * placeholders, messages and section headers and footers alike. Each section's load state is
 * Loading, Success with its rows, or Failure with a reason. Scopes and failure reasons each carry
 * a string resource for display.
 */
package searchitem

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import jp.quatenex.line.androib.R

/** A row of the settings search results. */
sealed class SettingsSearchItem

data class ResultItem(val title: String, val link: String) : SettingsSearchItem()

data class LoadingItem(@LayoutRes val layout: Int) : SettingsSearchItem()

data class MessageItem(@StringRes val message: Int) : SettingsSearchItem()

data class SectionHeaderItem(val scope: SearchScope) : SettingsSearchItem()

data class SeeMoreItem(val scope: SearchScope) : SettingsSearchItem()

data class SectionFooterItem(val spaceDp: Int?) : SettingsSearchItem()

enum class SearchScope(@StringRes val title: Int) {
    SETTING(R.string.settings_search_section_settings),
    HELP_CENTER(R.string.settings_search_section_help_center),
}

/**
 * One flag per section, so the two sections collapse independently.
 */
data class SectionCollapseState(val isLocalSettingsCollapsed: Boolean, val isHelpCenterCollapsed: Boolean)

enum class FailureReason(@StringRes val descriptionResId: Int) {
    NETWORK(R.string.settings_search_help_center_unavailable),
}

sealed class SearchSectionState {
    object Loading : SearchSectionState()

    data class Success(val items: List<SettingsSearchItem>) : SearchSectionState()

    data class Failure(val reason: FailureReason) : SearchSectionState()
}
