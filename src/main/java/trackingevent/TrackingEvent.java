/*
 * Base of analytics events, holding a parameters map; ScreenView adds a source and a screen, and
 * Click adds page, category, target and value, where a flag in defaults can drop the value.
 */
package trackingevent;

import java.util.Map;

/** An analytics event. */
public abstract class TrackingEvent {
    public final Map<?, ?> parameters;

    protected TrackingEvent(Map<?, ?> parameters) {
        // Stored as given, not copied, so later changes to the map by its owner show through the
        // event.
        this.parameters = parameters;
    }

    public static final class ScreenView extends TrackingEvent {
        public final Object source;
        public final Object screen;

        public ScreenView(Object source, Object screen, Map<?, ?> parameters) {
            super(parameters);
            this.source = source;
            this.screen = screen;
        }
    }

    public static final class Click extends TrackingEvent {
        public final Object page;
        public final Object category;
        public final Object target;
        public final Object value;

        public Click(Object page, Object category, Object target, Object value, Map<?, ?> parameters, int defaults) {
            super(parameters);
            this.page = page;
            this.category = category;
            this.target = target;
            // When defaults has the 8 bit set the value is dropped: defaults 8 or 9 store null,
            // while 0 or 1 keep the value given.
            this.value = (defaults & 8) != 0 ? null : value;
        }
    }
}
