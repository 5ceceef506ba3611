/*
 * An immutable pair of a member's mid and display name.
 */
package group;

public final class Member {
    public final String mid;
    public final String displayName;

    public Member(String mid, String displayName) {
        this.mid = mid;
        this.displayName = displayName;
    }
}
