/*
 * Test helpers shared by chat room tests. They create the chat row if needed and open
 * `ChatHistoryActivity` the way the chat list does. They insert bare messages and operate on the
 * dialog menus the room shows. Each helper waits with `Settle` until the room has loaded or the
 * chosen action has run. They then hand back the intent the room started, if any, so a caller can
 * check where it leads.
 */
package jp.quatenex.line.androib.activity.chathistory;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import dbaccess.DatabaseManager;
import dbaccess.DatabaseType;

import java.util.Arrays;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;

import messagedb.ChatTable;
import messagedb.MessageRecord;
import messagedb.MessageStore;

import messagemodel.ChatEventType;

import messagestate.MessageStatus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import talk.ContentType;

/** Opens a chat room as the chat list does and picks rows of its menus. */
public final class ChatRooms {
    private ChatRooms() {
    }

    /**
     * `type` and `members` only take effect when the chat row does not exist yet. The room name is
     * always "Room".
     */
    public static ChatHistoryActivity open(String chatId, int type, String... members) {
        ChatTable.insertIfMissing(DatabaseManager.getDatabase(DatabaseType.MAIN), chatId, "Room", type, Arrays.asList(members));
        return open(chatId);
    }

    public static ChatHistoryActivity open(String chatId) {
        ChatHistoryActivity room = Robolectric.buildActivity(ChatHistoryActivity.class,
            ChatHistoryActivity.newIntent(RuntimeEnvironment.getApplication(), chatId, null)).setup().get();
        // An empty room name means loading has not finished yet. Callers get the room back only
        // after the name is filled in.
        Settle.until(() -> ((TextView) room.findViewById(R.id.room_name)).length() > 0);
        return room;
    }

    /**
     * Inserts a fixed message from u1 with server id 0, whose content is the content type's enum
     * name. The chat row's last-message data is not updated. Returns the local row id.
     */
    public static long addMessage(String chatId, ContentType type, String stickerId) {
        MessageRecord.Builder builder = new MessageRecord.Builder(chatId, MessageStatus.FIXED, ChatEventType.NONE, "u1", type, 0);
        builder.content = type.name();
        builder.stickerId = stickerId;
        return new MessageStore(DatabaseManager.getDatabase(DatabaseType.MAIN)).insert(builder);
    }

    /** Taps the first message of the room and returns the screen it starts. */
    public static Intent tapMessage(ChatHistoryActivity room) {
        ViewGroup list = room.findViewById(R.id.message_list);
        Settle.until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The peek waits without consuming the intent; `getNextStartedActivity` then takes it off
        // the queue.
        Settle.until(() -> shadowOf(room).peekNextStartedActivity() != null);
        return shadowOf(room).getNextStartedActivity();
    }

    /** Picks the row of the shown menu and returns the screen it starts. */
    public static Intent pick(ChatHistoryActivity room, String row) {
        // Rows are matched by the adapter item's `toString()` on the latest dialog. The click
        // passes a null view, and the returned intent is null when the row started no screen.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (row.equals(list.getItemAtPosition(i).toString())) {
                list.performItemClick(null, i, i);
                Settle.settle();
                return shadowOf(room).getNextStartedActivity();
            }
        }
        // A row that is not in the menu fails the test instead of returning null.
        throw new AssertionError("no menu row " + row);
    }

    /** Picks a row of the room's menu (a tap on its name). */
    public static Intent menu(ChatHistoryActivity room, String row) {
        room.findViewById(R.id.room_name).performClick();
        return pick(room, row);
    }
}
