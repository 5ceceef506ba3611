package home.lite

import android.content.Context
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import collector.SectionItemCollector
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.google.android.material.appbar.AppBarLayout
import decoration.ListDecoration
import dependencies.ChatListUiDependencies
import environment.AdapterEnvironment
import homeadapter.HomeAdapter
import host.FragmentHost
import jp.quatenex.line.androib.R
import jp.quatenex.line.androib.activity.homev2.model.dto.HomeSectionItem
import jp.quatenex.line.androib.activity.homev2.view.HomeLiteFragment
import listcontroller.ListController
import registry.AccountSettingsProvider
import scrolling.ScrollController
import section.SectionDecorator
import tabstate.HomeTabState

class HomeLiteController(
    val fragment: HomeLiteFragment,
    val rootLayout: View,
    chatListUiDependencies: ChatListUiDependencies
) {

    /**
     * Both ids must exist in rootLayout, or construction fails.
     */
    val appBar: AppBarLayout = rootLayout.findViewById(R.id.app_bar_for_search_bar)

    val recyclerView: RecyclerView = rootLayout.findViewById(R.id.home_tab_recycler_view)

    /**
     * A method reference is passed, so the tab's resumed state is read at call time rather than
     * fixed here.
     */
    val tabVisibility = HomeTabState(fragment.requireContext(), fragment::isTabResumed)
    val sectionDecorator = SectionDecorator()

    val adapter: HomeAdapter
    val scrollController: ScrollController

    // Keeps the list at the top when items change while the first item is shown
    inner class ScrollToTopObserver : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val oldLayoutManager = recyclerView.layoutManager
            // This throws unless the RecyclerView uses a LinearLayoutManager.
            val layoutManager = oldLayoutManager as LinearLayoutManager
            if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                recyclerView.scrollToPosition(0)
            }
        }
    }

    fun insertOrUpdateSectionItem(item: HomeSectionItem) {
        adapter.insertOrUpdateSectionItem(item)
    }

    class HomeSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return -1
        }
    }

    /**
     * Order matters: adapter must be assigned before the observer and ScrollController use it. The
     * layout manager must already be set from the layout, since ScrollController casts it.
     */
    init {
        val context = fragment.requireContext()
        val listControllerFactory = AccountSettingsProvider.get(context, ListController.Factory)
        val listController = listControllerFactory.create(
            context,
            fragment.requireActivity(),
            fragment,
            fragment.lifecycle.coroutineScope,
            ListController.SourceType.HOME_TAB_LITE,
            null,
            ListController.Config(),
            FragmentHost(fragment)
        )
        val adapterEnv = AdapterEnvironment(
            recyclerView.context,
            fragment,
            fragment,
            chatListUiDependencies.homeConfig,
            chatListUiDependencies,
            listController,
            tabVisibility
        )
        adapter = HomeAdapter(
            fragment,
            Glide.with(fragment),
            tabVisibility,
            adapterEnv
        )
        // The observer is registered before the adapter is attached, so it sees the first changes
        // too.
        adapter.registerAdapterDataObserver(ScrollToTopObserver())
        scrollController = ScrollController(
            recyclerView.layoutManager as LinearLayoutManager,
            adapter
        )
        recyclerView.adapter = adapter
        // With no item animator, changes show at once, without animation.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(ListDecoration(fragment.requireContext(), adapter))
        // The package is named `in`, a Kotlin keyword, so it needs backticks.
        recyclerView.addOnScrollListener(
            RecyclerViewPreloader(
                Glide.with(fragment),
                adapter,
                adapter,
                5
            )
        )
        // This instance isn't kept here. It gets the view lifecycle owner and sends each item to
        // insertOrUpdateSectionItem.
        SectionItemCollector(
            fragment.viewLifecycleOwner,
            chatListUiDependencies.sectionItemSources,
            this::insertOrUpdateSectionItem
        )
    }
}
