package profile;

/** The user's profile as the account service keeps it. */
public final class UserProfile {
    public final String displayName;

    public UserProfile(String displayName) {
        this.displayName = displayName;
    }
}
