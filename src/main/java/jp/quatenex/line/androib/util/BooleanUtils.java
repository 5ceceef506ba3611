package jp.quatenex.line.androib.util;

public final class BooleanUtils {
    private BooleanUtils() {
    }

    /** True only for TRUE; null is false. */
    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }
}
