/*
 * Turns a photo-or-video capture's activity result into one URI for CameraCaptureHandler, or into
 * null when the result code isn't RESULT_OK.
 */
package app.mediacapture;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import camera.CameraCaptureHandler;

import jp.quatenex.line.androib.common.LineCommonFileProvider;

/** The result of a combined photo-or-video capture. */
public final class CaptureResultCallback implements ActivityResultCallback<ActivityResult> {
    public final CameraCaptureHandler handler;
    public final int kind;

    public CaptureResultCallback(CameraCaptureHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // A data URI in the returned Intent wins; with no Intent or no data, the handler's
            // outputFile is shared through LineCommonFileProvider instead. So an OK result
            // carrying data passes that URI, and an OK result without data passes the file's URI.
            Uri video = result.getData() != null ? result.getData().getData() : null;
            handler.onCaptureResult(video != null ? video : LineCommonFileProvider.Companion.getUriForFile(handler.activity, handler.outputFile));
        } else {
            handler.onCaptureResult(null);
        }
    }
}
