/*
 * Single shared client that forwards each analytics event to the EventTracker. The tracker is
 * looked up again from the application context on every send.
 */
package analyticsclient;

import analytics.AnalyticsEvent;
import component.AccountSettingsProvider;
import jp.quatenex.line.androib.LineApplication;
import tracking.EventTracker;

public final class AnalyticsClient {
    private static final AnalyticsClient INSTANCE = new AnalyticsClient();

    public static AnalyticsClient getInstance() {
        return INSTANCE;
    }

    public void send(AnalyticsEvent event) {
        AccountSettingsProvider.get(LineApplication.AppHolder.get(), EventTracker.KEY).send(event);
    }
}
