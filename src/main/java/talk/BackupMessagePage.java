package talk;

import java.util.List;

/** One page of a chat's messages restored from the premium backup, oldest first. */
public final class BackupMessagePage {
    public final String chatId;
    public final List<String> texts;
    public final int startIndex;
    public final boolean hasNext;

    public BackupMessagePage(String chatId, List<String> texts, int startIndex, boolean hasNext) {
        this.chatId = chatId;
        this.texts = texts;
        this.startIndex = startIndex;
        this.hasNext = hasNext;
    }

    public int nextIndex() {
        return startIndex + texts.size();
    }
}
