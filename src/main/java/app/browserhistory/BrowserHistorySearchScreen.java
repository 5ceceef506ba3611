package app.browserhistory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.linecorp.line.browserhistory.ui.impl.BrowserHistoryListHandler;
import com.linecorp.line.browserhistory.ui.impl.BrowserHistoryUiComponent;
import com.linecorp.line.browserhistory.ui.impl.viewmodel.BrowserHistoryListViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.navigation.NavController;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import component.ComponentLocator;

import databinding.BrowserHistoryListBinding;
import databinding.SearchBarBinding;

import historytheme.ListThemeKeys;
import historytheme.SearchThemeKeys;

import historyui.NoResultView;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import java.util.Set;

import jp.quatenex.line.androib.R;

import theme.ThemeColor;
import theme.ThemeManager;
import theme.ThemedView;

public final class BrowserHistorySearchScreen {

    /**
     * mutate() gives this drawable its own state, so the tint does not change other drawables
     * loaded from the same resource. Returns null when the resource yields no drawable; if no
     * theme colour resolves, the drawable is returned untinted.
     */
    public static Drawable tintedDrawable(Context context, ThemeManager themeProvider, int iconId, Set colorKey) {
        Drawable drawable = context.getDrawable(iconId);
        if (drawable != null && (drawable = drawable.mutate()) != null) {
            ThemeColor themeColor = themeProvider.resolve(CollectionsKt.toSet((Iterable) colorKey)).color;
            if (themeColor != null) drawable.setTint(themeColor.argb);
            return drawable;
        }
        return null;
    }

    /**
     * Pairs each view id of the search layout with the theme key applied to it.
     */
    public static final ThemedView[] viewIdBindings = {
            new ThemedView(R.id.browser_history_list_root, 0, ListThemeKeys.ROOT),
            new ThemedView(R.id.browser_history_ui_search_header, 0, SearchThemeKeys.HEADER),
            new ThemedView(R.id.browser_history_search_back, 0, SearchThemeKeys.BACK_BUTTON),
            new ThemedView(R.id.browser_history_search_bar, 0, SearchThemeKeys.SEARCH_BAR),
            new ThemedView(R.id.browser_history_search_input_edittext, 0, SearchThemeKeys.INPUT),
            new ThemedView(R.id.browser_history_search_clear_button, 0, SearchThemeKeys.CLEAR_BUTTON)
    };

    public final FragmentActivity hostFragment;
    public final BrowserHistoryListViewModel viewModel;

    public final InputMethodManager inputMethodManager;
    public final BrowserHistoryUiComponent searchScope;
    public final ThemeManager themeProvider;
    public final Function0<BrowserHistoryListHandler> searchResults;
    public final Function1<Function2<? super Composer, ? super Integer, Unit>, Unit> content;
    public final BrowserHistoryListBinding bindings;
    public final NavController navController;
    public final Lazy lazyContent;

    public BrowserHistorySearchScreen(FragmentActivity activity, FragmentActivity hostFragment, BrowserHistoryListViewModel viewModel, BrowserHistoryListBinding bindings, NavController navController) {
        InputMethodManager systemService = activity.getSystemService(InputMethodManager.class);
        // Fails with NullPointerException here if the input method service is unavailable, not
        // later when it is first used.
        systemService.getClass();
        ThemeManager themeProvider = ComponentLocator.get(activity, ThemeManager.KEY);
        BrowserHistoryUiComponent searchScope = ComponentLocator.get(activity, BrowserHistoryUiComponent.KEY);
        HistoryListHandlerProvider searchResults = new HistoryListHandlerProvider(activity, hostFragment, viewModel);
        BindingContentSetter content = new BindingContentSetter(bindings);
        // These getClass() calls reject null arguments before any field is assigned.
        viewModel.getClass();
        bindings.getClass();
        navController.getClass();
        themeProvider.getClass();
        searchScope.getClass();
        this.hostFragment = hostFragment;
        this.viewModel = viewModel;
        this.bindings = bindings;
        this.navController = navController;
        this.inputMethodManager = systemService;
        this.themeProvider = themeProvider;
        this.searchScope = searchScope;
        this.searchResults = searchResults;
        this.content = content;
        final var initializer = new SearchScreenInitializer(this, 0);
        this.lazyContent = LazyKt.lazy(initializer);
    }

    public final void showNoResult(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1942467578);
        // Bit 4 or 2 is added depending on changedInstance(this), then merged with the caller's changed bits.
        int dirty = (restartComposer.changedInstance(this) ? 4 : 2) | changed;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            LazyPagingItems itemsResult = LazyPagingItemsKt.collectAsLazyPagingItems(this.viewModel.historyItems, EmptyCoroutineContext.INSTANCE, restartComposer, 0, 0);
            itemsResult.getClass();
            // The final argument is true only when the refresh state of historyItems is NotLoading
            // and its item count is 0.
            NoResultView.render(R.string.search_common_noresult, R.string.search_common_noresult_guide1, 0, null, restartComposer, itemsResult.getLoadState().getRefresh() instanceof LoadState.NotLoading && itemsResult.getItemCount() == 0);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // NoResultRestarter is attached only when endRestartGroup() returns a scope. It gets the caller's
        // original changed value, not dirty.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NoResultRestarter(this, changed));
        }
    }

    /**
     * The view model gets the query before the search bar is updated. query must not be null,
     * because length() is called on it after the view model has taken it.
     */
    public final void onQueryChanged(String query) {
        BrowserHistoryListViewModel browserHistoryListViewModel = this.viewModel;
        browserHistoryListViewModel.getClass();
        MutableStateFlow searchQuery = browserHistoryListViewModel.searchQuery;
        searchQuery.getClass();
        searchQuery.setValue(query);
        SearchBarBinding searchBar = bindings.searchHeader.searchBar;
        // The clear button is invisible, not gone, so it keeps its space in the bar while the
        // query is empty.
        searchBar.clearButton.setVisibility(query.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        searchBar.submitButton.setEnabled(query.length() > 0);
    }
}
