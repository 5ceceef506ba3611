/*
 * Null-tolerant Boolean test: isTrue returns true only for a non-null TRUE, so both null and FALSE
 * give false.
 */
package jp.quatenex.line.androib.util;

public final class BooleanUtils {
    private BooleanUtils() {
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
