/*
 * Joins the list's parts with ", " after dropping null and whitespace-only ones, so ["a", null, "
 * ", "b"] gives "a, b" and an all-blank list gives "".
 */
package accessibility;

import java.util.List;
import java.util.stream.Collectors;

public final class ContentDescriptions {
    private ContentDescriptions() {
    }

    public static String join(List<String> parts) {
        return parts.stream().filter(part -> part != null && !part.trim().isEmpty()).collect(Collectors.joining(", "));
    }
}
