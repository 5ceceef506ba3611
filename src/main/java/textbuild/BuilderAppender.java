/*
 * Appends four strings in order to the given StringBuilder; the private constructor leaves only
 * the static call.
 */
package textbuild;

public final class BuilderAppender {
    private BuilderAppender() {
    }

    public static void append(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }
}
