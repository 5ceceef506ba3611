package jp.quatenex.line.androib.activity.homev2.groupinvitation;

/** The group that members are invited to. */
public final class InvitationTarget {
    public final String groupId;

    public InvitationTarget(String groupId) {
        this.groupId = groupId;
    }
}
