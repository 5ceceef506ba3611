package deeplink;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import jp.quatenex.line.androib.activity.main.MainActivity;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import newstracking.NewsTracker;
import urlscheme.HandleOptions;
import urlscheme.HandleResult;
import urlscheme.LinkParser;

/**
 * 新聞
 */
public final class NewsUriHandler extends ServiceHandler.UriHandler {

    public static final NewsUriHandler NEWS_HANDLER = new NewsUriHandler("news");

    @Override
    public final HandleResult handle(Context ctx, Uri uri, HandleOptions opts) {
        LinkParser linkParser = LinkParser.INSTANCE;
        String wrappedPayload = linkParser.extractPayload(uri.toString());
        String payload = null;
        if (wrappedPayload != null) {
            List<String> split = StringsKt.split(wrappedPayload, new char[]{}, false, 2);
            String unwrapped = (String) CollectionsKt.getOrNull(split, 1);
            payload = unwrapped;
        }
        String url = null;
        if (payload != null) {
            List<String> split = StringsKt.split(payload, new char[]{}, false, 2);
            int index = StringsKt.indexOf(payload, '?', 0, false);
            if (index > -1) {
                String newsQuery = payload.substring(index);
                url = newsQuery;
            } else {
                String newsQuery = (String) CollectionsKt.getOrNull(split, 1);
                url = newsQuery == null ? "" : newsQuery;
            }
        }
        if (url == null) return HandleResult.FAILURE;
        if (!NewsTracker.isEnabled()) return HandleResult.FAILURE;
        NewsTracker.record(uri.toString());
        ctx.startActivity(MainActivity.COMPANION.createNewsIntent(ctx));
        return HandleResult.SUCCESS;
    }

    public NewsUriHandler(String pattern) {
        super(pattern);
    }
}
