/*
 * Checks that the migration scanner, opened from the splash screen's migrate button, finishes
 * itself when the device reports no camera. It stays open once a camera is registered with the
 * shadow CameraManager. Both openings go through the same splash-to-scanner path.
 */
package com.linecorp.line.qrcamera.ui.impl.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.activity.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class MigrationScannerActivityTest {

    /**
     * Builds the splash screen, clicks migrate and checks that the started intent targets the
     * scanner. The scanner is then built from that same intent.
     */
    private static MigrationScannerActivity openFromTheLauncher() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.splash_migrate).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MigrationScannerActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MigrationScannerActivity.class, next).setup().get();
    }

    @Test
    public void theScreenClosesOnlyWhenTheCameraFails() {
        // No camera has been added yet, so the scanner finishes as soon as it is set up.
        assertTrue(openFromTheLauncher().isFinishing());

        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Adds camera "0" with default characteristics to the application's camera service. The
        // second scanner therefore finds a camera and stays open.
        shadowOf(cameras).addCamera("0", characteristics);
        assertFalse(openFromTheLauncher().isFinishing());
    }
}
