/*
 * Drives the permission screen that a group chat's "Video call" menu entry opens, and feeds it a
 * made-up answer in which exactly one of microphone and camera is granted. The helper opens the
 * room and its menu intent, lets the activity make its own request, and then replays that request
 * with the chosen results. The test checks the result code the screen finishes with. On success it
 * also passes that result back to the room and checks which call screen the room starts, and with
 * how many participants.
 */
package com.linecorp.voip2.common.permission.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.linecorp.voip2.service.groupcall.video.GroupCallVideoActivity;

import jp.quatenex.line.androib.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androib.activity.chathistory.ChatRooms;
import jp.quatenex.line.androib.model.ChatData;

@RunWith(RobolectricTestRunner.class)
public class VoIPPermissionActivityTest {
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    private ChatHistoryActivity room;
    private Intent intent;

    /**
     * Each call replaces the room and intent fields, so later checks on the room see the latest
     * call only. The named permission gets 0 and the other gets -1, which are the PackageManager
     * values for granted and denied; passing null would deny both.
     */
    private VoIPPermissionActivity answer(String granted) {
        Application app = RuntimeEnvironment.getApplication();
        room = ChatRooms.open("c1", ChatData.TYPE_GROUP, "u0self", "u1", "u2");
        intent = ChatRooms.menu(room, "Video call");
        VoIPPermissionActivity activity = Robolectric.buildActivity(VoIPPermissionActivity.class, intent).setup().get();
        // The request is read back from the shadow instead of being built by hand, so the reply
        // carries the same request code and permission order the activity asked with.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[PERMISSIONS.length];
        for (int i = 0; i < PERMISSIONS.length; i++) {
            results[i] = PERMISSIONS[i].equals(granted) ? 0 : -1;
        }
        // The permission is also granted on the application's shadow, so a later permission check
        // by the activity agrees with the results array.
        if (granted != null) {
            shadowOf(app).grantPermissions(granted);
        }
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        return activity;
    }

    @Test
    public void theCallMayStartWithTheMicrophoneAloneButNotWithoutIt() {
        VoIPPermissionActivity refused = answer(Manifest.permission.CAMERA);
        assertTrue(refused.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
        VoIPPermissionActivity activity = answer(Manifest.permission.RECORD_AUDIO);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The room gets the stored menu intent back with RESULT_OK. The expected count of 3
        // matches the three user ids passed to ChatRooms.open.
        shadowOf(room).receiveResult(intent, Activity.RESULT_OK, null);
        Intent call = shadowOf(room).getNextStartedActivity();
        assertEquals(GroupCallVideoActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(3, call.getIntExtra(GroupCallVideoActivity.EXTRA_PARTICIPANTS, 0));
    }
}
