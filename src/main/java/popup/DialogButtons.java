package popup;

import parcels.SerializedParcelable;

/** The buttons of a pay popup. */
public abstract class DialogButtons extends SerializedParcelable {
    /** A positive and a negative button; bits 2 to 4 of defaults leave the popup's other options as they are. */
    public static final class TwoButtons extends DialogButtons {
        public final DialogButton positive;
        public final DialogButton negative;

        public TwoButtons(DialogButton positive, DialogButton negative, int defaults) {
            this.positive = positive;
            this.negative = negative;
        }
    }
}
