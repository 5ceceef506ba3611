/*
 * Shows settings search results in a RecyclerView. Each keyword in the shared keyword view model
 * starts a search in the result view model, and each result state replaces the adapter's list. The
 * adapter inflates loading items from their own layout, turns section footers into blank space and
 * shows everything else as text. A tap on a text row either widens the search scope or opens the
 * result's link.
 */
package com.linecorp.line.settings.impl.search.result

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.linecorp.line.settings.impl.search.SettingsSearchResultViewModel
import com.linecorp.line.settings.impl.search.SettingsSearchViewModel
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.util.UriIntents
import searchitem.LoadingItem
import searchitem.MessageItem
import searchitem.ResultItem
import searchitem.SectionFooterItem
import searchitem.SectionHeaderItem
import searchitem.SeeMoreItem
import searchitem.SettingsSearchItem
import searchmodel.SearchInput
import searchmodel.SearchQueryChange
import searchmodel.SearchTarget
import urlscheme.HandleOptions
import viewmodel.ServiceLocator
import viewmodel.ViewModelDelegates

/** The settings search's results. */
class LineUserSettingsSearchResultFragment : Fragment() {
    /**
     * Both view models are looked up lazily with the parent fragment as owner. First use must come
     * after this fragment is attached under a parent, since requireParentFragment throws
     * otherwise.
     */
    private val keywordViewModel: SettingsSearchViewModel by lazy {
        ViewModelDelegates.lazyViewModel<SettingsSearchViewModel>(requireParentFragment(), SettingsSearchViewModel, ServiceLocator).value
    }
    private val resultViewModel: SettingsSearchResultViewModel by lazy {
        ViewModelDelegates.lazyViewModel<SettingsSearchResultViewModel>(requireParentFragment(), SettingsSearchResultViewModel, ServiceLocator).value
    }
    private val adapter = ResultAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LineUserSettingsSearchResultFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // LiveData hands its current keyword to a new observer, so a search also runs right after
        // the view is created, not only on later edits. Each search here covers both targets.
        keywordViewModel.keyword.observe(viewLifecycleOwner) {
            resultViewModel.search(SearchQueryChange.KeywordChanged(SearchInput(it), SearchTarget.BOTH))
        }
        // Any state other than ShowSearchResult empties the list.
        resultViewModel.searchResult.observe(viewLifecycleOwner) { state ->
            adapter.items = (state as? SettingsSearchResultViewModel.SearchResultState.ShowSearchResult)?.settingSearchItems.orEmpty()
        }
    }

    private inner class ResultAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<SettingsSearchItem> = emptyList()
            set(value) {
                // Every assignment rebinds the whole list; no per-item diff is made.
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = items.size

        /**
         * A loading item's layout resource id also serves as its view type and is inflated as is
         * in onCreateViewHolder, so it must not equal FOOTER or TEXT.
         */
        override fun getItemViewType(position: Int) = when (val item = items[position]) {
            is LoadingItem -> item.layout
            is SectionFooterItem -> FOOTER
            else -> TEXT
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = when (viewType) {
                FOOTER -> Space(parent.context)
                TEXT -> TextView(parent.context)
                else -> LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val view = holder.itemView
            val item = items[position]
            if (item is SectionFooterItem) {
                // Footer height is spaceDp in dp, or 16 when it is null, converted to pixels; for
                // example, 16 at density 2.0 gives a minimum height of 32 px.
                view.minimumHeight = ((item.spaceDp ?: 16) * view.resources.displayMetrics.density).toInt()
            }
            // Footers and inflated loading views end here.
            val text = view as? TextView ?: return
            // Holders are reused across item kinds, so a listener left over from a see-more row or
            // a result row is cleared before binding.
            text.setOnClickListener(null)
            when (item) {
                is SectionHeaderItem -> text.setText(item.scope.title)
                is MessageItem -> text.setText(item.message)
                is SeeMoreItem -> {
                    text.setText(R.string.settings_search_see_more)
                    // Tapping see more asks the result view model to switch to this item's scope.
                    text.setOnClickListener { resultViewModel.selectSearchScope(item.scope) }
                }
                is ResultItem -> {
                    text.text = item.title
                    text.setOnClickListener {
                        startActivity(UriIntents.createIntent(text.context, Uri.parse(item.link), UriIntents.OpenMode.DEFAULT,
                            HandleOptions.Source.IN_APP, null, false, null, 240))
                    }
                }
                else -> Unit
            }
        }
    }

    private companion object {
        const val FOOTER = 1
        const val TEXT = 2
    }
}
