package app.provider;

import android.content.Context;

import component.ComponentFactory;

import servicelookup.ServiceLookup;

/** Makes the group invitation provider of the installed invitation module. */
public final class GroupInvitationProviderCreator extends ComponentFactory<GroupInvitationProvider> {
    static final String IMPLEMENTATION = "app.provider.GroupInvitationProviderImpl";

    @Override
    public GroupInvitationProvider create(Context context) {
        return ServiceLookup.load(GroupInvitationProvider.class, IMPLEMENTATION);
    }
}
