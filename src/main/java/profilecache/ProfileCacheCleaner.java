package profilecache;

import android.content.Context;

import java.io.File;

/** Drops the cached profile images, so they are loaded again. */
public final class ProfileCacheCleaner {
    private ProfileCacheCleaner() {
    }

    public static void clean(Context context) {
        delete(new File(context.getCacheDir(), "profile"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
