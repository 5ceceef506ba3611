/*
 * Robolectric tests for choosing which friends see a sub profile. The launch helper stores two
 * friends and one profile on the friend server and opens the screen for that profile, either in
 * plain mode or in select-all mode. In plain mode the header's right button is a confirm button
 * shown only once a friend is chosen, and confirming stores the mapping, shows a toast and closes
 * the screen. In select-all mode the same button toggles its label, selects every friend and
 * enables the move button.
 */
package com.linecorp.line.multiprofile.impl.addfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import component.AccountSettingsProvider;
import friends.FriendServer;
import headerbutton.HeaderButtonPosition;
import jp.quatenex.line.androib.common.view.header.HeaderButton;

@RunWith(RobolectricTestRunner.class)
public class MultiProfileAddFriendsSettingsActivityTest {

    /**
     * selectAll sets the header mode; the main looper is idled so the friend list is bound before
     * the tests use it.
     */
    private MultiProfileAddFriendsSettingsActivity launch(boolean selectAll) {
        FriendServer server = AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), FriendServer.KEY);
        server.addFriend("u1", "Aki");
        server.addFriend("u2", "Ben");
        server.addProfile("p1", "Work");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiProfileAddFriendsSettingsActivity.class)
                .putExtra(MultiProfileAddFriendsSettingsActivity.EXTRA_PROFILE_ID, "p1")
                .putExtra(MultiProfileAddFriendsSettingsActivity.EXTRA_SELECT_ALL, selectAll);
        MultiProfileAddFriendsSettingsActivity activity = Robolectric.buildActivity(MultiProfileAddFriendsSettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void choosingAFriendAndConfirmingMapsThemToTheProfileToastsAndCloses() {
        MultiProfileAddFriendsSettingsActivity activity = launch(false);
        // The right header button confirms in plain mode and selects all in select-all mode.
        HeaderButton confirm = activity.headerController.getButton(HeaderButtonPosition.RIGHT);
        assertEquals("Choose friends", activity.getBinding().header.getTitleTextView().getText().toString());
        // With nothing chosen, the confirm button is hidden but keeps its accessibility label.
        assertEquals(View.GONE, confirm.getVisibility());
        assertEquals("OK button", confirm.getContentDescription().toString());

        RecyclerView friendList = activity.getBinding().friendList;
        // The first row is friend u1, as the stored friend IDs checked below confirm.
        friendList.getChildAt(0).performClick();
        // The title switches from the prompt to a count of chosen friends, and the selected strip
        // gets one item.
        assertEquals("1 selected", activity.getBinding().header.getTitleTextView().getText().toString());
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertEquals(1, activity.getBinding().selectedList.getAdapter().getItemCount());

        confirm.performClick();
        assertEquals("1 friend will now see this profile.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        FriendServer server = AccountSettingsProvider.get(activity, FriendServer.KEY);
        // The profile's friend IDs hold exactly the chosen friend.
        assertEquals(Set.of("u1"), server.getProfiles().get(0).friendIds);
    }

    @Test
    public void selectAllModeSwitchesItsLabelAndTheMoveButton() {
        MultiProfileAddFriendsSettingsActivity activity = launch(true);
        HeaderButton selectAll = activity.headerController.getButton(HeaderButtonPosition.RIGHT);
        assertEquals("Select all", selectAll.textView.getText().toString());
        assertFalse(activity.getBinding().moveProfileButton.isEnabled());

        // Selecting all flips the label to Deselect all, enables the move button and counts both
        // friends in the title.
        selectAll.performClick();
        assertEquals("Deselect all", selectAll.textView.getText().toString());
        assertTrue(activity.getBinding().moveProfileButton.isEnabled());
        assertEquals("2 selected", activity.getBinding().header.getTitleTextView().getText().toString());
    }
}
