/*
 * A ComponentFactory that loads GroupInvitationProvider through ServiceLookup by class name.
 * IMPLEMENTATION must match GroupInvitationProviderImpl's full name, so renaming or moving that
 * class breaks the lookup.
 */
package app.provider;

import android.content.Context;

import component.ComponentFactory;

import servicelookup.ServiceLookup;

public final class GroupInvitationProviderCreator extends ComponentFactory<GroupInvitationProvider> {
    static final String IMPLEMENTATION = "app.provider.GroupInvitationProviderImpl";

    @Override
    public GroupInvitationProvider create(Context context) {
        return ServiceLookup.load(GroupInvitationProvider.class, IMPLEMENTATION);
    }
}
