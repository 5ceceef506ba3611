/*
 * Deletes the "profile" folder under the app's cache directory, together with everything inside
 * it.
 */
package profilecache;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;

public final class ProfileCacheCleaner {
    private ProfileCacheCleaner() {
    }

    public static void clean(Context context) {
        FilesKt.deleteRecursively(new File(context.getCacheDir(), "profile"));
    }
}
