/*
 * Appends three strings in order to the given StringBuilder, which is passed last.
 */
package textjoin;

public final class SuffixAppender {
    private SuffixAppender() {
    }

    public static void append(String first, String second, String third, StringBuilder builder) {
        builder.append(first).append(second).append(third);
    }
}
