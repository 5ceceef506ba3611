package searchitem

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import jp.quatenex.line.androib.R

/** A row of the settings search results. */
sealed class SettingsSearchItem

/** A found setting or help-center article; link opens it. */
data class ResultItem(val title: String, val link: String) : SettingsSearchItem()

/** A section still searching: the layout shown meanwhile. */
data class LoadingItem(@LayoutRes val layout: Int) : SettingsSearchItem()

/** A section's message in place of its results. */
data class MessageItem(@StringRes val message: Int) : SettingsSearchItem()

/** A section's title. */
data class SectionHeaderItem(val scope: SearchScope) : SettingsSearchItem()

/** Shows all of a collapsed section. */
data class SeeMoreItem(val scope: SearchScope) : SettingsSearchItem()

/** The space below a section, in dp (null: the usual 16). */
data class SectionFooterItem(val spaceDp: Int?) : SettingsSearchItem()

/** The sections of the results. */
enum class SearchScope(@StringRes val title: Int) {
    SETTING(R.string.settings_search_section_settings),
    HELP_CENTER(R.string.settings_search_section_help_center),
}

/** Which sections show only their first results. */
data class SectionCollapseState(val isLocalSettingsCollapsed: Boolean, val isHelpCenterCollapsed: Boolean)

/** Why a section's search failed. */
enum class FailureReason(@StringRes val descriptionResId: Int) {
    NETWORK(R.string.settings_search_help_center_unavailable),
}

/** Where a section's search stands. */
sealed class SearchSectionState {
    object Loading : SearchSectionState()

    data class Success(val items: List<SettingsSearchItem>) : SearchSectionState()

    data class Failure(val reason: FailureReason) : SearchSectionState()
}
