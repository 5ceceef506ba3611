package deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.linecorp.line.membership.BotMembershipActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import urlscheme.HandleOptions;
import urlscheme.HandleResult;

import voip.base.OaCallVideoActivity;

/** The app's URL scheme (androib://). */
public final class ServiceHandler {
    public static final String SCHEME = "androib";

    /**
     * Because host matching is exact, order matters only among handlers that share a host. The two
     * settings handlers differ only by first segment: settings/account and settings/watch each
     * reach one of them, while settings with any other path reaches neither.
     */
    public static final List<UriHandler> HANDLERS = Arrays.asList(
            CommerceTwUriHandler.COMMERCETW_HANDLER,
            SquareUriHandler.SQUARE_HANDLER,
            NewsUriHandler.NEWS_HANDLER,
            NewsRowUriHandler.NEWS_ROW_HANDLER,
            new AccountSettingsUriHandler("settings", Collections.singletonList("account")),
            new NavigationSettingsHandler("settings", Collections.singletonList("watch")),
            new ActivityActionHandler("sentryAgreement", new SentryAgreementPopupAction()),
            new NavigationAsyncUriHandler("nv"),
            new UriHandler("membership") {
                @Override
                public HandleResult handle(Context context, Uri uri, HandleOptions options) {
                    // The bot id is the last path segment; with no path it is null, and so is the
                    // extra.
                    context.startActivity(new Intent(context, BotMembershipActivity.class).putExtra(BotMembershipActivity.EXTRA_BOT_MID, uri.getLastPathSegment()));
                    return HandleResult.SUCCESS;
                }
            },
            new UriHandler("oacall") {
                @Override
                public HandleResult handle(Context context, Uri uri, HandleOptions options) {
                    context.startActivity(new Intent(context, OaCallVideoActivity.class));
                    return HandleResult.SUCCESS;
                }
            },
            new LinkUriHandler("link"),
            new FallbackLinkUriHandler("fallback"));

    private ServiceHandler() {
    }

    public static HandleResult handle(Context context, Uri uri, HandleOptions options) {
        if (!SCHEME.equals(uri.getScheme())) {
            return HandleResult.FAILURE;
        }
        // The first match decides, and its result is returned even when it is a failure; later
        // handlers are not tried.
        for (UriHandler handler : HANDLERS) {
            if (handler.accepts(uri)) {
                return handler.handle(context, uri, options);
            }
        }
        return HandleResult.FAILURE;
    }

    public abstract static class UriHandler {
        public final String name;
        public final List<String> paths;

        /**
         * An empty path list makes the handler accept any path, or none, under its host.
         */
        protected UriHandler(String name) {
            this(name, Collections.emptyList());
        }

        protected UriHandler(String name, List<String> paths) {
            this.name = name;
            this.paths = paths;
        }

        public boolean accepts(Uri uri) {
            List<String> segments = uri.getPathSegments();
            return name.equals(uri.getHost())
                    && (paths.isEmpty() || !segments.isEmpty() && paths.contains(segments.get(0)));
        }

        public abstract HandleResult handle(Context context, Uri uri, HandleOptions options);
    }
}
