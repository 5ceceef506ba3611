/*
 * Runs the live talk screen against an in-process live talk server, opening it from chat room c1's
 * "Live talk" menu entry. setUp runs the startup tasks and then fetches the server the tests
 * drive. Each test seeds a square's members and starts a live talk, or calls the server as another
 * user. It clicks screen buttons and waits through Settle.until until server state, or the events,
 * status and title texts, reflect the change. The tests cover a member's speak requests, a host's
 * moderation and sharing, and a viewer who is not a member.
 */
package com.linecorp.voip2.service.livetalk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import component.AccountSettingsProvider;
import jp.quatenex.line.androib.LineApplication;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import livetalk.LiveTalkServer;
import startup.StartupTaskExecutor;
import talkserver.TalkServer;
import android.content.ContentValues;
import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;

@RunWith(RobolectricTestRunner.class)
public class LiveTalkActivityTest {
    private LineApplication app;
    private LiveTalkServer server;
    private String liveTalkId;
    /**
     * Read from TalkServer when the test instance is built, which is before setUp runs.
     */
    private final String me = TalkServer.get().myMid;

    @Before
    public void setUp() {
        app = (LineApplication) RuntimeEnvironment.getApplication();
        AccountSettingsProvider.get(app, StartupTaskExecutor.KEY).execute();
        server = AccountSettingsProvider.get(app, LiveTalkServer.KEY);
    }

    /**
     * Writes the square_chat row for c1 before the room is opened, so the room and its menu are
     * read with c1 already stored as a square chat.
     */
    private static Intent fromChatRoom() {
        ContentValues square = new ContentValues();
        square.put("square_chat_id", "c1");
        DatabaseManager.getDatabase(DatabaseType.SQUARE).insert("square_chat", null, square);
        return ChatRooms.menu(ChatRooms.open("c1"), "Live talk");
    }

    /**
     * members[0] is both a square member and the host who starts the live talk. The wait ends on
     * the STARTED event naming that host. liveTalkId is kept in a field for the server queries the
     * tests make later.
     */
    private LiveTalkActivity open(String... members) {
        server.createSquare("c1", "Hiking club", members);
        liveTalkId = server.startLiveTalk("c1", members[0]);
        Intent intent = fromChatRoom();
        LiveTalkActivity activity = Robolectric.buildActivity(LiveTalkActivity.class, intent).setup().get();
        Settle.until(() -> text(activity, R.id.live_talk_events).contains("STARTED " + members[0]));
        assertEquals("Hiking club", text(activity, R.id.live_talk_title));
        return activity;
    }

    private static String text(LiveTalkActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void memberAsksToSpeakThenCancelsAndDeclinesTheHostsInvitation() throws Exception {
        // Here the current user is a plain member, so asking to speak records a request while the
        // role stays LISTENER; the host then sends an invitation.
        LiveTalkActivity activity = open("host", me, "u3");
        activity.findViewById(R.id.live_talk_request_to_speak).performClick();
        Settle.until(() -> server.speakRequests(liveTalkId).contains(me));
        assertEquals(LiveTalkServer.Role.LISTENER, server.participants(liveTalkId).get(me));
        server.inviteToSpeak("host", liveTalkId, me);

        // The first cancel withdraws the pending request and logs an event. A second cancel, with
        // nothing pending, only sets the status to NO_REQUEST. Decline then answers the host's
        // invitation with a REJECTED_TO_SPEAK event.
        activity.findViewById(R.id.live_talk_cancel_request).performClick();
        Settle.until(() -> text(activity, R.id.live_talk_events).contains("CANCELED_TO_SPEAK " + me));
        assertTrue(server.speakRequests(liveTalkId).isEmpty());

        activity.findViewById(R.id.live_talk_cancel_request).performClick();
        Settle.until(() -> text(activity, R.id.live_talk_status).equals("NO_REQUEST"));

        activity.findViewById(R.id.live_talk_decline).performClick();
        Settle.until(() -> text(activity, R.id.live_talk_events).contains("REJECTED_TO_SPEAK " + me));
    }

    @Test
    public void hostRejectsAndPutsOutParticipantsAndSharesTheLiveTalk() throws Exception {
        // Here the current user hosts, u2 joins as a speaker and u3 as a listener. The target
        // field names the participant that the reject and kick-out buttons act on.
        LiveTalkActivity activity = open(me, "u2", "u3");
        server.joinLiveTalk("u2", liveTalkId, false, LiveTalkServer.Role.SPEAKER.value);
        server.joinLiveTalk("u3", liveTalkId, false, LiveTalkServer.Role.LISTENER.value);
        EditText target = activity.findViewById(R.id.live_talk_target);

        target.setText("u2");
        activity.findViewById(R.id.live_talk_reject_request).performClick();
        Settle.until(() -> server.speakRequests(liveTalkId).isEmpty());
        activity.findViewById(R.id.live_talk_kick_out).performClick();
        Settle.until(() -> !server.participants(liveTalkId).containsKey("u2"));

        // After u3 leaves the square, removing non-members leaves only the host. The status then
        // reads 1.
        server.leaveSquare("c1", "u3");
        activity.findViewById(R.id.live_talk_kick_out_non_members).performClick();
        Settle.until(() -> text(activity, R.id.live_talk_status).equals("1"));
        assertEquals(Arrays.asList(me), Arrays.asList(server.participants(liveTalkId).keySet().toArray()));

        // Sharing puts a join link into the status text, and unsubscribing empties the server's
        // subscriber list.
        activity.findViewById(R.id.live_talk_share).performClick();
        Settle.until(() -> text(activity, R.id.live_talk_status).startsWith("https://livetalk.example/join/t"));

        activity.findViewById(R.id.live_talk_unsubscribe).performClick();
        Settle.until(() -> server.subscribers(liveTalkId).isEmpty());
    }

    @Test
    public void oneWhoIsNotAMemberSeesOnlyTheSpeakers() {
        // The current user is not among the square's members, so the screen lists only the
        // speakers, and pressing join shows NOT_A_MEMBER.
        server.createSquare("c1", "Hiking club", "host", "u2");
        server.startLiveTalk("c1", "host");
        Intent intent = fromChatRoom();
        LiveTalkActivity activity = Robolectric.buildActivity(LiveTalkActivity.class, intent).setup().get();
        Settle.until(() -> text(activity, R.id.live_talk_status).equals("Speakers: host"));
        activity.findViewById(R.id.live_talk_join).performClick();
        Settle.until(() -> text(activity, R.id.live_talk_status).equals("NOT_A_MEMBER"));
    }
}
