/*
 * Tests how operations from the fake talk server reach the app, by two routes. fetch runs one
 * OperationFetcher pass on a background thread. dispatch hands a single Operation straight to the
 * Dispatcher, skipping the server queue. Results are read back from the main SQLite database
 * through messageRow and ChatTable, from files under the app's files directory, and from
 * Robolectric shadows of notifications and started activities. setUp resets the talk server, the
 * square server and the static auth error tracker before each test, since all three are reached
 * through static accessors and would otherwise carry state between tests.
 */
package talk.operation;

import static jp.quatenex.line.androib.Settle.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import component.AccountSettingsProvider;

import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;

import dispatch.Dispatcher;

import handler.OperationHandler;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import jp.quatenex.line.androib.LineApplication;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;
import jp.quatenex.line.androib.activity.friendrequest.FriendRequestsListActivity;
import jp.quatenex.line.androib.activity.main.MainActivity;
import jp.quatenex.line.androib.activity.setting.SettingsProfileIDActivity;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;
import jp.quatenex.line.androib.model.ChatData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import messagedb.ChatTable;

import net.fenrivan.client.AuthErrorTracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import profile.ServiceConstants;

import protocol.AuthErrorType;
import protocol.Message;
import protocol.Operation;
import protocol.OperationType;

import redirect.PendingRedirect;

import settings.SettingsPiecesTest;

import squareserver.SquareServer;

import startup.StartupTaskExecutor;

import talk.ContentType;

import talkserver.TalkServer;

@RunWith(RobolectricTestRunner.class)
public class TalkOperationsTest {
    /**
     * Mid of the other member in most chats; setUp gives it a display name on the server, so chat
     * names and event texts can be built from it.
     */
    private static final String FRIEND = "u0friend";
    private final TalkServer server = TalkServer.get();
    private Application app;
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // Drops any WorkManager delegate left by an earlier test before this test schedules work.
        WorkManagerImpl.setDelegate(null);
        server.reset();
        SquareServer.get().reset();
        // An auth error recorded by one test would otherwise make fetches return 0 and suppress
        // redirects in the tests after it; tearDown clears it again.
        AuthErrorTracker.instance = null;
        app = RuntimeEnvironment.getApplication();
        db = DatabaseManager.getDatabase(DatabaseType.MAIN);
        server.setDisplayName(FRIEND, "Mia");
    }

    @After
    public void tearDown() {
        AuthErrorTracker.instance = null;
    }

    /**
     * Runs one fetchOnce on a fresh single-thread executor inside runBlocking. The test thread
     * polls isDone with until and only calls get once the future is done. The result is the
     * Integer that fetchOnce produced, and tests compare it with the number of operations they
     * queued: two queued operations give 2, and an empty queue gives 0.
     */
    private int fetch() throws Exception {
        OperationFetcher fetcher = AccountSettingsProvider.get(app, OperationFetcher.KEY);
        Future<Object> fetched = Executors.newSingleThreadExecutor().submit(
            () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> fetcher.fetchOnce(c)));
        until(fetched::isDone);
        return (Integer) fetched.get();
    }

    /**
     * Runs the Dispatcher on the test thread for one operation. The operation never passes through
     * the server queue, so tests can choose its id, type and third constructor value themselves.
     * The result is cast to OperationHandler.Result, which these tests check as Completed or
     * Error.
     */
    private OperationHandler.Result dispatch(Operation operation) throws InterruptedException {
        Dispatcher dispatcher = AccountSettingsProvider.get(app, Dispatcher.KEY);
        return (OperationHandler.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dispatcher.dispatch(operation, c));
    }

    /**
     * Returns the first chat_history row matching the clause, as strings in a fixed order: content
     * 0, status 1, server_id 2, sticker_id 3, event_type 4, recipient_statuses 5. It returns null
     * when no row matches. The clause is concatenated into the SQL, and args bind only its ?
     * placeholders.
     */
    private String[] messageRow(String where, String... args) {
        try (Cursor c = db.rawQuery("SELECT content, status, server_id, sticker_id, event_type, recipient_statuses FROM chat_history WHERE " + where, args)) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new String[] {c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5)};
        }
    }

    @Test
    public void mainScreenFetchesReceivedMessagesWithTheirFiles() throws Exception {
        // A received three-byte photo must be stored under its server id, with its bytes written
        // to chat_files/c9/<local message id>, where the local id is read from the chat's last
        // message.
        Message photo = new Message(FRIEND, "c9", "photo", ContentType.IMAGE, 1_000);
        server.deliver(photo, new byte[] {1, 2, 3});
        Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> messageRow("server_id = ?", String.valueOf(photo.id)) != null);
        String localId = ChatTable.get(db, "c9").getLastMessageId();
        until(() -> new File(app.getFilesDir(), "chat_files/c9/" + localId).length() == 3);
        assertEquals("photo", ChatTable.get(db, "c9").getLastMessage());
        // Starting the main screen again leaves the chat named after the friend's display name
        // from setUp.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("Mia", ChatTable.get(db, "c9").getName());

        // Queuing the already stored message again still counts as one fetched operation, but the
        // message count stays 1, so a repeated server message adds no row.
        server.queue(OperationType.RECEIVE_MESSAGE, "c9", null, null, photo);
        assertEquals(1, fetch());
        assertEquals(1, ChatTable.get(db, "c9").getMessageCount());
    }

    @Test
    public void chatRoomSendsMessagesThroughTheTalkOrSquareServer() throws Exception {
        // Sending from the chat room must produce a row with status 1. Its server_id column (index
        // 2) leads to the server's copy, whose text must match.
        String chatId = server.createChat("Pair", ChatData.TYPE_USER, server.myMid, FRIEND);
        ChatHistoryActivity room = ChatRooms.open(chatId, ChatData.TYPE_USER, server.myMid, FRIEND);
        ((EditText) room.findViewById(R.id.message_input)).setText("hi Mia");
        room.findViewById(R.id.send_message).performClick();
        until(() -> messageRow("content = 'hi Mia' AND status = 1") != null);
        assertEquals("hi Mia", server.getMessage(Long.parseLong(messageRow("content = 'hi Mia'")[2])).text);

        // A send dispatched into a group chat the app had not stored must leave a chat row with
        // the server's name and the sent text as last message.
        String band = server.createChat("Band", ChatData.TYPE_GROUP, server.myMid, FRIEND);
        dispatch(new Operation(0, OperationType.SEND_MESSAGE, 4, null, null, null, new Message(server.myMid, band, "riff", ContentType.NONE, 4)));
        assertEquals("Band", ChatTable.get(db, band).getName());
        assertEquals("riff", ChatTable.get(db, band).getLastMessage());

        // The sticker carries a combination id and targets a chat that exists only in the square
        // database's square_chat table. It must go to the square server with the resolved sticker
        // id, store that id locally at index 3, and create no talk chat row.
        server.addCombinationSticker("combo-7", "sticker-42");
        Message sticker = new Message(server.myMid, "m5", "", ContentType.STICKER, 5);
        sticker.contentMetadata.put(SendMessageProcessor.COMBINATION_ID, "combo-7");
        DatabaseManager.getDatabase(DatabaseType.SQUARE).execSQL("INSERT INTO square_chat (square_chat_id, name) VALUES ('m5', 'Hikers')");
        assertTrue(((OperationHandler.Result.Completed) dispatch(new Operation(0, OperationType.SEND_MESSAGE, 5, null, null, null, sticker))).getChanged());
        assertEquals("sticker-42", SquareServer.get().getMessages("m5").get(0).stickerId);
        assertEquals("sticker-42", messageRow("chat_id = 'm5'")[3]);
        assertNull(ChatTable.get(db, "m5"));

        // A message with an empty chat id yields an Error result, and its stored row ends with
        // status "2".
        Message lost = new Message(server.myMid, "", "to nobody", ContentType.NONE, 6);
        assertTrue(dispatch(new Operation(0, OperationType.SEND_MESSAGE, 6, null, null, null, lost)) instanceof OperationHandler.Result.Error);
        assertEquals("2", messageRow("content = 'to nobody'")[1]);
    }

    @Test
    public void registeredUserGetsAChatRoomAfterTheAddressBookSyncRetries() throws Exception {
        // The new user's number is in the address book. With setBusy(2) the fetched registration
        // still ends with a chat row under the user's mid.
        server.registerUser("u0new", "Noah", "+81-90-1111");
        server.setAddressBook(server.myMid, "+81-90-1111");
        server.setBusy(2);
        server.queue(OperationType.NOTIFIED_REGISTER_USER, "+81-90-1111", null, null, null);
        fetch();
        assertEquals("Noah", ChatTable.get(db, "u0new").getName());

        server.registerUser("u0late", "Lea", "+81-90-2222");
        server.setBusy(3);
        // queue returns the queued Operation, so it can be dispatched directly; with setBusy(3)
        // that gives Error and writes no chat row.
        Operation late = server.queue(OperationType.NOTIFIED_REGISTER_USER, "+81-90-2222", null, null, null);
        assertTrue(dispatch(late) instanceof OperationHandler.Result.Error);
        assertNull(ChatTable.get(db, "u0late"));
    }

    @Test
    public void invitationMakesAPlaceholderChatThatJoinedMembersAreAddedTo() throws Exception {
        // An invitation and an acceptance fetched together, hence the count 2. The chat is stored
        // with the server's name as TYPE_FAKE, with members in the order inviter then joiner. Its
        // last message is the join text, and an "invited you" row from the inviter is also stored.
        String chatId = server.createChat("Trip", ChatData.TYPE_GROUP, FRIEND, server.myMid);
        server.queue(OperationType.NOTIFIED_INVITE_INTO_CHAT, chatId, FRIEND, null, null);
        server.setDisplayName("u0sam", "Sam");
        server.queue(OperationType.NOTIFIED_ACCEPT_CHAT_INVITATION, chatId, "u0sam", null, null);
        assertEquals(2, fetch());
        ChatData chat = ChatTable.get(db, chatId);
        assertEquals("Trip", chat.getName());
        assertEquals(ChatData.TYPE_FAKE, chat.getType());
        assertEquals(Arrays.asList(FRIEND, "u0sam"), chat.getMemberMids());
        assertEquals("Sam joined", chat.getLastMessage());
        assertNotNull(messageRow("content = 'invited you' AND from_mid = ?", FRIEND));
    }

    @Test
    public void leavingDeletesTheChatHereAndOthersLeavingLeavesAMessage() throws Exception {
        // The chat starts locally with three members. When one leaves, that mid is dropped from
        // the list and an event_type 1 row is written. That row holds the leaver's text and a
        // recipient_statuses value of the form "mid=SUCCESS".
        String chatId = server.createChat("Club", ChatData.TYPE_GROUP, server.myMid, FRIEND, "u0sam");
        ChatTable.insertIfMissing(db, chatId, "Club", ChatData.TYPE_GROUP, Arrays.asList(server.myMid, FRIEND, "u0sam"));
        server.setDisplayName("u0sam", "Sam");
        server.leaveChat(chatId, "u0sam");
        fetch();
        assertEquals(Arrays.asList(server.myMid, FRIEND), ChatTable.get(db, chatId).getMemberMids());
        assertEquals("u0sam=SUCCESS", messageRow("event_type = 1")[5]);
        assertEquals("Sam left", messageRow("event_type = 1")[0]);

        // A file in the chat's folder and an announcement give the leave action something to
        // delete beyond the chat and message rows.
        File file = new File(app.getFilesDir(), "chat_files/" + chatId + "/1");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        server.createAnnouncement(chatId, "rules", FRIEND, 0);
        ChatHistoryActivity room = ChatRooms.open(chatId);
        // Clicking leave only after the announcement bar shows "rules" means the room has loaded
        // the announcement before the chat is removed.
        until(() -> ((TextView) room.findViewById(R.id.announcement_bar)).getText().toString().endsWith("rules"));
        room.findViewById(R.id.leave_chat).performClick();
        until(room::isFinishing);
        assertEquals(ChatHistoryActivity.RESULT_LEFT, shadowOf(room).getResultCode());
        assertNull(ChatTable.get(db, chatId));
        assertNull(messageRow("chat_id = ?", chatId));
        assertEquals(0, announcementdb.FendeDexDao.getAnnouncements(db, chatId).size());
        assertFalse(file.exists());
    }

    @Test
    public void chatRoomMusicIsStoredWithAChatFetchedFromTheServer() throws Exception {
        String chatId = server.createChat("Band", ChatData.TYPE_GROUP, server.myMid, FRIEND);
        // The background music update names a chat that is not stored locally. Fetching it must
        // create the row with the server's chat name and the song id.
        server.queue(OperationType.NOTIFIED_UPDATE_CHATROOMBGM, chatId, "song-3", null, null);
        fetch();
        assertEquals("Band", ChatTable.get(db, chatId).getName());
        assertEquals("song-3", ChatTable.get(db, chatId).getBgm());
    }

    @Test
    public void serviceChatNotificationTextIsStoredAndShownWhenItChanges() throws Exception {
        // The first text update is stored and posts one notification. Opening the room for s1 with
        // ChatHistoryActivity.newIntent clears it.
        ChatTable.insertIfMissing(db, "s1", "Weather", ChatData.TYPE_USER, Arrays.asList("u0oa"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        server.queue(OperationType.UPDATE_SERVICE_CHAT_NOTIFICATION_TEXT, "s1", "Rain at 3", null, null);
        fetch();
        assertEquals("Rain at 3", ChatTable.get(db, "s1").getNotificationText());
        assertEquals(1, shadowOf(manager).getAllNotifications().size());

        Robolectric.buildActivity(ChatHistoryActivity.class, ChatHistoryActivity.newIntent(app, "s1", null)).create();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
        // A repeat of the same text, then notifications disabled in the chat table, then a new
        // text. The new text is stored, but no notification appears.
        server.queue(OperationType.UPDATE_SERVICE_CHAT_NOTIFICATION_TEXT, "s1", "Rain at 3", null, null);
        db.execSQL("UPDATE chat SET notification_enabled = 0");
        server.queue(OperationType.UPDATE_SERVICE_CHAT_NOTIFICATION_TEXT, "s1", "Sun at 5", null, null);
        fetch();
        assertEquals("Sun at 5", ChatTable.get(db, "s1").getNotificationText());
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void profileOperationTakesInTheMainProfileOnly() throws Exception {
        server.setDisplayName(server.myMid, "Aki");
        // An update whose fourth constructor value is set leaves the profile name null. One with
        // all values null takes in the server's display name. The same profile object is asserted
        // both times, so it is updated in place.
        server.queue(OperationType.UPDATE_PROFILE, null, null, "sub-1", null);
        fetch();
        ServiceConstants.Profile profile = AccountSettingsProvider.get(app, ServiceConstants.PROFILE_SERVICE).getProfile();
        assertNull(profile.name);
        server.queue(OperationType.UPDATE_PROFILE, null, null, null, null);
        fetch();
        assertEquals("Aki", profile.name);
    }

    @Test
    public void forceSyncSchedulesOneWorkerPerCategoryAndAction() throws Exception {
        server.setDisplayName(server.myMid, "Kai");
        // Two force syncs with category values 1 and 99 and action 1. Only 1:1 gets unique work,
        // named from both values, and that work runs to SUCCEEDED, loading the server display name
        // into the profile.
        server.queue(OperationType.NOTIFIED_FORCE_SYNC, "1", null, "1", null);
        server.queue(OperationType.NOTIFIED_FORCE_SYNC, "99", null, "1", null);
        fetch();
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ForceSyncTaskWorker:1:1").get();
        assertEquals(1, work.size());
        until(() -> WorkManager.getInstance(app).getWorkInfosForUniqueWork("ForceSyncTaskWorker:1:1").get().get(0).getState() == WorkInfo.State.SUCCEEDED);
        assertEquals("Kai", AccountSettingsProvider.get(app, ServiceConstants.PROFILE_SERVICE).getProfile().name);
        assertEquals(0, WorkManager.getInstance(app).getWorkInfosForUniqueWork("ForceSyncTaskWorker:99:1").get().size());
    }

    @Test
    public void friendRequestIsCountedAndNotifiedUnlessItIsOld() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fetched friend request sets the new-requests flag to 1 and posts a notification whose
        // content intent opens FriendRequestsListActivity.
        server.queue(OperationType.NOTIFIED_FRIEND_REQUEST, FRIEND, null, null, null);
        fetch();
        assertEquals(1, BravoDorDao.getInt(GeneralKey.FRIEND_REQUESTS_NEW_FLAG, 0));
        Intent opens = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(FriendRequestsListActivity.class.getName(), opens.getComponent().getClassName());

        manager.cancelAll();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms. A request stamped one day back still raises the
        // flag to 2 but posts no notification.
        long dayAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        dispatch(new Operation(9, OperationType.NOTIFIED_FRIEND_REQUEST, dayAgo, FRIEND, null, null, null));
        assertEquals(2, BravoDorDao.getInt(GeneralKey.FRIEND_REQUESTS_NEW_FLAG, 0));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void redirectsAreOpenedQueuedOrKeptForLogin() throws Exception {
        // Before startup tasks have run, a redirect starts an activity at once, with the URL as
        // its data.
        dispatch(new Operation(1, OperationType.NOTIFIED_REDIRECT, 0, "line://ch/news", null, null, null));
        assertEquals("line://ch/news", shadowOf(app).getNextStartedActivity().getData().toString());

        // After StartupTaskExecutor.execute, redirects are held in the application's pendingUrls
        // instead of being started.
        AccountSettingsProvider.get(app, StartupTaskExecutor.KEY).execute();
        dispatch(new Operation(2, OperationType.NOTIFIED_REDIRECT, 0, "line://ch/later", null, null, null));
        assertEquals(Arrays.asList("line://ch/later"), LineApplication.Holder.get(app).pendingUrls);
        assertNull(shadowOf(app).getNextStartedActivity());
        // The redirect with a null URL still counts as a fetched operation, so the first fetch
        // returns 2. The next returns 0, and only the non-null URL is appended.
        server.queue(OperationType.NOTIFIED_REDIRECT, null, null, null, null);
        server.queue(OperationType.NOTIFIED_REDIRECT, "line://ch/next", null, null, null);
        assertEquals(2, fetch());
        assertEquals(0, fetch());
        assertEquals(Arrays.asList("line://ch/later", "line://ch/next"), LineApplication.Holder.get(app).pendingUrls);
        // Launching the main screen starts both pending URLs and empties the list. They are
        // compared as a set, so their start order is not fixed by this test.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(new HashSet<>(Arrays.asList("line://ch/later", "line://ch/next")),
                new HashSet<>(Arrays.asList(shadowOf(app).getNextStartedActivity().getDataString(), shadowOf(app).getNextStartedActivity().getDataString())));
        assertTrue(LineApplication.Holder.get(app).pendingUrls.isEmpty());

        // This URL with "0" as fifth value opens directly even after startup. The test waits for
        // it to start and then checks PendingRedirect.url is null.
        dispatch(new Operation(3, OperationType.NOTIFIED_REDIRECT, 0, "line://au/desktop/confirm", null, "0", null));
        until(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && started.getData().toString().equals("line://au/desktop/confirm");
        });
        assertNull(PendingRedirect.url);
    }

    @Test
    public void userIdIsRegisteredFromTheProfileIdScreen() throws Exception {
        // The settings entry must lead to SettingsProfileIDActivity. On that screen the id "x" is
        // rejected with an error status, and "aki.k" is registered on the server.
        Intent next = SettingsPiecesTest.entryIntent(R.id.settings_profile_id);
        assertEquals(SettingsProfileIDActivity.class.getName(), next.getComponent().getClassName());
        SettingsProfileIDActivity screen = Robolectric.buildActivity(SettingsProfileIDActivity.class, next).setup().get();
        ((EditText) screen.findViewById(R.id.user_id_input)).setText("x");
        screen.findViewById(R.id.register_user_id).performClick();
        until(() -> ((TextView) screen.findViewById(R.id.user_id_status)).getText().toString().startsWith("The ID could not be registered"));

        ((EditText) screen.findViewById(R.id.user_id_input)).setText("aki.k");
        screen.findViewById(R.id.register_user_id).performClick();
        until(() -> ((TextView) screen.findViewById(R.id.user_id_status)).getText().toString().equals("Your ID: aki.k"));
        assertEquals("aki.k", server.getUserId(server.myMid));

        // Clearing the local user id and fetching must restore it from the server.
        AccountSettingsProvider.get(app, ServiceConstants.PROFILE_SERVICE).getProfile().userId = null;
        fetch();
        assertEquals("aki.k", AccountSettingsProvider.get(app, ServiceConstants.PROFILE_SERVICE).getProfile().userId);
    }

    @Test
    public void authErrorStopsFetchingAndIsRemembered() throws Exception {
        // After the session is revoked with SESSION_EXPIRED, the fetch returns 0 despite the
        // queued request. The tracker then reports a recent auth error, and the error code's
        // numeric value is stored as a string in LocalStore.
        server.queue(OperationType.NOTIFIED_FRIEND_REQUEST, FRIEND, null, null, null);
        server.revokeSession(AuthErrorType.SESSION_EXPIRED);
        assertEquals(0, fetch());
        until(() -> AuthErrorTracker.getInstance().hasRecentAuthError());
        assertEquals(String.valueOf(AuthErrorType.SESSION_EXPIRED.getValue()),
            localstore.LocalStore.getInstance().getString(null, storekey.StoreKey.APP_RECEIVED_AUTH_ERROR_CODE, null));

        // While that error is recorded, a redirect starts no activity.
        dispatch(new Operation(4, OperationType.NOTIFIED_REDIRECT, 0, "line://ch/news", null, null, null));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The fetch still returns 0 after revokeSession(null) while the tracker keeps the earlier
        // error.
        server.revokeSession(null);
        assertEquals(0, fetch());
    }

}
