/*
 * Analytics event shapes: a base that holds a service and a parameter map, a page view that adds a
 * screen, and a custom event that adds a category, a target and int flags. The base constructor is
 * package-private, so new kinds can only be declared in this package.
 */
package uts;

import java.util.Map;

/** An analytics (UTS) event. */
public abstract class UtsEvent {
    public final Object service;
    public final Map<?, ?> params;

    UtsEvent(Object service, Map<?, ?> params) {
        this.service = service;
        this.params = params;
    }

    public static final class PageView extends UtsEvent {
        public final Object screen;

        public PageView(Object service, Object screen, Map<?, ?> params) {
            super(service, params);
            this.screen = screen;
        }
    }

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
