package friends;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import component.ComponentFactory;

/** Stand-in for the talk server's part that keeps the user's relations. */
public final class FriendServer {
    public static final ComponentFactory<FriendServer> KEY = new ComponentFactory<FriendServer>() {
        @Override
        public FriendServer create(Context context) {
            return new FriendServer();
        }
    };

    public static final class User {
        public final String id;
        public final String name;
        public boolean favorite;
        public boolean hidden;
        public boolean blocked;

        User(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class Profile {
        public final String id;
        public final String name;
        public final Set<String> friendIds = new LinkedHashSet<>();

        Profile(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final Map<String, User> friends = new LinkedHashMap<>();
    private final Map<String, Profile> profiles = new LinkedHashMap<>();

    public volatile boolean multiProfileEnabled;

    public synchronized User addFriend(String id, String name) {
        User user = new User(id, name);
        friends.put(id, user);
        return user;
    }

    public synchronized List<User> getFriends() {
        List<User> list = new ArrayList<>();
        for (User user : friends.values()) {
            if (!user.hidden && !user.blocked) {
                list.add(user);
            }
        }
        return list;
    }

    public synchronized List<User> search(String query) {
        List<User> list = new ArrayList<>();
        String lower = query.toLowerCase(Locale.ROOT);
        for (User user : getFriends()) {
            if (user.name.toLowerCase(Locale.ROOT).contains(lower)) {
                list.add(user);
            }
        }
        return list;
    }

    public synchronized User getFriend(String id) {
        return friends.get(id);
    }

    public synchronized boolean setFavorite(String id, boolean favorite) {
        User user = friends.get(id);
        if (user != null) {
            user.favorite = favorite;
        }
        return user != null;
    }

    public synchronized boolean hide(String id) {
        User user = friends.get(id);
        if (user != null) {
            user.hidden = true;
        }
        return user != null;
    }

    public synchronized boolean block(String id) {
        User user = friends.get(id);
        if (user != null) {
            user.blocked = true;
        }
        return user != null;
    }

    public synchronized boolean delete(String id) {
        return friends.remove(id) != null;
    }

    public synchronized Profile addProfile(String id, String name) {
        Profile profile = new Profile(id, name);
        profiles.put(id, profile);
        return profile;
    }

    public synchronized List<Profile> getProfiles() {
        return new ArrayList<>(profiles.values());
    }

    public synchronized int mapFriendsToProfile(String profileId, List<String> friendIds) {
        Profile profile = profiles.get(profileId);
        if (profile == null) {
            throw new IllegalArgumentException("No profile " + profileId);
        }
        int added = 0;
        for (String id : friendIds) {
            if (friends.containsKey(id) && profile.friendIds.add(id)) {
                added++;
            }
        }
        return added;
    }
}
