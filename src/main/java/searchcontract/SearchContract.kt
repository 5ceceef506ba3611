package searchcontract

import searchitem.SearchScope
import searchitem.SearchSectionState

/** Reads the sections' search states. */
object SearchResultChecker {
    fun hasLocalSettingsResult(sectionStates: Map<String, SearchSectionState>): Boolean =
        (sectionStates["localSettings"] as? SearchSectionState.Success)?.items?.isNotEmpty() == true
}

interface SearchScopeSelector {
    fun selectSearchScope(searchScope: SearchScope)
}
