package accessibility;

import java.util.ArrayList;
import java.util.List;

/** Spoken descriptions made of parts. */
public final class ContentDescriptions {
    private ContentDescriptions() {
    }

    /** The parts that are not blank, joined with commas. */
    public static String join(List<String> parts) {
        List<String> spoken = new ArrayList<>();
        for (String part : parts) {
            if (part != null && !part.trim().isEmpty()) {
                spoken.add(part);
            }
        }
        return String.join(", ", spoken);
    }
}
