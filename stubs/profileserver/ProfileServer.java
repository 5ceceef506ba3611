package profileserver;

import android.content.Context;

import component.ComponentFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import userprofile.data.UserProfile;

/** Stand-in for the profile server. */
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

    public UserProfile getProfile(String userId) {
        return profiles.get(userId);
    }

    public void deleteCover(String userId) {
        UserProfile profile = profiles.get(userId);
        if (profile != null) {
            profile.defaultCover = true;
        }
    }

    public void setCover(String userId, String path) {
        UserProfile profile = profiles.get(userId);
        if (profile != null) {
            profile.coverPath = path;
            profile.defaultCover = false;
        }
    }
}
