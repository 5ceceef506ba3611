/*
 * A function that maps every value, null included, to the one-character string ?.
 */
package app.scanner;

import kotlin.jvm.functions.Function1;

public final class PlaceholderMapper implements Function1<Object, CharSequence> {
    @Override
    public CharSequence invoke(Object value) {
        return "?";
    }
}
