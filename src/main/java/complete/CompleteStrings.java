package complete;

import parcels.SerializedParcelable;

/** The texts of the payment-complete dialog. */
public final class CompleteStrings extends SerializedParcelable {
    public final String title;
    public final String confirm;

    public CompleteStrings(String title, String confirm) {
        this.title = title;
        this.confirm = confirm;
    }
}
