/*
 * Shows the in-app browser history: onCreate builds the list view model over the history database,
 * gets a handler from the search screen, and hosts a two-page Compose navigation graph built in
 * code, a paged list and a clear confirmation. A callback flow of destination changes hides the
 * search header while its latest value is true.
 */
package com.linecorp.line.browserhistory.ui.impl

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.paging.compose.collectAsLazyPagingItems
import app.browserhistory.BrowserHistoryDestinationListener
import app.browserhistory.BrowserHistorySearchScreen
import com.linecorp.line.browserhistory.ui.impl.viewmodel.BrowserHistoryListViewModel
import component.AccountSettingsProvider
import databinding.BrowserHistoryListBinding
import jp.quatenex.line.androib.R
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/** The in-app browser's history. */
class BrowserHistoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BrowserHistoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val history = AccountSettingsProvider.get(this, BrowserHistoryUiComponent.KEY)
        // The initializer runs only when this activity's ViewModelStore holds no list view model,
        // so a recreated activity keeps the old one with its cached pages.
        val viewModel = ViewModelProvider(this, viewModelFactory { initializer { BrowserHistoryListViewModel(history) } })
            .get(BrowserHistoryListViewModel::class.java)
        // getNavigator below throws for a navigator that was never added, so the Compose and
        // dialog navigators are registered before the graph is built.
        val navController = NavHostController(this).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
        val screen = BrowserHistorySearchScreen(this, this, viewModel, binding, navController)
        // Read only for its effect; the value itself is discarded.
        screen.lazyContent.value
        // The handler returned here is shared by both pages, to open an entry and to clear the
        // history.
        val handler = screen.searchResults.invoke()
        val navigator = navController.navigatorProvider.getNavigator(ComposeNavigator::class.java)
        // Each destination's id is a resource id, which navigate and setStartDestination refer to.
        val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(ComposeNavigator.Destination(navigator) { _ -> HistoryList(viewModel, handler, navController) }
                .apply { id = R.id.browser_history_list_main_fragment })
            addDestination(ComposeNavigator.Destination(navigator) { _ -> ClearHistoryPage(handler, navController) }
                .apply { id = R.id.browser_history_clear_fragment })
            // The list is the start page, so popping the clear page returns to it.
            setStartDestination(R.id.browser_history_list_main_fragment)
        }
        binding.listView.setContent {
            NavHost(navController, graph, enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None })
        }
        // The listener gets the producer scope to emit into; awaitClose holds the flow open and
        // removes the listener once collection is cancelled.
        val notOnList = callbackFlow<Boolean> {
            val listener = BrowserHistoryDestinationListener(this)
            navController.addOnDestinationChangedListener(listener)
            awaitClose { navController.removeOnDestinationChangedListener(listener) }
        }
        // In lifecycleScope the collection lasts until the activity is destroyed, which cancels it
        // and so removes the listener.
        lifecycleScope.launch { notOnList.collect { binding.searchHeader.root.isVisible = !it } }
    }
}

/**
 * A clear button above a lazy column of entries, each showing its title over its URL.
 */
@Composable
private fun HistoryList(viewModel: BrowserHistoryListViewModel, handler: BrowserHistoryListHandler, navController: NavHostController) {
    // Reading items by index below is what triggers loading of the pages around them.
    val items = viewModel.historyItems.collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize()) {
        TextButton({ navController.navigate(R.id.browser_history_clear_fragment) }) {
            Text(stringResource(R.string.browser_history_clear))
        }
        LazyColumn {
            // A null item is a slot whose page has not loaded yet; it renders nothing.
            items(items.itemCount) { index ->
                val item = items[index] ?: return@items
                Column(Modifier.clickable { handler.open(item) }.padding(16.dp, 8.dp)) {
                    Text(item.title)
                    Text(item.url)
                }
            }
        }
    }
}

@Composable
private fun ClearHistoryPage(handler: BrowserHistoryListHandler, navController: NavHostController) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.browser_history_clear_guide))
        TextButton({
            // Clearing first means the list already has an invalidated source when it is shown
            // again.
            handler.clearAll()
            navController.popBackStack()
        }) {
            Text(stringResource(R.string.browser_history_clear))
        }
    }
}
