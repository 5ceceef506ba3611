package profileserver;

import android.content.Context;

import component.ComponentFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import userprofile.data.UserProfile;

/**
 * Stand-in for the profile server: it keeps users' profiles (name, picture path, cover,
 * decorations) in memory and answers the app's profile requests from them.
 */
public final class ProfileServer {
    public static final ComponentFactory<ProfileServer> KEY = new ComponentFactory<ProfileServer>() {
        @Override
        public ProfileServer create(Context context) {
            return new ProfileServer();
        }
    };

    private final Map<String, UserProfile> profiles = new ConcurrentHashMap<>();

    public void putProfile(UserProfile profile) {
        profiles.put(profile.userId, profile);
    }

    /** The user's profile, or null for an unknown user. */
    public UserProfile getProfile(String userId) {
        return profiles.get(userId);
    }

    /** Sets the user's cover back to the default one. */
    public void deleteCover(String userId) {
        UserProfile profile = profiles.get(userId);
        if (profile != null) {
            profile.defaultCover = true;
        }
    }
}
