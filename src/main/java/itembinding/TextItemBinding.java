package itembinding;

import android.widget.TextView;

/** The views of a text settings row. */
public final class TextItemBinding {
    public final TextView valueText;

    public TextItemBinding(TextView valueText) {
        this.valueText = valueText;
    }
}
