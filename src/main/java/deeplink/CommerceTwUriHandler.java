package deeplink;

import android.content.Context;
import android.net.Uri;

import jp.quatenex.line.androib.activity.main.MainActivity;
import commerce.CommerceSettings;
import component.AccountSettingsProvider;
import urlscheme.HandleOptions;
import urlscheme.HandleResult;

/**
 * 處理 commercetw 連結
 */
public final class CommerceTwUriHandler extends ServiceHandler.UriHandler {

    public static final CommerceTwUriHandler COMMERCETW_HANDLER =
            new CommerceTwUriHandler("commercetw");

    @Override
    public final HandleResult handle(Context ctx, Uri uri, HandleOptions opts) {
        if (!AccountSettingsProvider.get(ctx, CommerceSettings.COMMERCE_TW).isEnabled()) {
            return HandleResult.FAILURE;
        }
        ctx.startActivity(MainActivity.COMPANION.createCommerceTwIntent(ctx));
        return HandleResult.SUCCESS;
    }

    public CommerceTwUriHandler(String pattern) {
        super(pattern);
    }
}
