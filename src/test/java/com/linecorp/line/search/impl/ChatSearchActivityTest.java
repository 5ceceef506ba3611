/*
 * Tests the long-press actions and the click on chat search results. The search is opened from the
 * chat list's search button, and the query "dinner" matches one message in each of two chats
 * seeded on the ChatServer. Report and Delete act on the server and on the result list. Clicking a
 * result returns a result to the chat list, which then opens that chat's history with the query.
 */
package com.linecorp.line.search.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import chatserver.ChatServer;
import component.AccountSettingsProvider;
import jp.quatenex.line.androib.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androib.activity.chatlist.ChatListActivity;
import jp.quatenex.line.androib.R;

@RunWith(RobolectricTestRunner.class)
public class ChatSearchActivityTest {

    /**
     * Long-presses the given result row and reads the latest dialog. It returns that dialog's
     * title first, followed by every item label in adapter order.
     */
    private static List<String> longPress(ChatSearchActivity activity, int row) {
        ((LinearLayout) activity.findViewById(R.id.chat_search_results)).getChildAt(row).performLongClick();
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = sheet.getListView();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            labels.add(items.getAdapter().getItem(i).toString());
        }
        labels.add(0, shadowOf(sheet).getTitle().toString());
        return labels;
    }

    @Test
    public void aFoundMessageOffersTheActionsThatApplyAndRunsThem() {
        ChatServer server = AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), ChatServer.KEY);
        // The third argument differs between the two chats, and their sheets differ: "c1" is
        // titled by its name and "k1" shows as "Keep memo".
        server.addChat("c1", "Family", false);
        server.addChat("k1", "Aki", true);
        server.addMessage("c1", 1, "dinner at 7", false);
        server.addMessage("k1", 2, "dinner recipe", true);
        ChatListActivity list = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        list.findViewById(R.id.chat_list_search).performClick();
        Intent search = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatSearchActivity.class.getName(), search.getComponent().getClassName());
        ChatSearchActivity activity = Robolectric.buildActivity(ChatSearchActivity.class, search).setup().get();
        ((EditText) activity.findViewById(R.id.chat_search_query)).setText("dinner");

        // Row 0 has six actions. Row 1 lacks Pin and Report.
        assertEquals(List.of("Family", "Forward", "Copy", "Share", "Delete", "Pin", "Report"), longPress(activity, 0));
        assertEquals(List.of("Keep memo", "Forward", "Copy", "Share", "Delete"), longPress(activity, 1));

        longPress(activity, 0);
        // Item positions exclude the title. On row 0, position 5 is Report and position 3 is
        // Delete.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertTrue(server.message("c1", 1).getReported());
        longPress(activity, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        // Deleting the "c1" message leaves only the "k1" result.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.chat_search_results)).getChildCount());

        ((LinearLayout) activity.findViewById(R.id.chat_search_results)).getChildAt(0).performClick();
        // Hands the search activity's result code and intent back to the chat list as its reply to
        // the search intent. The chat list then starts the chat history.
        shadowOf(list).receiveResult(search, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals("k1", chat.getStringExtra(ChatHistoryActivity.EXTRA_CHAT_ID));
        // The history is opened on chat "k1" and carries the original query.
        assertEquals("dinner", chat.getStringExtra(ChatHistoryActivity.EXTRA_QUERY));
    }
}
