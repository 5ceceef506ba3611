package sync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the talk server's sync and settings endpoints. */
public final class TalkSyncServer {
    public static final TalkSyncServer INSTANCE = new TalkSyncServer();

    public final List<String> calls = new ArrayList<>();
    private final Map<String, Long> revisions = new HashMap<>();
    private final Map<String, Object> settings = new HashMap<>();

    public synchronized long sync(String what) {
        calls.add(what);
        long revision = revisions.getOrDefault(what, 0L) + 1;
        revisions.put(what, revision);
        return revision;
    }

    public synchronized void updateSetting(String key, Object value) {
        settings.put(key, value);
    }

    public synchronized Object getSetting(String key) {
        return settings.get(key);
    }

    public synchronized void reset() {
        calls.clear();
        revisions.clear();
        settings.clear();
    }
}
