package deeplink;

import android.content.Context;
import android.net.Uri;

import jp.quatenex.line.androib.activity.main.MainActivity;
import component.AccountSettingsProvider;
import square.SquareSettings;
import urlscheme.HandleOptions;
import urlscheme.HandleResult;

/**
 * 處理 square 連結
 */
public final class SquareUriHandler extends ServiceHandler.UriHandler {

    public static final SquareUriHandler SQUARE_HANDLER =
            new SquareUriHandler("square");

    @Override
    public final HandleResult handle(Context ctx, Uri uri, HandleOptions opts) {
        if (!AccountSettingsProvider.get(ctx, SquareSettings.SQUARE).isAvailable()) {
            return HandleResult.FAILURE;
        }
        ctx.startActivity(MainActivity.COMPANION.createSquareIntent(ctx));
        return HandleResult.SUCCESS;
    }

    public SquareUriHandler(String pattern) {
        super(pattern);
    }
}
