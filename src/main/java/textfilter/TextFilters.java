/*
 * Builds an InputFilter that strips line breaks from inserted text; input without one is kept
 * unchanged, since the filter then returns null.
 */
package textfilter;

import android.text.InputFilter;

public final class TextFilters {
    private TextFilters() {
    }

    public static InputFilter create() {
        return (source, start, end, dest, dstart, dend) -> {
            String text = source.subSequence(start, end).toString();
            return text.indexOf('\n') < 0 ? null : text.replace("\n", "");
        };
    }
}
