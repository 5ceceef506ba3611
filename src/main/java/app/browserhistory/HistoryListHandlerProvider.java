/*
 * Each invoke builds a new BrowserHistoryListHandler for host and the view model rather than
 * returning a cached one. The constructor only stores the references.
 */
package app.browserhistory;

import androidx.fragment.app.FragmentActivity;

import com.linecorp.line.browserhistory.ui.impl.BrowserHistoryListHandler;
import com.linecorp.line.browserhistory.ui.impl.viewmodel.BrowserHistoryListViewModel;

import kotlin.jvm.functions.Function0;

/** Makes the handler of the browser history list's items, for the screen of host. */
public final class HistoryListHandlerProvider implements Function0<BrowserHistoryListHandler> {
    public final FragmentActivity activity;
    public final FragmentActivity host;
    public final BrowserHistoryListViewModel viewModel;

    public HistoryListHandlerProvider(FragmentActivity activity, FragmentActivity host, BrowserHistoryListViewModel viewModel) {
        this.activity = activity;
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public BrowserHistoryListHandler invoke() {
        // Only host and viewModel reach the handler.
        return new BrowserHistoryListHandler(host, viewModel);
    }
}
