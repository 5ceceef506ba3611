/*
 * Robolectric test that stores two scheduled lives on the live schedule server, opens the
 * scheduler from the timeline's write menu, and waits for the list to show both, with the second
 * scheduled live in the second row.
 */
package com.linecorp.line.lights.livescheduler.impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import component.AccountSettingsProvider;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import lights.LiveScheduleServer;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.view.ViewGroup;
import com.linecorp.line.timeline.TimelineActivity;

@RunWith(RobolectricTestRunner.class)
public class LightsLiveSchedulerActivityTest {
    @Test
    public void listsTheScheduledLives() {
        Context app = RuntimeEnvironment.getApplication();
        LiveScheduleServer server = AccountSettingsProvider.get(app, LiveScheduleServer.KEY);
        server.schedule("Morning talk");
        server.schedule("Night concert");
        // The timeline is made visible before the write button is clicked.
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class).setup().visible().get();
        // The write button opens a popup menu; the child at index 6 of its item container is the
        // entry that starts the scheduler.
        timeline.findViewById(R.id.timeline_write_button).performClick();
        ((ViewGroup) timeline.writeMenu.popupWindow.getContentView().findViewById(R.id.menu_item_container)).getChildAt(6).performClick();
        Intent intent = shadowOf(timeline).getNextStartedActivity();
        LightsLiveSchedulerActivity activity = Robolectric.buildActivity(LightsLiveSchedulerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.live_scheduler_content_list);
        // The list fills asynchronously, so the test waits until exactly two rows are laid out.
        Settle.until(() -> list.getChildCount() == 2);
        // Rows follow scheduling order, so index 1 holds the second live.
        assertEquals("Night concert", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
    }
}
