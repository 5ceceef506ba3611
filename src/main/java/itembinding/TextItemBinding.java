package itembinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The views of a text settings row. */
public final class TextItemBinding implements ViewBinding {
    private final View root;
    public final TextView valueText;

    public TextItemBinding(View root, TextView valueText) {
        this.root = root;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
