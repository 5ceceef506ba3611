package uts;

import java.util.Map;

/** An analytics (UTS) event: a page view or a custom event, with its parameters. */
public abstract class UtsEvent {
    public final Object service;
    public final Map<?, ?> params;

    UtsEvent(Object service, Map<?, ?> params) {
        this.service = service;
        this.params = params;
    }

    /** A screen was shown. */
    public static final class PageView extends UtsEvent {
        public final Object screen;

        public PageView(Object service, Object screen, Map<?, ?> params) {
            super(service, params);
            this.screen = screen;
        }
    }

    /** A custom event: a target of a category, with the flags it was sent with. */
    public static final class Custom extends UtsEvent {
        public final Object category;
        public final Object target;
        public final int flags;

        public Custom(Object service, Object category, Object target, Map<?, ?> params, int flags) {
            super(service, params);
            this.category = category;
            this.target = target;
            this.flags = flags;
        }
    }
}
