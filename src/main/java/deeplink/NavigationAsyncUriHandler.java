/*
 * Accepts links whose host equals the given name and forwards each one unchanged to
 * NavigationServiceAsyncActivity.
 */
package deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import jp.quatenex.line.androib.urlscheme.service.navigation.async.NavigationServiceAsyncActivity;
import urlscheme.HandleOptions;
import urlscheme.HandleResult;

/** The links whose address the navigation server resolves (androib://nv/…). */
public final class NavigationAsyncUriHandler extends ServiceHandler.UriHandler {

    public NavigationAsyncUriHandler(String name) {
        super(name);
    }

    @Override
    public HandleResult handle(Context context, Uri uri, HandleOptions options) {
        // The whole uri goes as the intent's data, and SUCCESS is returned as soon as the activity
        // is started, without waiting for it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri, context, NavigationServiceAsyncActivity.class));
        return HandleResult.SUCCESS;
    }
}
