/*
 * Process-wide singleton; read copies a slice clipped to the list end, empty for unknown chats or
 * a start past the end.
 */
package backupserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the premium chat backup server. */
public final class PremiumBackupServer {
    private static final PremiumBackupServer INSTANCE = new PremiumBackupServer();

    private final Map<String, List<String>> backups = new HashMap<>();
    private boolean activated;

    public static PremiumBackupServer get() {
        return INSTANCE;
    }

    public synchronized void reset() {
        backups.clear();
        activated = false;
    }

    public synchronized void activateForTest() {
        activated = true;
    }

    public synchronized boolean isActivated() {
        return activated;
    }

    public synchronized void backUp(String chatId, List<String> texts) {
        backups.computeIfAbsent(chatId, k -> new ArrayList<>()).addAll(texts);
    }

    public synchronized boolean hasBackup() {
        return !backups.isEmpty();
    }

    public synchronized List<String> read(String chatId, int start, int count) {
        List<String> list = backups.get(chatId);
        if (list == null || start >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(start, Math.min(list.size(), start + count)));
    }

    public synchronized int size(String chatId) {
        List<String> list = backups.get(chatId);
        return list == null ? 0 : list.size();
    }
}
