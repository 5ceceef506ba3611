/*
 * Holds one TextView reference, fixed at construction.
 */
package itembinding;

import android.widget.TextView;

public final class TextItemBinding {
    public final TextView valueText;

    public TextItemBinding(TextView valueText) {
        this.valueText = valueText;
    }
}
