package deeplink;

import android.content.Context;
import android.net.Uri;

import jp.quatenex.line.androib.activity.main.MainActivity;
import jp.quatenex.line.androib.util.UriIntents;
import kotlin.text.StringsKt;
import component.AccountSettingsProvider;
import newsshare.NewsSharing;
import newsshare.NewsShareEvent;
import newssettings.NewsSettings;
import timeutil.Timestamps;
import urlscheme.HandleOptions;
import urlscheme.HandleResult;

/**
 * 新聞 Taboola 專用
 */
public final class NewsRowUriHandler extends ServiceHandler.UriHandler {

    public static final NewsRowUriHandler NEWS_ROW_HANDLER =
            new NewsRowUriHandler("newsRow");

    @Override
    public final HandleResult handle(Context ctx, Uri uri, HandleOptions opts) {
        if (!AccountSettingsProvider.get(ctx, NewsSettings.NEWS_ROW).isEnabled()) {
            return HandleResult.FAILURE;
        }
        if (uri.getQueryParameterNames().contains("url")) {
            String authenticUrl = uri.getQueryParameter("url");
            if (authenticUrl == null) {
                authenticUrl = null;
            } else {
                String authority = Uri.parse(authenticUrl).getHost();
                // 只接受 taboolanews.com 本身或其子網域
                authenticUrl = authority != null && (authority.equals("taboolanews.com")
                        || StringsKt.endsWith(authority, ".taboolanews.com", false)) ? authenticUrl : null;
            }
            if (authenticUrl == null || StringsKt.isBlank(authenticUrl)) {
                return HandleResult.FAILURE;
            }
            NewsSharing newsShare = AccountSettingsProvider
                    .get(ctx, NewsSharing.KEY);
            if (newsShare.isAvailable()) {
                newsShare.share(ctx, new NewsShareCallback(0, ctx, authenticUrl), authenticUrl);
            } else {
                ctx.startActivity(UriIntents.createIntent(ctx, Uri.parse(authenticUrl),
                        UriIntents.OpenMode.DEFAULT, HandleOptions.Source.IN_APP, null, false, null, 240));
            }
        } else {
            if (AccountSettingsProvider.get(ctx, NewsSharing.KEY).isShareEnabled()) {
                String rowReferTypQueryValue = uri.getQueryParameter("origin_referral_type");
                String onClickDateTimeQueryValue = uri.getQueryParameter("");
                String utcDateTime = onClickDateTimeQueryValue == null
                        ? Timestamps.format(System.currentTimeMillis(), "")
                        : onClickDateTimeQueryValue;
                AccountSettingsProvider.get(ctx, NewsSharing.KEY).log(
                        new NewsShareEvent(rowReferTypQueryValue, utcDateTime));
            }
            ctx.startActivity(MainActivity.COMPANION.createHomeIntent(ctx));
        }
        return HandleResult.SUCCESS;
    }

    public NewsRowUriHandler(String pattern) {
        super(pattern);
    }
}
