/*
 * Describes how a popup may be dismissed. Style carries the two cancel flags, and Default derives
 * them from its arguments and a bit mask.
 */
package popup;

/** A popup to show. */
public final class PopupRequest {
    private PopupRequest() {
    }

    public abstract static class Style {
        public final boolean cancelable;
        public final boolean canceledOnTouchOutside;

        Style(boolean cancelable, boolean canceledOnTouchOutside) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = canceledOnTouchOutside;
        }

        public static final class Default extends Style {
            public Default(boolean cancelable, boolean canceledOnTouchOutside, Object title, Object message, Object button,
                    Object onDismiss, int defaults) {
                // Bit 1 forces cancelable to true and bit 2 forces canceledOnTouchOutside to true.
                // For example, defaults 3 with both arguments false gives both true, while
                // defaults 0 keeps the arguments.
                super((defaults & 1) != 0 || cancelable, (defaults & 2) != 0 || canceledOnTouchOutside);
            }
        }
    }
}
