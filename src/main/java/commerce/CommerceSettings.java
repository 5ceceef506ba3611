/*
 * Reads the "COMMERCE_TW" flag from the private "features" preferences; instances come only from
 * the factory, because the constructor is private.
 */
package commerce;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** The commerce (Taiwan) features. */
public final class CommerceSettings {
    public static final ComponentFactory<CommerceSettings> COMMERCE_TW = new ComponentFactory<CommerceSettings>() {
        @Override
        public CommerceSettings create(Context context) {
            return new CommerceSettings(context.getSharedPreferences("features", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences features;

    private CommerceSettings(SharedPreferences features) {
        this.features = features;
    }

    public boolean isEnabled() {
        // Defaults to true, so the feature counts as on until the flag is written as false.
        return features.getBoolean("COMMERCE_TW", true);
    }
}
