/*
 * Immutable holder of a user's display name.
 */
package profile;

public final class UserProfile {
    public final String displayName;

    public UserProfile(String displayName) {
        this.displayName = displayName;
    }
}
