/*
 * Exercises the chat list screen as reached from the main screen's Chats tab. Rows come from the
 * main database's chat table and the square database's `square_chat` table. Setup inserts two
 * chats and two square chats, so a list with four rows is expected. The tests force a RecyclerView
 * layout to read bound rows, then drive the long-press menus. They check the delete and leave
 * flows through the table state, the chat's files and the tracking events recorded.
 */
package jp.quatenex.line.androib.activity.chatlist;

import static jp.quatenex.line.androib.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.main.MainActivity;
import jp.quatenex.line.androib.model.ChatData;

import messagedb.ChatTable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import component.AccountSettingsProvider;
import grouptracking.TrackingEvent;
import talkserver.TalkServer;
import tracking.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class ChatListActivityTest {
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        db = DatabaseManager.getDatabase(DatabaseType.MAIN);
        // Family is a type-1 chat whose last message, "dinner at 7", is at time 2000. c2 has an
        // empty name and type 0.
        ChatTable.insertIfMissing(db, "c1", "Family", 1, Arrays.asList("u1", "u2"));
        ChatTable.addMessage(db, "c1", 1, "dinner at 7", 2_000);
        ChatTable.insertIfMissing(db, "c2", "", 0, Arrays.asList("u3"));
        SQLiteDatabase square = DatabaseManager.getDatabase(DatabaseType.SQUARE);
        // m1 is full, with 10 of 10 members. m2 has status 1, no last message and a null time,
        // which is passed through the `Long` parameter.
        square.insert("square_chat", null, squareChat("m1", "Full square", 0, 10, 10, "hi", 1_000L));
        square.insert("square_chat", null, squareChat("m2", "Gone square", 1, 1, 10, "", null));
    }

    /**
     * `time` is a boxed `Long`, so a null time can be stored in the row.
     */
    private static ContentValues squareChat(String id, String name, int status, int members, int max, String last, Long time) {
        ContentValues values = new ContentValues();
        values.put("square_chat_id", id);
        values.put("name", name);
        values.put("status", status);
        values.put("member_count", members);
        values.put("max_member_count", max);
        values.put("last_message", last);
        values.put("last_message_time", time);
        return values;
    }

    /**
     * Opens the list from the intent that `MainActivity` starts when the Chats tab is clicked, so
     * the list receives the same extras as in the app.
     */
    public static ChatListActivity openFromChatsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_chats).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ChatListActivity.class, next).setup().get();
    }

    /**
     * Under Robolectric the RecyclerView is not laid out by itself. Measuring and laying it out in
     * a fixed 1000 by 2000 area binds view holders for the positions that fit. A position outside
     * that area has no holder, and the call fails.
     */
    public static View row(ChatListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.chat_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowRoomNamesAndSubtitlesAndALongTapOffersToDeleteTheChatWithItsFiles() throws Exception {
        // The file is named like a message file of chat c1. Deleting the chat is expected to
        // remove it along with the chat row.
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "chat_files/c1/5");
        file.getParentFile().mkdirs();
        file.createNewFile();
        ChatListActivity activity = openFromChatsTab();
        until(() -> ((RecyclerView) activity.findViewById(R.id.chat_list)).getAdapter().getItemCount() == 4);

        View family = row(activity, 0);
        assertEquals("Family", text(family, R.id.name));
        assertEquals("dinner at 7", text(family, R.id.last_message));
        assertEquals(View.GONE, family.findViewById(R.id.default_description).getVisibility());

        View unnamed = row(activity, 1);
        // c2 has no name, so its row is expected to show "No members" together with the default
        // description.
        assertEquals("No members", text(unnamed, R.id.name));
        assertEquals(View.VISIBLE, unnamed.findViewById(R.id.default_description).getVisibility());

        View full = row(activity, 2);
        assertEquals("Full square", text(full, R.id.name));
        // m1 has as many members as its maximum, so its subtitle is the full-chat text instead of
        // its last message.
        assertEquals("This chat is full", text(full, R.id.last_message));

        View gone = row(activity, 3);
        // m2's status makes its row show the deleted-chat text as the name and an empty subtitle.
        assertEquals("This chat has been deleted", text(gone, R.id.name));
        assertEquals("", text(gone, R.id.last_message));

        // Menu item 0 is the delete entry. It does not delete right away; it shows an action bar
        // whose button confirms the deletion, which takes the list from 4 rows to 3.
        row(activity, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("Delete the chat Family?", ((TextView) activity.findViewById(R.id.chat_list_action_text)).getText().toString());
        TextView button = activity.findViewById(R.id.chat_list_action_button);
        assertEquals("Delete chat", button.getText().toString());
        button.performClick();
        until(() -> ((RecyclerView) activity.findViewById(R.id.chat_list)).getAdapter().getItemCount() == 3);
        assertNull(ChatTable.get(db, "c1"));
        assertFalse(file.exists());
    }

    @Test
    public void longTapOnAGroupOffersToLeaveItAndLogsTheChoice() {
        TalkServer server = TalkServer.get();
        server.reset();
        // The group is created on the fake server and then recreated locally with a last message
        // at time 3000. That is later than Family's 2000, which the test relies on to make the
        // group row 0.
        String chatId = server.createChat("Club", ChatData.TYPE_GROUP, server.myMid, "u0friend");
        ChatTable.delete(db, chatId);
        ChatTable.insertIfMissing(db, chatId, "Club", ChatData.TYPE_GROUP, Arrays.asList(server.myMid, "u0friend"));
        ChatTable.addMessage(db, chatId, 1, "hi", 3_000);
        // The expected row count is every local chat plus the two square chats added in setup.
        int rows = ChatTable.list(db).size() + 2;
        ChatListActivity activity = openFromChatsTab();
        until(() -> ((RecyclerView) activity.findViewById(R.id.chat_list)).getAdapter().getItemCount() == rows);

        row(activity, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        List<trackingevent.TrackingEvent> events = AccountSettingsProvider.get(activity, EventTracker.KEY).events;
        trackingevent.TrackingEvent.Click click = (trackingevent.TrackingEvent.Click) events.get(events.size() - 1);
        assertEquals(new TrackingEvent.Label("context_menu"), click.category);
        assertEquals(new TrackingEvent.Label("leave_group"), click.target);
        assertEquals("group", click.parameters.get(TrackingEvent.Key.USER_TYPE));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> ((RecyclerView) activity.findViewById(R.id.chat_list)).getAdapter().getItemCount() == rows - 1);
        assertNull(ChatTable.get(db, chatId));
    }
}
