/*
 * Reports whether the square feature is on, read from the "features" preferences file, which the
 * SQUARE factory opens in private mode.
 */
package square;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** The square (open chat) feature. */
public final class SquareSettings {
    public static final ComponentFactory<SquareSettings> SQUARE = new ComponentFactory<SquareSettings>() {
        @Override
        public SquareSettings create(Context context) {
            return new SquareSettings(context.getSharedPreferences("features", Context.MODE_PRIVATE));
        }
    };

    private final SharedPreferences features;

    private SquareSettings(SharedPreferences features) {
        this.features = features;
    }

    /**
     * A missing SQUARE key counts as available, so only a stored false turns the feature off.
     */
    public boolean isAvailable() {
        return features.getBoolean("SQUARE", true);
    }
}
