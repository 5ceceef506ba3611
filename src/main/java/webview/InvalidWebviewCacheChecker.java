/*
 * Recursively deletes the WebView cache folder under the app's data directory and ignores whether
 * the deletion succeeded.
 */
package webview;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;

public final class InvalidWebviewCacheChecker {
    private InvalidWebviewCacheChecker() {
    }

    public static void check(Context context) {
        FilesKt.deleteRecursively(new File(context.getDataDir(), "app_webview/Default/Cache"));
    }
}
