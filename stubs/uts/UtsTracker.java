/*
 * Appends each event to events and its screen to screens, pairwise.
 */
package uts;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import component.ComponentFactory;

/** Stand-in for the UTS analytics service. */
public class UtsTracker {
    public static final ComponentFactory<UtsTracker> FACTORY = new ComponentFactory<UtsTracker>() {
        @Override
        public UtsTracker create(Context context) {
            return new UtsTracker();
        }
    };

    public final List<UtsEvent> events = new ArrayList<>();
    public final List<Object> screens = new ArrayList<>();

    public synchronized void trackPageView(UtsEvent.PageView event) {
        events.add(event);
        screens.add(event.screen);
    }

    public synchronized void trackEvent(UtsEvent.Custom event, Object screen) {
        events.add(event);
        screens.add(screen);
    }
}
