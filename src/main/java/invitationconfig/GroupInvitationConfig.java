/*
 * Holds a maximum member count and a link-enabled flag, both fixed at construction.
 */
package invitationconfig;

public final class GroupInvitationConfig {
    public final int maxMembers;
    public final boolean linkEnabled;

    public GroupInvitationConfig(int maxMembers, boolean linkEnabled) {
        this.maxMembers = maxMembers;
        this.linkEnabled = linkEnabled;
    }
}
