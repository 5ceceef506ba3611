/*
 * Passes a video capture's result to CameraCaptureHandler: on RESULT_OK, the data URI of the
 * returned Intent; otherwise null.
 */
package app.mediacapture;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import camera.CameraCaptureHandler;

/** The result of a video capture. */
public final class RecordResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CameraCaptureHandler handler;
    public final int kind;

    public RecordResultCallback(CameraCaptureHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // An OK result without an Intent or without data also yields null, so the handler sees
            // it the same as a cancel.
            handler.onCaptureResult(result.getData() != null ? result.getData().getData() : null);
        } else {
            handler.onCaptureResult(null);
        }
    }
}
