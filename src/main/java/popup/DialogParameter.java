/*
 * Parcelable dialog settings that hold whether the dialog may be canceled.
 */
package popup;

import parcels.SerializedParcelable;

public final class DialogParameter extends SerializedParcelable {
    public final boolean cancelable;

    public DialogParameter(boolean cancelable, int defaults) {
        this.cancelable = cancelable;
    }
}
