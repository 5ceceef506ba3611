package premiumprefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the premium sticker data's version and the user's vectors are kept. */
public final class PremiumPreferences {
    private final Context context;

    public PremiumPreferences(Context context) {
        this.context = context;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("sticker_premium", Context.MODE_PRIVATE);
    }
}
