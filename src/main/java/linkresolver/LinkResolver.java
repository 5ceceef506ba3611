/*
 * Reads an app link's url and fallbackUrl query parameters, checks whether each is an http or
 * https address, and hands them back as ordered pairs. Instances come only from LINK_RESOLVER,
 * which gives each one the "features" preferences; isInternalEnabled reads its switch from those
 * preferences.
 */
package linkresolver;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import component.ComponentFactory;

import kotlin.Pair;

/** Where the app's link links (androib://link?url=…&fallbackUrl=…) lead. */
public final class LinkResolver {
    public static final ComponentFactory<LinkResolver> LINK_RESOLVER = new ComponentFactory<LinkResolver>() {
        @Override
        public LinkResolver create(Context context) {
            return new LinkResolver(context.getSharedPreferences("features", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences features;

    private LinkResolver(SharedPreferences features) {
        this.features = features;
    }

    public boolean isInternalEnabled() {
        // False when the INTERNAL_BROWSER key was never written.
        return features.getBoolean("INTERNAL_BROWSER", false);
    }

    public boolean canHandleLink(Uri link) {
        return isWebAddress(link.getQueryParameter("url"));
    }

    /**
     * First is url, second is fallbackUrl; either is null when its parameter is missing from the
     * link.
     */
    public Pair<String, String> resolveLink(Uri link) {
        return new Pair<>(link.getQueryParameter("url"), link.getQueryParameter("fallbackUrl"));
    }

    public boolean canHandleFallback(Uri link) {
        return isWebAddress(link.getQueryParameter("fallbackUrl"));
    }

    /**
     * Same two values as resolveLink but swapped, with fallbackUrl first and url second.
     */
    public Pair<String, String> resolveFallback(Uri link) {
        return new Pair<>(link.getQueryParameter("fallbackUrl"), link.getQueryParameter("url"));
    }

    public Uri buildUrl(String url) {
        return Uri.parse(url);
    }

    private static boolean isWebAddress(String url) {
        // A missing parameter gives a null scheme, and so does a string without a scheme such as
        // "example.com".
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }
}
