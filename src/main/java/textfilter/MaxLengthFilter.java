/*
 * An InputFilter.LengthFilter under its own type, capping text at max characters.
 */
package textfilter;

import android.text.InputFilter;

public final class MaxLengthFilter extends InputFilter.LengthFilter {
    public MaxLengthFilter(int max) {
        super(max);
    }
}
