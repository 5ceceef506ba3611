package popup;

import parcels.SerializedParcelable;

/** How a pay popup behaves. */
public final class DialogParameter extends SerializedParcelable {
    public final boolean cancelable;

    public DialogParameter(boolean cancelable, int defaults) {
        this.cancelable = cancelable;
    }
}
