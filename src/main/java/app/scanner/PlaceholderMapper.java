package app.scanner;

import kotlin.jvm.functions.Function1;

/** Maps any value to the SQL bind placeholder "?". */
public final class PlaceholderMapper implements Function1<Object, CharSequence> {
    @Override
    public CharSequence invoke(Object value) {
        return "?";
    }
}
