/*
 * Gives the main cache over the app's cache directory. Clearing deletes every entry inside it
 * recursively and leaves the directory itself in place.
 */
package cache;

import android.content.Context;

import java.io.File;

import component.ComponentFactory;

import kotlin.io.FilesKt;

/** The app's caches. */
public final class CacheKeys {
    public static final ComponentFactory<Cache> MAIN = new ComponentFactory<Cache>() {
        @Override
        public Cache create(Context context) {
            return new Cache(context.getCacheDir());
        }
    };

    private CacheKeys() {
    }

    public static final class Cache {
        private final File folder;

        Cache(File folder) {
            this.folder = folder;
        }

        public void clear() {
            File[] files = folder.listFiles();
            // listFiles returns null when the folder is missing or unreadable, and that is treated
            // as nothing to delete.
            for (File file : files == null ? new File[0] : files) {
                FilesKt.deleteRecursively(file);
            }
        }
    }
}
