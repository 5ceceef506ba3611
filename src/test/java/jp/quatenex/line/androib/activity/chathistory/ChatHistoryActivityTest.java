/*
 * Exercises the chat history screen against the fake talk and premium backup servers and the real
 * main database. Each test seeds chat c1 with two members and inserts messages directly through
 * `MessageStore` and `ChatTable`. It then opens the screen through its public intent factory and
 * waits with `Settle.until` for text and row counts to change, because loading, syncing and server
 * calls finish in the background. `controller` always holds the most recently opened activity,
 * which lets a test drive that activity's lifecycle afterwards.
 */
package jp.quatenex.line.androib.activity.chathistory;

import static jp.quatenex.line.androib.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import announcementdb.FendeDexDao;

import app.fendedex.FendeDex;

import backupserver.PremiumBackupServer;

import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.R;

import messagedb.ChatTable;
import messagedb.MessageRecord;
import messagedb.MessageStore;
import messagedb.ReactionTable;

import messagemodel.ChatEventType;

import messagestate.MessageStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.appcompat.app.AlertDialog;

import talk.ContentType;

import talkserver.TalkServer;

@RunWith(RobolectricTestRunner.class)
public class ChatHistoryActivityTest {
    /**
     * Chat c1 is created with two members, the account's own mid and `FRIEND`, which is why an
     * empty room reports "2 members".
     */
    private static final String CHAT = "c1";
    private static final String FRIEND = "u0friend";
    private final TalkServer server = TalkServer.get();
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // Both fake servers keep state between tests, so they are cleared before the chat row is
        // recreated.
        server.reset();
        PremiumBackupServer.get().reset();
        db = DatabaseManager.getDatabase(DatabaseType.MAIN);
        ChatTable.insertIfMissing(db, CHAT, "Friends", 1, Arrays.asList(server.myMid, FRIEND));
    }

    /**
     * Writes a fixed message both to the message store and to the chat row's last-message data.
     * Returns the local row id; the deletion test uses it to name the message's file.
     */
    private long addMessage(String from, String text, ContentType type, long serverId) {
        MessageRecord.Builder builder = new MessageRecord.Builder(CHAT, MessageStatus.FIXED, ChatEventType.NONE, from, type, serverId);
        builder.content = text;
        builder.serverId = serverId;
        long id = new MessageStore(db).insert(builder);
        ChatTable.addMessage(db, CHAT, id, text, serverId);
        return id;
    }

    /**
     * This is overwritten by every `open` call, so pausing and resuming acts on the last screen
     * opened.
     */
    private ActivityController<ChatHistoryActivity> controller;

    private ChatHistoryActivity open(String chatId, String query) {
        controller = Robolectric.buildActivity(ChatHistoryActivity.class,
            ChatHistoryActivity.newIntent(RuntimeEnvironment.getApplication(), chatId, query));
        return controller.setup().get();
    }

    private static String text(ChatHistoryActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static LinearLayout messages(ChatHistoryActivity activity) {
        return activity.findViewById(R.id.message_list);
    }

    private static String messageText(ChatHistoryActivity activity, int index) {
        return ((TextView) messages(activity).getChildAt(index)).getText().toString();
    }

    @Test
    public void announcementsAreSyncedKeptToTheNewestFiveReadAndRemoved() {
        // Six announcements are created on the server; the screen is expected to keep only the
        // newest five locally.
        for (int i = 1; i <= 6; i++) {
            server.createAnnouncement(CHAT, "notice " + i, FRIEND, FendeDex.AnnouncementPermission.ANYONE_IN_CHAT.getValue());
        }
        ChatHistoryActivity activity = open(CHAT, null);
        // The "New: " prefix marks an announcement that has not been read yet; tapping the bar
        // drops it.
        until(() -> text(activity, R.id.announcement_bar).equals("New: notice 6"));
        assertEquals(5, FendeDexDao.getAnnouncements(db, CHAT).size());

        activity.findViewById(R.id.announcement_bar).performClick();
        until(() -> text(activity, R.id.announcement_bar).equals("notice 6"));

        // A long press removes notice 6 on the server, which leaves 5 of 6 there. The local copy
        // still holds five because notice 1, which was dropped before, now falls within the newest
        // five. Index 0 is the newest, notice 5.
        activity.findViewById(R.id.announcement_bar).performLongClick();
        until(() -> text(activity, R.id.announcement_bar).equals("notice 5"));
        assertEquals(5, server.getAnnouncements(CHAT).size());
        assertEquals(5, FendeDexDao.getAnnouncements(db, CHAT).size());
        assertEquals("notice 5", FendeDexDao.getAnnouncements(db, CHAT).get(0).text);
    }

    @Test
    public void announcementRemovalFollowsPermissionAndTheServer() throws Exception {
        // `FRIEND` posted this announcement with creator-only permission, so the long press from
        // this account must leave the server's single announcement in place.
        server.createAnnouncement(CHAT, "creator only", FRIEND, FendeDex.AnnouncementPermission.CREATOR_ONLY.getValue());
        ChatHistoryActivity activity = open(CHAT, null);
        until(() -> text(activity, R.id.announcement_bar).endsWith("creator only"));
        activity.findViewById(R.id.announcement_bar).performLongClick();
        // Nothing visible is expected to change, so the test runs a fixed settle instead of
        // waiting for a condition.
        Settle.settle();
        assertEquals(1, server.getAnnouncements(CHAT).size());

        FendeDex mine = server.createAnnouncement(CHAT, "mine", server.myMid, FendeDex.AnnouncementPermission.CREATOR_ONLY.getValue());
        ChatHistoryActivity again = open(CHAT, null);
        until(() -> text(again, R.id.announcement_bar).endsWith("mine"));
        // The announcement is removed on the server while the screen still shows it. The long
        // press then hits an entry that is already gone, and the bar is expected to fall back to
        // the remaining announcement. Only that announcement stays in the local table.
        server.removeAnnouncement(mine.announcementSeq, CHAT);
        again.findViewById(R.id.announcement_bar).performLongClick();
        until(() -> text(again, R.id.announcement_bar).endsWith("creator only"));
        assertEquals(1, FendeDexDao.getAnnouncements(db, CHAT).size());
        assertFalse(FendeDexDao.getAnnouncements(db, CHAT).get(0).announcementSeq == mine.announcementSeq);
    }

    @Test
    public void openingResolvesTheRoomAndMarksWhatTheQueryFinds() {
        // A chat id with no chat row makes the screen finish with `RESULT_NOT_FOUND` instead of
        // showing an empty room.
        ChatHistoryActivity missing = open("nochat", null);
        until(missing::isFinishing);
        assertEquals(ChatHistoryActivity.RESULT_NOT_FOUND, org.robolectric.Shadows.shadowOf(missing).getResultCode());

        ChatHistoryActivity empty = open(CHAT, null);
        until(() -> text(empty, R.id.room_state).equals("No messages yet"));
        assertEquals("2 members", text(empty, R.id.room_info));

        addMessage(FRIEND, "hello there", ContentType.NONE, 11);
        addMessage(server.myMid, "bye", ContentType.NONE, 12);
        // "hel+o" is not a literal substring of "hello there", so the highlight expected on row 0,
        // and not on "bye", shows that the query is applied as a pattern. Rows run from oldest to
        // newest.
        ChatHistoryActivity activity = open(CHAT, "hel+o");
        until(() -> messages(activity).getChildCount() == 2);
        assertEquals("", text(activity, R.id.room_state));
        // Turning notifications off appends "· Notifications off" to the member line.
        ChatRooms.menu(activity, "Turn notifications off");
        until(() -> text(activity, R.id.room_info).endsWith("off"));
        assertEquals("2 members · Notifications off", text(activity, R.id.room_info));
        assertTrue(messages(activity).getChildAt(0).getBackground() instanceof ColorDrawable);
        assertEquals(null, messages(activity).getChildAt(1).getBackground());

        // The message rows are cleared while the chat row still records its last message from
        // `addMessage`. With that mismatch, the screen is expected to say it is loading rather
        // than that the room is empty.
        db.delete("chat_history", null, null);
        ChatHistoryActivity pending = open(CHAT, null);
        until(() -> text(pending, R.id.room_state).equals("Loading messages…"));
    }

    @Test
    public void reactionsAreAddedTakenBackAndUnreadOnesCounted() {
        addMessage(server.myMid, "my photo", ContentType.NONE, 21);
        // The reaction is stored against server id 21, the message's server id, not its local row
        // id. Because the reaction comes from `FRIEND`, it counts as one unread reaction.
        ReactionTable.insertReaction(db, 21, 1, FRIEND, null, System.currentTimeMillis());
        ChatHistoryActivity activity = open(CHAT, null);
        until(() -> messages(activity).getChildCount() == 1 && messageText(activity, 0).equals("my photo  [1]"));
        until(() -> text(activity, R.id.unread_reactions).equals("1 new reaction"));

        messages(activity).getChildAt(0).performClick();
        ViewGroup dock = activity.findViewById(R.id.reaction_dock);
        // Tapping dock entry 1 animates it. After 300 ms its scale is expected to be 1.25, and
        // entry 2 must have moved to the right of entry 1's enlarged right edge.
        dock.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1.25f, dock.getChildAt(1).getScaleX(), 0.01f);
        assertTrue(dock.getChildAt(2).getX() > dock.getChildAt(1).getX() + dock.getChildAt(1).getWidth());
        // After the reaction is added, the label reads "[2*]" and the dock closes, and exactly one
        // stored reaction has type 3. Tapping the message again takes the reaction back, so the
        // label returns to "[1]".
        until(() -> messageText(activity, 0).equals("my photo  [2*]") && dock.getVisibility() == View.GONE);
        assertEquals(1, DatabaseUtils.longForQuery(db, "SELECT count(*) FROM reactions WHERE type = 3", null));
        messages(activity).getChildAt(0).performClick();
        until(() -> messages(activity).getChildCount() == 1 && messageText(activity, 0).equals("my photo  [1]"));
        messages(activity).getChildAt(0).performLongClick();
        ChatRooms.pick(activity, "Reactions");
        // The reactions list shows each reacting member with a count.
        assertEquals(FRIEND + " · 1", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getItemAtPosition(0));

        ChatHistoryActivity again = open(CHAT, null);
        until(() -> messages(again).getChildCount() == 1);
        // The unread count was cleared by the first visit. Hiding it is the absence of a change,
        // so a fixed settle is used before the check.
        Settle.settle();
        assertEquals(View.GONE, again.findViewById(R.id.unread_reactions).getVisibility());
    }

    @Test
    public void deletedMessagesLeaveTheListWithTheirFiles() throws Exception {
        long image = addMessage(FRIEND, "photo", ContentType.IMAGE, 31);
        addMessage(FRIEND, "text", ContentType.NONE, 32);
        long other = addMessage(FRIEND, "other", ContentType.NONE, 33);
        // A message's file lives at `chat_files/<chat id>/<local message id>`, which is why
        // `addMessage` returns the row id.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chat_files/" + CHAT + "/" + image);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        ChatHistoryActivity activity = open(CHAT, null);
        until(() -> messages(activity).getChildCount() == 3);

        // Row 0 is the image, the oldest message. Deleting it is expected to remove both its row
        // and its file.
        messages(activity).getChildAt(0).performLongClick();
        ChatRooms.pick(activity, "Delete");
        until(() -> !file.exists() && messages(activity).getChildCount() == 2);

        // The row is removed behind the screen's back. Pausing and resuming is expected to reload
        // the list, leaving only "text".
        db.delete("chat_history", "id = ?", new String[] {String.valueOf(other)});
        controller.pause().resume();
        until(() -> messages(activity).getChildCount() == 1);
        assertEquals("text", messageText(activity, 0));
    }

    @Test
    public void premiumBackupIsRestoredPageByPageOnlyWhenActivated() {
        // Twenty-five backed-up messages are used: with 20 per page, they restore as 20 and then
        // 5.
        String[] texts = new String[25];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = "old " + i;
        }
        PremiumBackupServer.get().backUp(CHAT, Arrays.asList(texts));
        ChatHistoryActivity activity = open(CHAT, null);
        until(() -> text(activity, R.id.room_state).equals("No messages yet"));
        // Before activation, the backup button only reports that premium backup is not active.
        activity.findViewById(R.id.load_backup).performClick();
        until(() -> text(activity, R.id.room_state).equals("Premium backup is not active."));

        PremiumBackupServer.get().activateForTest();
        activity.findViewById(R.id.load_backup).performClick();
        // After activation, the button starts an activity for a result. Restoring begins only once
        // `RESULT_OK` is delivered back to the chat screen.
        until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        until(() -> messages(activity).getChildCount() == 20);
        activity.findViewById(R.id.load_backup).performClick();
        until(() -> messages(activity).getChildCount() == 25);
        // The second page brings the count from 20 to 25. With nothing left to restore, the button
        // is disabled.
        assertFalse(activity.findViewById(R.id.load_backup).isEnabled());
    }

    @Test
    public void squareChatListsRefreshesShowsFailuresAndSelects() {
        // Square chats live in a separate database, while their messages are stored in the main
        // database's message store.
        SQLiteDatabase square = DatabaseManager.getDatabase(DatabaseType.SQUARE);
        ContentValues values = new ContentValues();
        values.put("square_chat_id", "m1");
        values.put("name", "Hikers");
        square.insert("square_chat", null, values);
        server.createAnnouncement("m1", "trail closed", FRIEND, 0);
        MessageRecord.Builder builder = new MessageRecord.Builder("m1", MessageStatus.FIXED, ChatEventType.NONE, FRIEND, ContentType.NONE, 1);
        builder.content = "first";
        new MessageStore(db).insert(builder);

        ChatHistoryActivity activity = open("m1", null);
        until(() -> messages(activity).getChildCount() == 1);
        // Opening the square chat is expected to record the sequence of its newest announcement in
        // the `square_chat` row.
        try (Cursor c = square.rawQuery("SELECT latest_announcement_seq FROM square_chat", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(server.getAnnouncements("m1").get(0).announcementSeq, c.getLong(0));
        }

        // Renaming the message table makes the next load fail, which should show the square error.
        // Renaming it back restores loading for the next refresh.
        db.execSQL("ALTER TABLE chat_history RENAME TO chat_history_away");
        activity.findViewById(R.id.refresh).performClick();
        until(() -> text(activity, R.id.square_error).equals("Messages could not be loaded."));

        db.execSQL("ALTER TABLE chat_history_away RENAME TO chat_history");
        builder.content = "second";
        new MessageStore(db).insert(builder);
        activity.findViewById(R.id.refresh).performClick();
        until(() -> messages(activity).getChildCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.square_error).getVisibility());

        messages(activity).getChildAt(1).performLongClick();
        // Long-pressing a row selects that message, and its text is shown in the selection view.
        until(() -> text(activity, R.id.selection).equals("second"));
    }
}
