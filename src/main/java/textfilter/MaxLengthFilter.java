package textfilter;

import android.text.InputFilter;

/** Caps a text field at max characters. */
public final class MaxLengthFilter extends InputFilter.LengthFilter {
    public MaxLengthFilter(int max) {
        super(max);
    }
}
