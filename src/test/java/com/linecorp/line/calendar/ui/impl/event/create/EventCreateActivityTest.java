package com.linecorp.line.calendar.ui.impl.event.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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

@RunWith(RobolectricTestRunner.class)
public class EventCreateActivityTest {

    @Test
    public void choosingAReminderFoldsItsRowAndTheShareAnswerIsReturned() {
        EventCreateActivity activity = Robolectric.buildActivity(EventCreateActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.event_create_title)).setText("Lunch");
        ExpandableLayout row = activity.findViewById(R.id.event_create_reminder_row);
        activity.findViewById(R.id.event_create_reminder_label).performClick();
        assertTrue(row.isExpanded());
        activity.findViewById(R.id.event_create_reminder_60).performClick();
        assertFalse(row.isExpanded());
        assertEquals(View.GONE, activity.findViewById(R.id.event_create_reminder_choices).getVisibility());

        activity.findViewById(R.id.event_create_button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra(EventCreateActivity.EXTRA_SHARED, true));
        assertEquals(60, shadowOf(activity).getResultIntent().getIntExtra(EventCreateActivity.EXTRA_REMINDER_MINUTES, 0));
        assertEquals("Lunch", shadowOf(activity).getResultIntent().getStringExtra(EventCreateActivity.EXTRA_TITLE));
    }
}
