/*
 * Follows a path from the chat list to a group's profile screen and checks its header and cover
 * actions. The server is reset, and a group is created whose only member is the current user, with
 * a status and a cover URI set. A matching row goes into the local chat table so the list shows
 * it. The test long-presses that row, picks the third menu entry, captures the started profile
 * intent, and builds the profile screen from it. It then checks the name and status text, that
 * clicking and long-clicking the cover start different intents, and that close finishes the
 * screen.
 */
package groupprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.activity.chatlist.ChatListActivity;
import jp.quatenex.line.androib.activity.chatlist.ChatListActivityTest;
import jp.quatenex.line.androib.model.ChatData;
import messagedb.ChatTable;
import talkserver.TalkServer;

@RunWith(RobolectricTestRunner.class)
public class GroupProfileActivityTest {
    @Test
    public void theHeaderShowsTheStatusAndItsCoverOpensAndChanges() {
        TalkServer server = TalkServer.get();
        server.reset();
        String chatId = server.createChat("Climbers", ChatData.TYPE_GROUP, server.myMid);
        server.getChat(chatId).status = "Saturday at ten";
        server.getChat(chatId).cover = "content://covers/1";
        ChatTable.insertIfMissing(DatabaseManager.getDatabase(DatabaseType.MAIN), chatId, "Climbers", ChatData.TYPE_GROUP, List.of(server.myMid));
        ChatListActivity list = ChatListActivityTest.openFromChatsTab();
        Settle.until(() -> ((RecyclerView) list.findViewById(R.id.chat_list)).getAdapter().getItemCount() == 1);
        ChatListActivityTest.row(list, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // A one-element array lets the lambda store the intent it polls for, because captured
        // locals must be effectively final. getNextStartedActivity removes the intent it returns,
        // so the first non-null value is kept here.
        Intent[] intent = new Intent[1];
        Settle.until(() -> (intent[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(GroupProfileActivity.class.getName(), intent[0].getComponent().getClassName());

        GroupProfileActivity activity = Robolectric.buildActivity(GroupProfileActivity.class, intent[0]).setup().get();
        assertEquals("Climbers", ((TextView) activity.findViewById(R.id.group_profile_name)).getText().toString());
        assertEquals("Saturday at ten", ((TextView) activity.findViewById(R.id.group_profile_status)).getText().toString());

        // A click opens the cover's own content URI. A long click asks for new content with
        // ACTION_GET_CONTENT.
        activity.findViewById(R.id.group_profile_cover_image).performClick();
        assertEquals("content://covers/1", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.group_profile_cover_image).performLongClick();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.group_profile_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
