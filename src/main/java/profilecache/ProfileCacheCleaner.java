package profilecache;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;

/** Drops the cached profile images, so they are loaded again. */
public final class ProfileCacheCleaner {
    private ProfileCacheCleaner() {
    }

    public static void clean(Context context) {
        FilesKt.deleteRecursively(new File(context.getCacheDir(), "profile"));
    }
}
