package app.provider;

import android.content.Context;

import invitation.InvitationRequest;

import invitationconfig.GroupInvitationConfig;

import java.util.Set;

import jp.quatenex.line.androib.activity.homev2.groupinvitation.InvitationTarget;

import servicelocator.ProviderFactory;

import servicelookup.ServiceLookup;

public interface GroupInvitationProvider {
    Factory FACTORY = Factory.instance;

    GroupInvitationConfig getConfig();

    Object fetchInvitation(String str, InvitationRequest invitationRequest);

    Object inviteMembers(Set set, InvitationTarget invitationTarget);

    /**
     * Shared through the FACTORY constant. create resolves a provider through
     * GroupInvitationProviderCreator and throws NotFoundException or LoadException when lookup or
     * loading fails.
     */
    public static final class Factory extends ProviderFactory {
        public static final Factory instance = new Factory();

        @Override
        public final Object create(Context context) throws ServiceLookup.Errors.NotFoundException, ServiceLookup.Errors.LoadException {
            return resolve(context, new GroupInvitationProviderCreator());
        }
    }
}
