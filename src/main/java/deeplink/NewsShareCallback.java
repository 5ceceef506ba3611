/*
 * Runs when the share offer ends and, only for kind 0, opens url inside the app.
 */
package deeplink;

import android.content.Context;
import android.net.Uri;

import jp.quatenex.line.androib.util.UriIntents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import urlscheme.HandleOptions;

/** Runs after a news article was offered to share. */
public final class NewsShareCallback implements Function0<Unit> {
    public final int kind;
    public final Context context;
    public final String url;

    public NewsShareCallback(int kind, Context context, String url) {
        this.kind = kind;
        this.context = context;
        this.url = url;
    }

    @Override
    public Unit invoke() {
        // Any other kind only returns Unit. For kind 0 the url is parsed and opened through
        // UriIntents with the in-app source.
        if (kind == 0) {
            context.startActivity(UriIntents.createIntent(context, Uri.parse(url),
                    UriIntents.OpenMode.DEFAULT, HandleOptions.Source.IN_APP, null, false, null, 240));
        }
        return Unit.INSTANCE;
    }
}
