/*
 * Drives the friend-list screen against the shared `FriendServer`. It reads the rendered rows back
 * as plain strings, types queries into the search field, and opens long-press popup menus. The
 * looper is idled after every input because the list is rebuilt from work posted to the main
 * thread.
 */
package jp.quatenex.line.androib.activity.beltadex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import component.AccountSettingsProvider;
import friends.FriendServer;
import jp.quatenex.line.androib.R;

@RunWith(RobolectricTestRunner.class)
public class BeltaDexActivityTest {

    /**
     * Returns each child's text in order, so the section header "Friends N" is the first entry
     * when it is shown. This assumes every child of the list is a `TextView`.
     */
    private static List<String> rows(BeltaDexActivity activity) {
        LinearLayout list = activity.findViewById(R.id.beltadex_list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * The filter runs from work posted to the main looper, so the rows only change after the idle.
     */
    private static void type(BeltaDexActivity activity, String query) {
        ((EditText) activity.findViewById(R.id.beltadex_query)).setText(query);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aQueryNarrowsTheFriendsSectionAndNothingFoundShowsNoResults() {
        FriendServer server = AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), FriendServer.KEY);
        server.addFriend("u1", "Aki");
        server.addFriend("u2", "Ben");
        server.addFriend("u3", "Akira");
        BeltaDexActivity activity = Robolectric.buildActivity(BeltaDexActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Rows keep the order the friends were added (Aki, Ben, Akira), not alphabetical order.
        assertEquals(List.of("Friends 3", "Aki", "Ben", "Akira"), rows(activity));
        assertEquals("3 friends", ((TextView) activity.findViewById(R.id.beltadex_count)).getText().toString());

        // "ak" keeps Aki and Akira although both start with a capital A, so the expected match
        // ignores case. The header count follows the filter: 3 becomes 2.
        type(activity, "ak");
        assertEquals(List.of("Friends 2", "Aki", "Akira"), rows(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.beltadex_no_results).getVisibility());

        // With no match, the header row disappears too. The list view is hidden, the no-results
        // view is shown, and the count reads "0 friends".
        type(activity, "zz");
        assertEquals(List.of(), rows(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.beltadex_no_results).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.beltadex_list).getVisibility());
        assertEquals("0 friends", ((TextView) activity.findViewById(R.id.beltadex_count)).getText().toString());
    }

    /**
     * The first idle makes sure the rows exist before the long press. The string resource id
     * doubles as the menu item id that the popup is asked to perform. The last idle lets the
     * resulting server call and UI update finish.
     */
    private static void choose(BeltaDexActivity activity, int row, int action) {
        ShadowLooper.idleMainLooper();
        ((LinearLayout) activity.findViewById(R.id.beltadex_list)).getChildAt(row).performLongClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(action, 0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aLongPressBlocksAFriendAndAFriendGoneMeanwhileShowsAnError() {
        FriendServer server = AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), FriendServer.KEY);
        server.addFriend("u1", "Aki");
        server.addFriend("u2", "Ben");
        BeltaDexActivity activity = Robolectric.buildActivity(BeltaDexActivity.class).setup().get();
        // Row 0 is the "Friends 2" header, so row 1 is Aki (u1), which is the friend expected to
        // become blocked.
        choose(activity, 1, R.string.friend_action_block);
        assertTrue(server.getFriend("u1").blocked);
        assertEquals(View.GONE, activity.findViewById(R.id.beltadex_progress).getVisibility());

        // A second screen is opened in the old-list mode. The friend is then deleted on the server
        // after that list was drawn, so the hide action is expected to fail with a toast. The
        // progress indicator must still be hidden afterwards.
        Intent oldList = new Intent(RuntimeEnvironment.getApplication(), BeltaDexActivity.class).putExtra(BeltaDexActivity.EXTRA_OLD_FRIEND_LIST, true);
        BeltaDexActivity old = Robolectric.buildActivity(BeltaDexActivity.class, oldList).setup().get();
        server.delete("u2");
        choose(old, 1, R.string.friend_action_hide);
        assertEquals("This user can't be changed.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, old.findViewById(R.id.beltadex_progress).getVisibility());
    }
}
