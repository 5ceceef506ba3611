/*
 * Builds the Intent for a link based on its scheme: the app's own scheme is viewed inside this
 * package, http and https go to MainActivity's web intent, and any other scheme becomes a plain
 * ACTION_VIEW. Bits set in defaults then suppress optional parts: 8 drops the source name, 16 the
 * web title, 32 the new-task flag and 64 the extras bundle.
 */
package jp.quatenex.line.androib.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import jp.quatenex.line.androib.activity.main.MainActivity;

import deeplink.ServiceHandler;
import urlscheme.HandleOptions;

/** The intent that opens a link. */
public final class UriIntents {
    private UriIntents() {
    }

    public static Intent createIntent(Context context, Uri uri, OpenMode mode, HandleOptions.Source source,
            String title, boolean newTask, Bundle extras, int defaults) {
        Intent intent;
        String scheme = uri.getScheme();
        // This comparison is case-sensitive, unlike the http and https check below; setPackage
        // keeps the view intent inside this app.
        if (ServiceHandler.SCHEME.equals(scheme)) {
            intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        } else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            intent = MainActivity.COMPANION.createWebIntent(context, uri.toString());
            // For example, defaults 16 or 24 leaves the title off, while defaults 8 keeps it
            // because bit 16 is clear.
            if ((defaults & 16) == 0 && title != null) {
                intent.putExtra(Intent.EXTRA_TITLE, title);
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        // The source is stored as its enum name string.
        if ((defaults & 8) == 0 && source != null) {
            intent.putExtra("source", source.name());
        }
        if ((defaults & 32) == 0 && newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if ((defaults & 64) == 0 && extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    public enum OpenMode {
        DEFAULT
    }
}
