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

import voippermissioncheck.PermissionInfo;

@RunWith(RobolectricTestRunner.class)
public class VoIPPermissionActivityTest {
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    private static VoIPPermissionActivity answer(String granted) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, VoIPPermissionActivity.class)
                .putExtra(VoIPPermissionActivity.EXTRA_REQUEST, new VoIPPermissionActivity.PermissionRequest(PERMISSIONS))
                .putExtra(VoIPPermissionActivity.EXTRA_INFO, new PermissionInfo(new String[] {Manifest.permission.RECORD_AUDIO}, new String[] {Manifest.permission.CAMERA}));
        VoIPPermissionActivity activity = Robolectric.buildActivity(VoIPPermissionActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[PERMISSIONS.length];
        for (int i = 0; i < PERMISSIONS.length; i++) {
            results[i] = PERMISSIONS[i].equals(granted) ? 0 : -1;
        }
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
    }
}
