/*
 * Exercises the group video call screen along three paths. The first is its controls, whose icon
 * and label change on each click. The second is the set-up time, which is written to a
 * processing-time store and read back oldest first. The third is reporting a participant, where
 * the server is busy for the first attempt. Two static helpers read an action item's icon resource
 * and label, and a third walks the long-press menu through to the confirmation dialog.
 * Settle.until waits for background work before each check that depends on it.
 */
package com.linecorp.voip2.service.groupcall.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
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
import talkserver.TalkServer;

@RunWith(RobolectricTestRunner.class)
public class GroupCallVideoActivityTest {

    /**
     * Compares the resource id the icon drawable was created from, so the checks match resources
     * rather than pixels.
     */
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

        // The camera label names the action a click will take, so "Camera on" pairs with the
        // video-off icon, and the two swap after one click.
        assertEquals("Camera on", labelOf(camera));
        assertEquals(R.drawable.gvc_icon_bottom_video_off, iconOf(camera));
        camera.performClick();
        assertEquals("Camera off", labelOf(camera));
        assertEquals(R.drawable.gvc_icon_bottom_video_on, iconOf(camera));
        // Turning the camera on also shows a toast with a custom layout; only the presence of its
        // message view is checked, not its text.
        assertNotNull(ShadowToast.getLatestToast().getView().findViewById(R.id.watch_together_toast_message));

        // The view-mode button shows the focus icon first and the grid icon after one click.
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
        // Waits until the activity has stored its own row, so the manual insert below is surely
        // the newer one.
        Settle.until(() -> dao.get(ProcessingStep.GROUP_CALL_SETUP) != null);
        dao.insert(new ProcessingTime(ProcessingStep.GROUP_CALL_SETUP, 999, new ProcessingTime.AdditionalMetric(2)));

        ProcessingTime oldest = dao.get(ProcessingStep.GROUP_CALL_SETUP);
        assertTrue(oldest.getDuration() >= 120 && oldest.getDuration() < 999);
        assertEquals(4, oldest.getAdditionalMetric().getParticipants());
    }

    /**
     * Long-presses the first participant row and picks the first menu entry. It then waits until a
     * different dialog replaces the menu, checks that dialog's message, confirms it and settles
     * the work the confirmation started.
     */
    private static void report(ListView participants, String message) {
        participants.getOnItemLongClickListener().onItemLongClick(participants, null, 0, 0);
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, 0, 0);
        Settle.until(() -> ShadowDialog.getLatestDialog() != menu);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Settle.settle();
    }

    @Test
    public void aReportedParticipantMayBeRemovedAfterATemporaryError() {
        // With the server set busy for one request, the first report meets the temporary error
        // message and the second one succeeds. Confirming the second dialog removes the reported
        // user, so u2 moves to the top of the list. The reports record holds u0self and u1.
        TalkServer.get().setBusy(1);
        ChatHistoryActivity room = ChatRooms.open("c2", ChatData.TYPE_GROUP, "u0self", "u1", "u2");
        shadowOf(room).receiveResult(ChatRooms.menu(room, "Video call"), Activity.RESULT_OK, null);
        ListView participants = Robolectric.buildActivity(GroupCallVideoActivity.class, shadowOf(room).getNextStartedActivity()).setup().get().findViewById(R.id.group_call_participants);
        // The list settles at two rows for the three user ids the room was opened with.
        Settle.until(() -> participants.getCount() == 2);
        report(participants, "Temporary error. Try again later.");
        report(participants, "Reported. Remove this user from the call?");
        assertEquals("[u0self u1]", TalkServer.get().getReports().toString());
        assertEquals("u2", participants.getItemAtPosition(0).toString());
    }
}
