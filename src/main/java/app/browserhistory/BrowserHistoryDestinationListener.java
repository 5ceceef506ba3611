package app.browserhistory;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlinx.coroutines.channels.ProducerScope;

import jp.quatenex.line.androib.R;

/**
 * Keeps nothing but the sink. Every destination change sends one value, so revisiting the same
 * destination emits again.
 */
public final class BrowserHistoryDestinationListener implements NavController.OnDestinationChangedListener {

    public final ProducerScope visibilitySink;

    public BrowserHistoryDestinationListener(ProducerScope visibilitySink) {
        this.visibilitySink = visibilitySink;
    }

    // Emits whether the new destination is anything other than the list's main fragment.
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        Boolean isOtherDestination = destination.getId() != R.id.browser_history_list_main_fragment;
        visibilitySink.offer(isOtherDestination);
    }
}
