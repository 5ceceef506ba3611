/*
 * Gives access to the app-private "sticker_premium" shared preferences for a given context.
 */
package premiumprefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PremiumPreferences {
    private final Context context;

    public PremiumPreferences(Context context) {
        this.context = context;
    }

    /**
     * Looked up on each call; Android returns the same cached instance for the same name.
     */
    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("sticker_premium", Context.MODE_PRIVATE);
    }
}
