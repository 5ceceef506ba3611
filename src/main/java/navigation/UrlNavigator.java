/*
 * Opens web pages by URL and provides the pay_settings preferences. openUrl starts an ACTION_VIEW
 * intent for the parsed URL from the given activity. STORE_KEY builds the private
 * SharedPreferences file.
 */
package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import component.ComponentFactory;

/** Opens the pay screens' web pages. */
public final class UrlNavigator {
    public static final ComponentFactory<SharedPreferences> STORE_KEY = new ComponentFactory<SharedPreferences>() {
        @Override
        public SharedPreferences create(Context context) {
            return context.getSharedPreferences("pay_settings", Context.MODE_PRIVATE);
        }
    };

    public static void openUrl(UrlNavigator navigator, Activity activity, String url, int defaults) {
        // startActivity throws ActivityNotFoundException when no app can handle the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
