/*
 * Walks event creation from a group room's "Events" entry. The onboarding result comes back as
 * canceled, after which the room starts EventCreateActivity, and the test builds the screen from
 * that intent. It sets a title, opens the reminder row, picks 60 minutes and confirms the share
 * dialog. It then checks the result extras and hands the result back to the room, which must show
 * one "Event: Lunch" message.
 */
package com.linecorp.line.calendar.ui.impl.event.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import holders.ExpandableLayout;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;
import jp.quatenex.line.androib.model.ChatData;

@RunWith(RobolectricTestRunner.class)
public class EventCreateActivityTest {

    @Test
    public void choosingAReminderFoldsItsRowAndTheShareAnswerIsReturned() {
        ChatHistoryActivity room = ChatRooms.open("c1", ChatData.TYPE_GROUP, "u0self", "u1");
        Intent onboarding = ChatRooms.menu(room, "Events");
        // Answering onboarding with RESULT_CANCELED is what makes the room start the creation
        // screen, captured on the next line.
        shadowOf(room).receiveResult(onboarding, Activity.RESULT_CANCELED, null);
        Intent intent = shadowOf(room).getNextStartedActivity();
        // After this point the "Events" entry leads straight to the creation screen and no longer
        // to onboarding.
        assertEquals(EventCreateActivity.class.getName(), ChatRooms.menu(room, "Events").getComponent().getClassName());
        EventCreateActivity activity = Robolectric.buildActivity(EventCreateActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.event_create_title)).setText("Lunch");
        ExpandableLayout row = activity.findViewById(R.id.event_create_reminder_row);
        // Clicking the label expands the row. Picking the 60-minute choice collapses it again and
        // hides the choices.
        activity.findViewById(R.id.event_create_reminder_label).performClick();
        assertTrue(row.isExpanded());
        activity.findViewById(R.id.event_create_reminder_60).performClick();
        assertFalse(row.isExpanded());
        assertEquals(View.GONE, activity.findViewById(R.id.event_create_reminder_choices).getVisibility());

        activity.findViewById(R.id.event_create_button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-thread work queued by the dialog click before checking that the activity
        // is finishing.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(EventCreateActivity.EXTRA_SHARED, false));
        assertEquals(60, shadowOf(activity).getResultIntent().getIntExtra(EventCreateActivity.EXTRA_REMINDER_MINUTES, 0));
        assertEquals("Lunch", shadowOf(activity).getResultIntent().getStringExtra(EventCreateActivity.EXTRA_TITLE));
        // The result is delivered with the intent the room started. The wait then requires exactly
        // one message row, whose text holds the title.
        shadowOf(room).receiveResult(intent, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        ViewGroup messages = room.findViewById(R.id.message_list);
        Settle.until(() -> messages.getChildCount() == 1 && ((TextView) messages.getChildAt(0)).getText().toString().equals("Event: Lunch"));
    }
}
