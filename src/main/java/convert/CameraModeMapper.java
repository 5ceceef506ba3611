/*
 * Maps the camera's mode to the picker's: OCR stays OCR, and every other mode, including null,
 * becomes NORMAL.
 */
package convert;

import com.linecorp.line.camera.CameraMode;
import com.linecorp.line.media.picker.MediaPicker;

public final class CameraModeMapper {
    private CameraModeMapper() {
    }

    public static MediaPicker.CameraMode toPickerMode(CameraMode cameraMode) {
        return cameraMode == CameraMode.OCR ? MediaPicker.CameraMode.OCR : MediaPicker.CameraMode.NORMAL;
    }
}
