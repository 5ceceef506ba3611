/*
 * Checks whether the "localSettings" section is a Success with at least one item; a missing key,
 * Loading, Failure or an empty list gives false.
 */
package searchcontract

import searchitem.SearchScope
import searchitem.SearchSectionState

object SearchResultChecker {
    fun hasLocalSettingsResult(sectionStates: Map<String, SearchSectionState>): Boolean =
        (sectionStates["localSettings"] as? SearchSectionState.Success)?.items?.isNotEmpty() == true
}

interface SearchScopeSelector {
    fun selectSearchScope(searchScope: SearchScope)
}
