/*
 * Gives the news row flag, read from the private "features" preferences that the factory opens
 * from the context.
 */
package newssettings;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** The news row (partner news links). */
public final class NewsSettings {
    public static final ComponentFactory<NewsSettings> NEWS_ROW = new ComponentFactory<NewsSettings>() {
        @Override
        public NewsSettings create(Context context) {
            return new NewsSettings(context.getSharedPreferences("features", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences features;

    private NewsSettings(SharedPreferences features) {
        this.features = features;
    }

    public boolean isEnabled() {
        // Defaults to true, so the row counts as enabled until NEWS_ROW is stored as false.
        return features.getBoolean("NEWS_ROW", true);
    }
}
