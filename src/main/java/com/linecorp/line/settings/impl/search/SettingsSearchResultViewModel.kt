package com.linecorp.line.settings.impl.search

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import component.Providers
import featureconfig.FeatureSettingsProvider
import jp.quatenex.line.androib.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import searchcontract.SearchResultChecker
import searchcontract.SearchScopeSelector
import searchitem.LoadingItem
import searchitem.MessageItem
import searchitem.SearchScope
import searchitem.SearchSectionState
import searchitem.SectionCollapseState
import searchitem.SectionFooterItem
import searchitem.SectionHeaderItem
import searchitem.SeeMoreItem
import searchitem.SettingsSearchItem
import searchmodel.SearchQueryChange
import searchmodel.SearchTarget
import searchui.HelpCenterSource
import searchui.LocalSettingsSource
import searchui.SearchExceptionHandler
import searchui.SettingsSearchRepository
import viewmodel.BaseViewModel
import viewmodel.ViewModelFactory

/**
 * Builds the settings search result list from two sections, local settings and help center. Each
 * section is searched by its own cancellable job.
 */
class SettingsSearchResultViewModel(
    val repository: SettingsSearchRepository,
    private val featureProvider: FeatureSettingsProvider) : BaseViewModel(), SearchScopeSelector {
    sealed class SearchResultState {
        data class ShowSearchResult(
            val settingSearchItems: List<SettingsSearchItem>
        ) : SearchResultState()

        object EmptyQuery : SearchResultState()
    }

    private val resultChecker = SearchResultChecker
    /**
     * Insertion order fixes display order: local settings first, then help center. Both sections
     * start as Loading.
     */
    private val sectionStates = linkedMapOf<String, SearchSectionState>(
        "localSettings" to SearchSectionState.Loading,
        "helpCenter" to SearchSectionState.Loading
    )
    private val mutableSearchResult = MutableLiveData<SearchResultState>()
    val searchResult = mutableSearchResult
    /**
     * Both sections start collapsed. selectSearchScope expands one until the next keyword change.
     */
    private var collapseState = SectionCollapseState(true, true)
    private var localSettingsSearchJob: Job? = null
    private var helpCenterSearchJob: Job? = null
    var initialLoadJob: Job? = null
    private val helpCenterExceptionHandler = SearchExceptionHandler(this)

    /**
     * The expansion is stored in collapseState and the list is republished at once.
     */
    override fun selectSearchScope(searchScope: SearchScope) {
        collapseState = when (searchScope) {
            SearchScope.SETTING -> collapseState.copy(isLocalSettingsCollapsed = false)
            SearchScope.HELP_CENTER -> collapseState.copy(isHelpCenterCollapsed = false)
        }
        publishResults()
    }

    fun publishResults() {
        val finalItems: List<SettingsSearchItem>
        // With help center search disabled, only local results are published, and nothing is
        // published while that section is not Success.
        if (featureProvider.getFeatures().isHelpCenterSearchEnabled()) {
            var state = collapseState
            val allSectionItems = ArrayList<SettingsSearchItem>()
            finalItems = allSectionItems
            val hasHelpCenterItems =
                (sectionStates["helpCenter"] as? SearchSectionState.Success)?.items?.isNotEmpty() ?: false
            val hasLocalSettingsItems = resultChecker.hasLocalSettingsResult(sectionStates)
            // A section that is the only one with results is shown in full.
            if (hasHelpCenterItems && !hasLocalSettingsItems) {
                state = state.copy(isHelpCenterCollapsed = false)
            } else if (!hasHelpCenterItems && hasLocalSettingsItems) {
                state = state.copy(isLocalSettingsCollapsed = false)
            }
            val showHelpCenterHeader = resultChecker.hasLocalSettingsResult(sectionStates)
            for ((key, value) in sectionStates) {
                // A section that succeeded with no items is left out, header included.
                if (value is SearchSectionState.Success && value.items.isEmpty()) {
                    continue
                }
                val sectionItems: ArrayList<SettingsSearchItem>
                if (key == "localSettings") {
                    sectionItems = ArrayList()
                    sectionItems.add(SectionHeaderItem(SearchScope.SETTING))
                    // While Loading, only the header shows. Any other state is cast to Success, so
                    // this section must never hold Failure.
                    if (value !is SearchSectionState.Loading) {
                        val allItems = (value as SearchSectionState.Success).items
                        // With more than 5 items and the section collapsed, the first 5 show plus
                        // a See more row. For example, 8 items give 5 items, See more and the
                        // footer.
                        if (allItems.size > 5 && state.isLocalSettingsCollapsed) {
                            sectionItems.addAll(allItems.take(5))
                            sectionItems.add(SeeMoreItem(SearchScope.SETTING))
                        } else {
                            sectionItems.addAll(allItems)
                        }
                        sectionItems.add(SectionFooterItem(null))
                    }
                } else {
                    // Only the two keys seeded in sectionStates are valid.
                    if (key != "helpCenter") {
                        error("Unknown key")
                    }
                    sectionItems = ArrayList()
                    // The header is hidden only while help center is still loading and local
                    // settings has no result.
                    if (value != SearchSectionState.Loading || showHelpCenterHeader) {
                        sectionItems.add(SectionHeaderItem(SearchScope.HELP_CENTER))
                    }
                    when (value) {
                        is SearchSectionState.Loading ->
                            sectionItems.add(LoadingItem(R.layout.line_user_settings_search_result_loading_item))
                        is SearchSectionState.Failure ->
                            sectionItems.add(MessageItem(value.reason.descriptionResId))
                        is SearchSectionState.Success -> {
                            val allItems = value.items
                            val collapseDescription = allItems.size > 5 && state.isHelpCenterCollapsed
                            if (collapseDescription) {
                                sectionItems.addAll(allItems.take(5))
                                sectionItems.add(SeeMoreItem(SearchScope.HELP_CENTER))
                            } else {
                                sectionItems.addAll(allItems)
                            }
                            // The footer argument is 25 when the See more row is shown, 10
                            // otherwise.
                            sectionItems.add(SectionFooterItem(if (collapseDescription) 25 else 10))
                        }
                    }
                }
                allSectionItems.addAll(sectionItems)
            }
        } else {
            finalItems = (sectionStates["localSettings"] as? SearchSectionState.Success)?.items ?: return
        }
        mutableSearchResult.setValue(SearchResultState.ShowSearchResult(finalItems))
    }

    fun search(queryChange: SearchQueryChange) {
        // A new keyword resets help center to Loading and collapses both sections. Local settings
        // keeps its previous state until the new result replaces it.
        if (queryChange is SearchQueryChange.KeywordChanged) {
            sectionStates["helpCenter"] = SearchSectionState.Loading
            collapseState = SectionCollapseState(true, true)
        }
        val keyword = queryChange.input.text.trim().toString()
        // The keyword is trimmed first. Blank input cancels the searches and publishes EmptyQuery.
        if (keyword.isBlank()) {
            localSettingsSearchJob?.cancel()
            helpCenterSearchJob?.cancel()
            mutableSearchResult.setValue(SearchResultState.EmptyQuery)
            return
        }
        when (queryChange.target) {
            SearchTarget.LOCAL_SETTINGS -> {
                // Cancelling the previous job for a section stops an older, slower search from
                // overwriting a newer result.
                localSettingsSearchJob?.cancel()
                localSettingsSearchJob = launch {
                    sectionStates["localSettings"] = repository.searchLocalSettings(keyword)
                    publishResults()
                }
            }
            SearchTarget.HELP_CENTER -> {
                helpCenterSearchJob?.cancel()
                // Help center searches run with their own exception handler; local searches run
                // without one.
                helpCenterSearchJob = launch(helpCenterExceptionHandler) {
                    sectionStates["helpCenter"] = repository.searchHelpCenter(keyword)
                    publishResults()
                }
            }
            SearchTarget.BOTH -> {
                localSettingsSearchJob?.cancel()
                localSettingsSearchJob = launch {
                    sectionStates["localSettings"] = repository.searchLocalSettings(keyword)
                    publishResults()
                }
                helpCenterSearchJob?.cancel()
                helpCenterSearchJob = launch(helpCenterExceptionHandler) {
                    sectionStates["helpCenter"] = repository.searchHelpCenter(keyword)
                    publishResults()
                }
            }
        }
    }

    companion object : ViewModelFactory() {
        override fun create(context: Context, handle: SavedStateHandle): BaseViewModel =
            SettingsSearchResultViewModel(
                SettingsSearchRepository(LocalSettingsSource(context), HelpCenterSource()),
                Providers.get(context, FeatureSettingsProvider))
    }
}
