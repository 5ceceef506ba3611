package contentfile;

import java.io.File;

import kotlin.io.FilesKt;

/** Keeps the files of messages (images, videos, audio, files) under one folder per chat. */
public final class ContentFileStore {
    public final File root;

    public ContentFileStore(File root) {
        this.root = root;
    }

    public File getFile(MessageFileKey key) {
        return new File(new File(root, key.chatId), String.valueOf(key.messageId));
    }

    public boolean deleteFile(MessageFileKey key) {
        return getFile(key).delete();
    }

    public void deleteFiles(String chatId) {
        FilesKt.deleteRecursively(new File(root, chatId));
    }
}
