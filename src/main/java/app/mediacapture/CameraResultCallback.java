/*
 * Turns a photo capture's activity result into a content URI for CameraCaptureHandler. On
 * RESULT_OK it passes the URI that LineCommonFileProvider gives for the handler's outputFile; on
 * any other code, including cancellation, it passes null.
 */
package app.mediacapture;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import camera.CameraCaptureHandler;

import jp.quatenex.line.androib.common.LineCommonFileProvider;

/** The result of a photo capture. */
public final class CameraResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CameraCaptureHandler handler;
    public final int kind;

    public CameraResultCallback(CameraCaptureHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The returned Intent is ignored; the photo is read from the handler's own outputFile.
            handler.onCaptureResult(LineCommonFileProvider.Companion.getUriForFile(handler.activity, handler.outputFile));
        } else {
            handler.onCaptureResult(null);
        }
    }
}
