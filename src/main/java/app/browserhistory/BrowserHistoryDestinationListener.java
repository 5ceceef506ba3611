package app.browserhistory;

import android.os.Bundle;

import jp.quatenex.line.androib.R;

/**
 * Keeps nothing but the sink. Every destination change sends one value, so revisiting the same
 * destination emits again.
 */
public final class BrowserHistoryDestinationListener implements hc.g0_2.b_2 {

    public final gt8.a0_2 visibilitySink;

    public BrowserHistoryDestinationListener(gt8.a0_2 visibilitySink) {
        this.visibilitySink = visibilitySink;
    }

    // Emits whether the new destination is anything other than the list's main fragment.
    @Override
    public final void a(hc.g0_2 controller, hc.c1_2 destination, Bundle arguments) {
        Boolean isOtherDestination = destination.b.e != R.id.browser_history_list_main_fragment;
        visibilitySink.m(isOtherDestination);
    }
}
