/*
 * Immutable pair of a mid and a display name, both fixed at construction.
 */
package protocol;

public final class Profile {
    public final String mid;
    public final String displayName;

    public Profile(String mid, String displayName) {
        this.mid = mid;
        this.displayName = displayName;
    }
}
