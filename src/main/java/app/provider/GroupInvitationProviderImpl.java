/*
 * Implements GroupInvitationProvider on the shared GroupInvitationServer: the config comes from
 * its member limit, invitation links from its group tickets, and invitations go through its invite
 * call.
 */
package app.provider;

import java.util.Set;

import invitation.GroupInvitationServer;
import invitation.InvitationRequest;
import invitationconfig.GroupInvitationConfig;

import jp.quatenex.line.androib.activity.homev2.groupinvitation.InvitationTarget;

/** The invitation module's provider. */
public final class GroupInvitationProviderImpl implements GroupInvitationProvider {
    private final GroupInvitationServer server = GroupInvitationServer.INSTANCE;

    @Override
    public GroupInvitationConfig getConfig() {
        return new GroupInvitationConfig(server.getMaxMembers(), true);
    }

    @Override
    public Object fetchInvitation(String groupId, InvitationRequest request) {
        // The ticket call gets the request's renew flag, and its result is appended to a fixed
        // link prefix.
        return "https://line.me/R/ti/g/" + server.getTicket(groupId, request.renew);
    }

    @Override
    public Object inviteMembers(Set members, InvitationTarget target) {
        return server.invite(target.groupId, (Set<String>) members);
    }
}
