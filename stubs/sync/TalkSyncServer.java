package sync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the talk server's sync and settings endpoints: it keeps in memory the revision of
 * each kind of data the app syncs (chats, home services, groups, all) and the account settings the
 * app sends, and answers from them. calls lists the syncs in the order asked.
 */
public final class TalkSyncServer {
    public static final TalkSyncServer INSTANCE = new TalkSyncServer();

    public final List<String> calls = new ArrayList<>();
    private final Map<String, Long> revisions = new HashMap<>();
    private final Map<String, Object> settings = new HashMap<>();

    /** Syncs what (its data as of now): the revision the app is at afterwards. */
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
