/*
 * Builds an Intent for a capture action and starts it for a result. The Intent goes either to the
 * app's own camera activity or to any app that handles the action, and it carries only the limits
 * and extras that are set. launch registers a one-off result launcher under a key made from the
 * action, unregisters it when the result arrives, and then passes the result on.
 */
package captureintent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.linecorp.line.camera.LineMixCamera;

import imageoptions.CaptureImageOptions;

/** Starts a photo or video capture in the app's own camera or the device's camera app. */
public final class CaptureIntents {
    public static final String EXTRA_CAMERA_FACING = "android.intent.extras.CAMERA_FACING";
    public static final String EXTRA_VIDEO_BITRATE = "videoBitrate";
    public static final String EXTRA_IMAGE_OPTIONS = "imageOptions";

    private CaptureIntents() {
    }

    public static final class Options {
        /**
         * durationLimit is in milliseconds and is converted to whole seconds, while sizeLimit is
         * sent as is. A value of zero or less sends no limit.
         */
        public long durationLimit;
        public long sizeLimit;
        public int videoQuality;
        public int cameraFacing;
        public int videoBitrate;
        public CaptureImageOptions imageOptions;
        public Uri outputUri;
    }

    public static final class Builder {
        public final Activity activity;
        public final String action;
        public final Options options = new Options();

        public Builder(Activity activity, String action) {
            this.activity = activity;
            this.action = action;
        }

        public Intent build(boolean inAppCamera) {
            Intent intent = inAppCamera ? new Intent(activity, LineMixCamera.class).setAction(action) : new Intent(action);
            // With an output URI, the camera writes to that URI, and the grant flags let the
            // receiving app read and write it.
            if (options.outputUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, options.outputUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            if (options.durationLimit > 0) {
                // Integer division drops the remainder, so 90500 ms becomes 90 seconds.
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (options.durationLimit / 1000));
            }
            if (options.sizeLimit > 0) {
                intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, options.sizeLimit);
            }
            // Quality and facing are sent every time, even when they are 0.
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, options.videoQuality);
            intent.putExtra(EXTRA_CAMERA_FACING, options.cameraFacing);
            if (options.videoBitrate > 0) {
                intent.putExtra(EXTRA_VIDEO_BITRATE, options.videoBitrate);
            }
            if (options.imageOptions != null) {
                intent.putExtra(EXTRA_IMAGE_OPTIONS, options.imageOptions);
            }
            return intent;
        }

        public void launch(ActivityResultCallback<ActivityResult> callback, boolean inAppCamera) {
            // A one-element array lets the callback lambda reach the launcher that it is itself
            // passed to.
            ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
            // Registering with a key can happen at any time, but the launcher stays registered
            // until unregister is called. Unregistering on the first result keeps each launch from
            // leaving a registration behind.
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("capture:" + action,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        callback.onActivityResult(result);
                    });
            launcher[0].launch(build(inAppCamera));
        }
    }
}
