package com.linecorp.voip2.service.groupcall.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import component.AccountSettingsProvider;
import icon.RawIconDrawable;
import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.Settle;
import jp.quatenex.line.androib.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;
import jp.quatenex.line.androib.model.ChatData;
import metric.ProcessingStep;
import metricdb.ProcessingTimeDao;
import processing.ProcessingTime;

@RunWith(RobolectricTestRunner.class)
public class GroupCallVideoActivityTest {

    private static int iconOf(View item) {
        return shadowOf(((ImageView) item.findViewById(R.id.group_call_action_icon)).getDrawable()).getCreatedFromResId();
    }

    private static String labelOf(View item) {
        return ((TextView) item.findViewById(R.id.group_call_action_label)).getText().toString();
    }

    @Test
    public void controlsShowTheIconAndLabelOfTheirState() {
        GroupCallVideoActivity activity = Robolectric.buildActivity(GroupCallVideoActivity.class).setup().get();
        View mute = activity.findViewById(R.id.group_call_mute);
        View camera = activity.findViewById(R.id.group_call_camera);
        ImageView viewMode = activity.findViewById(R.id.group_call_view_mode);

        assertEquals("Mute", labelOf(mute));
        assertEquals(R.drawable.gvc_icon_bottom_mic_on, iconOf(mute));
        mute.performClick();
        assertEquals("Unmute", labelOf(mute));
        assertEquals(R.drawable.gvc_icon_bottom_mic_off, iconOf(mute));

        assertEquals("Camera on", labelOf(camera));
        assertEquals(R.drawable.gvc_icon_bottom_video_off, iconOf(camera));
        camera.performClick();
        assertEquals("Camera off", labelOf(camera));
        assertEquals(R.drawable.gvc_icon_bottom_video_on, iconOf(camera));
        assertNotNull(ShadowToast.getLatestToast().getView().findViewById(R.id.watch_together_toast_message));

        assertEquals(R.drawable.gvc_icon_top_view_mode_focus, shadowOf(viewMode.getDrawable()).getCreatedFromResId());
        viewMode.performClick();
        assertEquals(R.drawable.gvc_icon_top_view_mode_grid, shadowOf(viewMode.getDrawable()).getCreatedFromResId());

        ImageView watchTogether = activity.findViewById(R.id.group_call_watch_together).findViewById(R.id.group_call_action_icon);
        assertEquals(3, ((RawIconDrawable) watchTogether.getDrawable()).getRepeatCount());
    }

    @Test
    public void theSetUpTimeIsStoredAndReadBackOldestFirst() {
        ProcessingTimeDao dao = AccountSettingsProvider.get(RuntimeEnvironment.getApplication(), ProcessingTimeDao.KEY);
        ChatHistoryActivity room = ChatRooms.open("c1", ChatData.TYPE_GROUP, "u0self", "u1", "u2", "u3");
        Intent permissions = ChatRooms.menu(room, "Video call");
        SystemClock.sleep(120);
        shadowOf(room).receiveResult(permissions, Activity.RESULT_OK, null);
        Intent intent = shadowOf(room).getNextStartedActivity();
        Robolectric.buildActivity(GroupCallVideoActivity.class, intent).setup();
        Settle.until(() -> dao.get(ProcessingStep.GROUP_CALL_SETUP) != null);
        dao.insert(new ProcessingTime(ProcessingStep.GROUP_CALL_SETUP, 999, new ProcessingTime.AdditionalMetric(2)));

        ProcessingTime oldest = dao.get(ProcessingStep.GROUP_CALL_SETUP);
        assertTrue(oldest.getDuration() >= 120 && oldest.getDuration() < 999);
        assertEquals(4, oldest.getAdditionalMetric().getParticipants());
    }
}
