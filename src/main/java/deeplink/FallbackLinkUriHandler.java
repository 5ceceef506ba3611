package deeplink;

import android.content.Context;
import android.net.Uri;

import jp.quatenex.line.androib.activity.main.MainActivity;
import jp.quatenex.line.androib.util.UriIntents;
import linkresolver.LinkResolver;
import component.AccountSettingsProvider;
import mainsettings.MainSettings;
import urlscheme.HandleOptions;
import urlscheme.HandleResult;

/**
 * 備援連結處理
 */
public final class FallbackLinkUriHandler extends ServiceHandler.UriHandler {

    public FallbackLinkUriHandler(String pattern) {
        super(pattern);
    }
    
    @Override
    public final HandleResult handle(Context ctx, Uri uri, HandleOptions opts) {
        LinkResolver linkResolver = AccountSettingsProvider
                .get(ctx, LinkResolver.LINK_RESOLVER);
        if (AccountSettingsProvider.get(ctx, MainSettings.KEY).get().getFeatures().isLinkEnabled()) {
            ctx.startActivity(MainActivity.COMPANION
                    .createInAppIntent(ctx, uri.toString()));
            return HandleResult.SUCCESS;
        }
        if (linkResolver.isInternalEnabled()) {
            ctx.startActivity(MainActivity.COMPANION
                    .createWebIntent(ctx, uri.toString()));
            return HandleResult.SUCCESS;
        }
        if (linkResolver.canHandleFallback(uri)) {
            String url = (String) linkResolver
                    .resolveFallback(uri).getFirst();
            if (url == null) return HandleResult.FAILURE;
            ctx.startActivity(UriIntents.createIntent(ctx, linkResolver.buildUrl(url),
                    UriIntents.OpenMode.DEFAULT, null, null, false, null, 248));
            return HandleResult.SUCCESS;
        }
        return HandleResult.FAILURE;
    }
}
