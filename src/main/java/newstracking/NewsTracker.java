/*
 * Keeps a process-wide list of recorded links, appended under the class lock; isEnabled always
 * answers true.
 */
package newstracking;

import java.util.ArrayList;
import java.util.List;

public final class NewsTracker {
    public static final List<String> records = new ArrayList<>();

    private NewsTracker() {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static synchronized void record(String link) {
        records.add(link);
    }
}
