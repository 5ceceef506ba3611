package searchmodel

/** The two child screens of the settings search: its entry (no keyword yet) and its results. */
enum class FragmentTags(val fragmentTag: String) {
    ENTRY("settings_search_entry"),
    RESULT("settings_search_result"),
}

/** Which sections a search looks in. */
enum class SearchTarget {
    LOCAL_SETTINGS,
    HELP_CENTER,
    BOTH,
}

/** What the user typed in the search bar. */
class SearchInput(val text: CharSequence)

/** A change that makes the settings search look again. */
sealed class SearchQueryChange(val input: SearchInput, val target: SearchTarget) {
    class KeywordChanged(input: SearchInput, target: SearchTarget) : SearchQueryChange(input, target)
}
