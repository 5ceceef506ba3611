/*
 * Reads the user's mid and display name once, from the private "my_profile" preferences, when the
 * component factory builds the manager. It exposes them as an immutable profile.
 */
package profile;

import android.content.Context;
import android.content.SharedPreferences;

import component.ComponentFactory;

/** The user's own profile, as the registration kept it in the "my_profile" preferences. */
public final class MyProfileManager {
    public static final ComponentFactory<MyProfileManager> KEY = new ComponentFactory<MyProfileManager>() {
        @Override
        public MyProfileManager create(Context context) {
            return new MyProfileManager(context.getSharedPreferences("my_profile", Context.MODE_PRIVATE));
        }
    };

    public final Profile profile;

    MyProfileManager(SharedPreferences preferences) {
        // Missing keys give null. Later preference edits do not show, because the values are
        // copied here.
        this.profile = new Profile(preferences.getString("mid", null), preferences.getString("displayName", null));
    }

    public static final class Profile {
        public final String mid;
        public final String displayName;

        Profile(String mid, String displayName) {
            this.mid = mid;
            this.displayName = displayName;
        }
    }
}
