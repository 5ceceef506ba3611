package com.linecorp.line.qrcamera.ui.impl.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class MigrationScannerActivityTest {

    @Test
    public void theScreenClosesOnlyWhenTheCameraFails() {
        assertTrue(Robolectric.buildActivity(MigrationScannerActivity.class).setup().get().isFinishing());

        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cameras).addCamera("0", characteristics);
        assertFalse(Robolectric.buildActivity(MigrationScannerActivity.class).setup().get().isFinishing());
    }
}
