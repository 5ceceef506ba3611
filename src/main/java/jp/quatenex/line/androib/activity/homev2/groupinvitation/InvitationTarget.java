/*
 * Holds one group id in an immutable public field.
 */
package jp.quatenex.line.androib.activity.homev2.groupinvitation;

public final class InvitationTarget {
    public final String groupId;

    public InvitationTarget(String groupId) {
        this.groupId = groupId;
    }
}
