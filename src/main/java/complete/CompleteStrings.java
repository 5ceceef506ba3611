/*
 * Parcelable holder of a title and a confirm text, filled by CompleteStringsFactory from string
 * resources.
 */
package complete;

import parcels.SerializedParcelable;

public final class CompleteStrings extends SerializedParcelable {
    public final String title;
    public final String confirm;

    public CompleteStrings(String title, String confirm) {
        this.title = title;
        this.confirm = confirm;
    }
}
