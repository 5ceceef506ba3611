/*
 * Tests the AI suggestion input screen opened from a group room's menu. Views are reached by
 * position under the content root. Child 0 holds the suggestion buttons, 1 is the text field, 2
 * requests suggestions and 3 sends. Applying the "polite" suggestion and then sending logs an
 * event with ai_applied set to tone. With the fake server's quota at 0, a suggestion request shows
 * a toast.
 */
package com.linecorp.line.chat.ui.impl.message.input;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import aitalkserver.AiTalkSuggestionServer;
import component.AccountSettingsProvider;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;
import jp.quatenex.line.androib.model.ChatData;
import tracking.EventTracker;
import trackingevent.TrackingEvent;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageInputActivityTest {
    private ChatMessageInputActivity activity;
    private ViewGroup root;

    private void open() {
        Intent intent = ChatRooms.menu(ChatRooms.open("c1", ChatData.TYPE_GROUP, "u0self", "u1"), "AI suggestions");
        activity = Robolectric.buildActivity(ChatMessageInputActivity.class, intent).setup().get();
        // The screen's root is the first child of the content frame, and the child positions used
        // below depend on its child order.
        root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private View child(int index) {
        return root.getChildAt(index);
    }

    @Test
    public void anAppliedSuggestionIsLoggedWithTheSendAndAUsedUpQuotaIsTold() {
        open();
        ((EditText) child(1)).setText("see you");
        // After this request, the first suggestion button must read "polite".
        child(2).performClick();
        Button polite = (Button) ((ViewGroup) child(0)).getChildAt(0);
        assertEquals("polite", polite.getText().toString());
        polite.performClick();
        child(3).performClick();
        // The send's event is expected to be the first tracked event, so nothing earlier on this
        // screen may log one.
        TrackingEvent event = AccountSettingsProvider.get(activity, EventTracker.KEY).events.get(0);
        assertEquals(Collections.singletonMap("ai_applied", "tone"), event.parameters);

        // With no quota left, the request is answered with a toast, which appears only after the
        // main looper runs.
        AccountSettingsProvider.get(activity, AiTalkSuggestionServer.KEY).quota = 0;
        child(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You have used all your AI suggestions for now.", ShadowToast.getTextOfLatestToast());
    }
}
