/*
 * A keyword change carries the typed text together with the sections it searches; fragment tags
 * name the entry and result screens.
 */
package searchmodel

enum class FragmentTags(val fragmentTag: String) {
    ENTRY("settings_search_entry"),
    RESULT("settings_search_result"),
}

enum class SearchTarget {
    LOCAL_SETTINGS,
    HELP_CENTER,
    BOTH,
}

class SearchInput(val text: CharSequence)

sealed class SearchQueryChange(val input: SearchInput, val target: SearchTarget) {
    class KeywordChanged(input: SearchInput, target: SearchTarget) : SearchQueryChange(input, target)
}
