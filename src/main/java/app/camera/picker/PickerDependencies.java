/*
 * Bundles the camera, lifecycle owner, configuration and launch spec for pickers. It also holds
 * mutable state objects for camera mode, recording and sharing, created here and shared by
 * reference with whoever holds this instance. The launch spec reaches the allowed media kinds
 * through settings.mediaMode.
 */
package app.camera.picker;

import androidx.lifecycle.LifecycleOwner;

import com.linecorp.line.camera.CameraMode;
import com.linecorp.line.camera.LineMixCamera;

import config.PickerConfiguration;

/** What the camera screen hands its pickers. */
public final class PickerDependencies {
    public final LineMixCamera camera;
    public final LifecycleOwner lifecycleOwner;
    public final PickerConfiguration configuration;
    public final LaunchSpec launchSpec;
    /**
     * Starts at PHOTO; writers set value directly, and readers get it from currentValue().
     */
    public final CameraModeState cameraMode = new CameraModeState();
    public final RecordingState recordingState = new RecordingState();
    public final SharingState sharingState = new SharingState();
    /**
     * Public and mutable; this class only sets it to 0 at construction.
     */
    public int sessionCounter;

    public PickerDependencies(LineMixCamera camera, LifecycleOwner lifecycleOwner, PickerConfiguration configuration, LaunchSpec launchSpec) {
        this.camera = camera;
        this.lifecycleOwner = lifecycleOwner;
        this.configuration = configuration;
        this.launchSpec = launchSpec;
    }

    /**
     * Which media kinds a launch allows: both, photos only or videos only.
     */
    public enum MediaMode {
        ALL,
        ONLY_PHOTO,
        ONLY_VIDEO
    }

    public static final class LaunchSpec {
        public final LaunchSettings settings;

        public LaunchSpec(LaunchSettings settings) {
            this.settings = settings;
        }
    }

    public static final class LaunchSettings {
        public final MediaMode mediaMode;

        public LaunchSettings(MediaMode mediaMode) {
            this.mediaMode = mediaMode;
        }
    }

    public static final class CameraModeState {
        public CameraMode value = CameraMode.PHOTO;

        public CameraMode currentValue() {
            return value;
        }
    }

    public static final class RecordingState {
        public boolean recording;
    }

    public static final class SharingState {
        public boolean sharing;
    }
}
