package trackingevent;

import java.util.Map;

/** An analytics event: a screen view or a click, with its parameters. */
public abstract class TrackingEvent {
    public final Map<?, ?> parameters;

    protected TrackingEvent(Map<?, ?> parameters) {
        this.parameters = parameters;
    }

    /** A view of a screen, from a source. */
    public static final class ScreenView extends TrackingEvent {
        public final Object source;
        public final Object screen;

        public ScreenView(Object source, Object screen, Map<?, ?> parameters) {
            super(parameters);
            this.source = source;
            this.screen = screen;
        }
    }

    /**
     * A click on a target of a category, on a page or from a source, with an optional value. Bit 3
     * (8) of defaults leaves the value out, as if null had been given.
     */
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
            this.value = (defaults & 8) != 0 ? null : value;
        }
    }
}
