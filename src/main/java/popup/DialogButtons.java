/*
 * Parcelable button sets for a dialog, stored through serialization. TwoButtons holds a positive
 * and a negative button, each with its own label and style.
 */
package popup;

import parcels.SerializedParcelable;

public abstract class DialogButtons extends SerializedParcelable {
    public static final class TwoButtons extends DialogButtons {
        public final DialogButton positive;
        public final DialogButton negative;

        public TwoButtons(DialogButton positive, DialogButton negative, int defaults) {
            this.positive = positive;
            this.negative = negative;
        }
    }
}
