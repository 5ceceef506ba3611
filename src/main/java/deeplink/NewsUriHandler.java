package deeplink;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import jp.quatenex.line.androib.activity.main.MainActivity;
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
            List<String> split = ys8.c0_2.d0(wrappedPayload, new char[]{}, 2, 2);
            String unwrapped = (String) jp8.d0_2.Z(1, split);
            payload = unwrapped;
        }
        String url = null;
        if (payload != null) {
            List<String> split = ys8.c0_2.d0(payload, new char[]{}, 2, 2);
            int index = ys8.c0_2.J(payload, '?', 0, false, 6);
            if (index > -1) {
                String newsQuery = payload.substring(index);
                url = newsQuery;
            } else {
                String newsQuery = (String) jp8.d0_2.Z(1, split);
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
