/*
 * Creates files under the app's cache directory and turns them into content URIs under the app's
 * FileProvider authority, so that another app can be given access to them.
 */
package jp.quatenex.line.androib.common;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/** Shares the app's cache files with other apps (a camera writes its capture there). */
public class LineCommonFileProvider extends FileProvider {
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public static File createCacheFile(String dir, String name, Context context, String extension) {
            File folder = new File(context.getCacheDir(), dir);
            // The extension is appended as is, so it must carry its dot: dir "shots", name "a" and
            // extension ".jpg" give cache/shots/a.jpg.
            File file = new File(folder, name + extension);
            try {
                // An existing folder or file is reused; a failed mkdirs or createNewFile, or an
                // IOException, yields null.
                if ((folder.isDirectory() || folder.mkdirs()) && (file.exists() || file.createNewFile())) {
                    return file;
                }
            } catch (IOException e) {
                return null;
            }
            return null;
        }

        public static Uri getUriForFile(Context context, File file) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
    }
}
