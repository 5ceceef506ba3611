/*
 * Shares a link through the system chooser and keeps an in-memory list of share events. Its flags
 * come from the private "features" preferences. Two of them have opposite defaults: sharing is off
 * until NEWS_SHARE is stored true, and logging is on until NEWS_SHARE_LOG is stored false.
 */
package newsshare;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import component.ComponentFactory;

import kotlin.jvm.functions.Function0;

/** Sharing of partner news articles and the log of news row clicks. */
public final class NewsSharing {
    public static final ComponentFactory<NewsSharing> KEY = new ComponentFactory<NewsSharing>() {
        @Override
        public NewsSharing create(Context context) {
            return new NewsSharing(context.getSharedPreferences("features", Context.MODE_PRIVATE));
        }
    };

    /**
     * Appended under this object's lock by log; held only in memory, so it is lost with the
     * instance.
     */
    public final List<NewsShareEvent> events = new ArrayList<>();
    private final SharedPreferences features;

    private NewsSharing(SharedPreferences features) {
        this.features = features;
    }

    public boolean isAvailable() {
        return features.getBoolean("NEWS_SHARE", false);
    }

    public void share(Context context, Function0<?> afterShare, String url) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        // A null title leaves the chooser with its default heading.
        context.startActivity(Intent.createChooser(send, null));
        // Runs as soon as startActivity returns, before the user has picked an app.
        afterShare.invoke();
    }

    public boolean isShareEnabled() {
        return features.getBoolean("NEWS_SHARE_LOG", true);
    }

    public synchronized void log(NewsShareEvent event) {
        events.add(event);
    }
}
