/*
 * Runs a camera capture for the media picker. capture saves the options and asks for the camera
 * permission, and the permission result goes to a CaptureLauncher made with this handler. A
 * capture result adds the item to the session's selected items and tells the listener. A null
 * result means nothing came back, and outputFile is cleared on every result and on every URI
 * failure.
 */
package camera;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.mediacapture.CaptureLauncher;

import capturecallback.CaptureErrorCallback;

import captureintent.CaptureIntents;

import com.linecorp.line.media.picker.config.MediaPickerConfig;

import java.io.File;

import logcategory.LogCategory;

import pickersession.PickerSession;

import reporting.ErrorReporters;

/** The media picker's camera button. */
public final class CameraCaptureHandler {

    public interface CaptureListener {
        void onCaptured(Uri item);
    }

    public final Activity activity;
    public final PickerSession session;
    public final CaptureListener captureListener;
    public CaptureOptions pendingOptions;
    public CaptureErrorCallback errorCallback;
    public File outputFile;
    private final ActivityResultLauncher<String> permissionLauncher;

    /**
     * The permission launcher is registered here because registerForActivityResult must be called
     * before the activity is started.
     */
    public CameraCaptureHandler(ComponentActivity activity, PickerSession session, CaptureListener captureListener) {
        this.activity = activity;
        this.session = session;
        this.captureListener = captureListener;
        CaptureLauncher afterPermission = new CaptureLauncher(this, 1);
        this.permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                afterPermission::invoke);
    }

    public void capture(CaptureOptions options) {
        // pendingOptions keeps the options through the permission request.
        pendingOptions = options;
        permissionLauncher.launch(Manifest.permission.CAMERA);
    }

    public void applyOptions(CaptureIntents.Builder builder, Activity activity, MediaPickerConfig config, CaptureOptions options) {
        builder.options.cameraFacing = options.cameraFacing;
    }

    public void onFileUriFailed(String path, Exception error) {
        ErrorReporters.of(activity, LogCategory.MEDIA_PICKER).report(LogCategory.Level.ERROR, "No content URI for " + path + ": " + error);
        new File(path).delete();
        outputFile = null;
    }

    public void onCaptureResult(Uri item) {
        if (item == null) {
            // Only an empty file is deleted, so a file the camera did write stays on disk even
            // when no item comes back.
            if (outputFile != null && outputFile.length() == 0) {
                outputFile.delete();
            }
            outputFile = null;
            return;
        }
        outputFile = null;
        session.config.selectedItems.add(item);
        captureListener.onCaptured(item);
    }
}
