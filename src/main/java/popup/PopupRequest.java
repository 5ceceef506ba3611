package popup;

/** A popup to show: its style. */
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

        /**
         * The usual popup. A set bit of defaults takes the default of that argument: bits 0 and 1
         * (cancelable, canceled on an outside touch: true), bits 2 to 5 (title, message, button
         * and dismiss action: the popup's own).
         */
        public static final class Default extends Style {
            public Default(boolean cancelable, boolean canceledOnTouchOutside, Object title, Object message, Object button,
                    Object onDismiss, int defaults) {
                super((defaults & 1) != 0 || cancelable, (defaults & 2) != 0 || canceledOnTouchOutside);
            }
        }
    }
}
