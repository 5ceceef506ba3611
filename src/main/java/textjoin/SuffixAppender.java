package textjoin;

/** Appends three texts in order to the end of a builder. */
public final class SuffixAppender {
    private SuffixAppender() {
    }

    public static void append(String first, String second, String third, StringBuilder builder) {
        builder.append(first).append(second).append(third);
    }
}
