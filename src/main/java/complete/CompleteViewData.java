/*
 * Parcelable holder of a merchant and an amount, both kept as strings, so any formatting happens
 * before construction.
 */
package complete;

import parcels.SerializedParcelable;

public final class CompleteViewData extends SerializedParcelable {
    public final String merchant;
    public final String amount;

    public CompleteViewData(String merchant, String amount) {
        this.merchant = merchant;
        this.amount = amount;
    }
}
