/*
 * Opens a link request's URL with a view intent and reports whether an activity took it. The
 * LINK_HANDLER factory makes a new instance on each create call. APP links are limited to this
 * app's package, and non-activity contexts get the new-task flag.
 */
package applinks;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import component.ComponentFactory;

import deeplink.LinkRequest;

/** Opens links. */
public final class AppLinkComponents {
    public static final ComponentFactory<AppLinkComponents> LINK_HANDLER = new ComponentFactory<AppLinkComponents>() {
        @Override
        public AppLinkComponents create(Context context) {
            return new AppLinkComponents();
        }
    };

    public boolean open(Context context, LinkRequest request) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.url));
        if (request.type == LinkRequest.LinkType.APP) {
            // Limits resolution to this app's own activities, so an APP link never opens in
            // another app.
            intent.setPackage(context.getPackageName());
        }
        if (!(context instanceof Activity)) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            // No matching activity, for example an APP link this app cannot handle, gives false
            // rather than an exception.
            return false;
        }
    }
}
