/*
 * Adds a media-contents fragment to a container as soon as a session is built and tracks it until
 * the session is dismissed. The constructor registers a fragment-manager lifecycle watcher before
 * committing the add, so the attach of this exact fragment is seen. On attach, the fragment is
 * published in contentsFragment and each registered callback gets an ATTACH event. dismiss stops
 * the watching, drops the callbacks and removes the fragment, while setVisible and ListController
 * act on the same fragment instance.
 */
package app.camera.picker;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.linecorp.line.camera.LineMixCamera;
import com.linecorp.line.media.picker.MediaPicker;
import com.linecorp.line.media.picker.fragment.contents.MediaContentsFragment;

import events.PickerEvent;

import fragmenthost.ContainerSpec;
import fragmenthost.EventCallback;

import java.util.ArrayList;
import java.util.List;

import sheet.PickerSheet;

/** One media picker shown in the camera screen's picker sheet. */
public final class MediaPickerSession implements PickerSheet {

    public enum PickerMode {
        EditorPicker,
        EffectPicker
    }

    public final int sessionId;
    public final MediaPicker.Options options;
    public final PickerMode pickerMode;
    public final ViewState viewState = new ViewState();
    public final ModeViewModel modeViewModel;
    public final Contents contents = new Contents();
    public MediaContentsFragment contentsFragment;
    public String logValue;
    private final FragmentManager fragmentManager;
    /**
     * A callback only hears attaches that happen after it is added, since ATTACH is dispatched
     * from onFragmentAttached and not replayed.
     */
    private final List<EventCallback<MediaContentsFragment>> callbacks = new ArrayList<>();
    private final MediaContentsFragment fragment = new MediaContentsFragment();
    private final FragmentManager.FragmentLifecycleCallbacks lifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            // Compares identity, because the manager reports every fragment it attaches, not just
            // this session's.
            if (f == fragment) {
                contentsFragment = fragment;
                // Iterates over a copy, so a callback that registers another during dispatch does
                // not break the loop.
                for (EventCallback<MediaContentsFragment> callback : new ArrayList<>(callbacks)) {
                    callback.dispatch(PickerEvent.ATTACH, fragment);
                }
            }
        }
    };

    public MediaPickerSession(int sessionId, MediaPicker.Options options, LineMixCamera camera, ContainerSpec container,
            LifecycleOwner lifecycleOwner, PickerMode pickerMode) {
        this.sessionId = sessionId;
        this.options = options;
        this.pickerMode = pickerMode;
        this.modeViewModel = new ModeViewModel(options.cameraMode);
        this.fragmentManager = ((FragmentActivity) camera).getSupportFragmentManager();
        fragment.options = options;
        // false: only fragments owned directly by this manager are reported, not nested child
        // fragments.
        fragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, false);
        // Tag example: session 3 gives "picker3". commit() is asynchronous, so contentsFragment
        // stays null until the manager runs the transaction and the attach fires.
        fragmentManager.beginTransaction().add(container.containerId, fragment, "picker" + sessionId).commit();
    }

    public void registerCallback(EventCallback<MediaContentsFragment> callback) {
        callbacks.add(callback);
    }

    public void setLogValue(String logValue) {
        this.logValue = logValue;
    }

    @Override
    public void dismiss() {
        fragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks);
        callbacks.clear();
        // Once the activity has saved its state, commit() would throw IllegalStateException, so
        // removal is skipped then; the watcher and callbacks are released either way.
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // The view is null before the fragment creates it and after it is destroyed; the call then
        // does nothing.
        if (fragment.getView() != null) {
            fragment.getView().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static final class ViewState {
        public boolean ocrMode;
    }

    public static final class ModeViewModel {
        private final MediaPicker.CameraMode cameraMode;

        ModeViewModel(MediaPicker.CameraMode cameraMode) {
            this.cameraMode = cameraMode;
        }

        public MediaPicker.CameraMode getCameraMode() {
            return cameraMode;
        }
    }

    public final class Contents {
        public final ListController listController = new ListController();
    }

    public final class ListController {
        public void refresh() {
            fragment.refresh();
        }
    }
}
