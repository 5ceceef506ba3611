package popup;

import parcels.SerializedParcelable;

/** How a pay popup behaves: whether it may be cancelled (bit 1 of defaults: its other option left as it is). */
public final class DialogParameter extends SerializedParcelable {
    public final boolean cancelable;

    public DialogParameter(boolean cancelable, int defaults) {
        this.cancelable = cancelable;
    }
}
