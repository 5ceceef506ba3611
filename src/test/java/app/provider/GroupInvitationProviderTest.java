/*
 * Gets the group invitation provider through the account settings lookup with its FACTORY key. It
 * then checks the provider's config, invitation link and member invitation against a fake
 * invitation server that holds group g1 with member u1.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

import component.AccountSettingsProvider;
import invitation.GroupInvitationServer;
import invitation.InvitationRequest;
import jp.quatenex.line.androib.activity.homev2.groupinvitation.InvitationTarget;

@RunWith(RobolectricTestRunner.class)
public class GroupInvitationProviderTest {

    @Test
    public void providerOfTheInstalledModuleGivesLinksAndInvitesMembers() {
        GroupInvitationServer.INSTANCE.createGroup("g1", Set.of("u1"));
        GroupInvitationProvider provider = (GroupInvitationProvider) AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), GroupInvitationProvider.FACTORY);
        assertEquals(500, provider.getConfig().maxMembers);
        // fetchInvitation's result is cast to a String. A request built with false is expected to
        // give a link with a fixed prefix.
        String link = (String) provider.fetchInvitation("g1", new InvitationRequest(false));
        assertTrue(link.startsWith("https://line.me/R/ti/g/"));
        // The returned set holds all members, the existing u1 plus the newly invited u2 and u3,
        // not only the new ones.
        assertEquals(Set.of("u1", "u2", "u3"), provider.inviteMembers(Set.of("u2", "u3"), new InvitationTarget("g1")));
    }
}
