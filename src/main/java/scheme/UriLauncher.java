/*
 * Starts an ACTION_VIEW intent limited to this app's own package.
 */
package scheme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens links with the activity that handles them. */
public final class UriLauncher {
    public static final UriLauncher instance = new UriLauncher();

    private UriLauncher() {
    }

    public static void launch(Context context, Uri uri, LaunchMode mode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        // Default adds FLAG_ACTIVITY_NEW_TASK, which startActivity needs when called from a
        // non-Activity context; any other mode, or null, leaves the flag off.
        if (mode == LaunchMode.Default.INSTANCE) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
