/*
 * When a picker fragment attaches, sets its selection listener so picked items go to the camera as
 * editor media, but only while lifecycleOwner is at least STARTED; selections made otherwise are
 * dropped. Unlike EffectAttachCallback, the camera is held directly rather than read from the
 * fragment's activity.
 */
package app.camera.picker;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.linecorp.line.camera.LineMixCamera;
import com.linecorp.line.media.picker.fragment.contents.MediaContentsFragment;

import fragmenthost.EventCallback;

/** Hands the editor picker's selection to the camera, while the camera screen is there. */
public final class PickerAttachCallback implements EventCallback.Handler<MediaContentsFragment> {
    public final LineMixCamera camera;
    public final LifecycleOwner lifecycleOwner;

    public PickerAttachCallback(LineMixCamera camera, LifecycleOwner lifecycleOwner) {
        this.camera = camera;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onEvent(MediaContentsFragment fragment) {
        fragment.onSelectedListener = items -> {
            if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                camera.onEditorMediaPicked(items);
            }
        };
    }
}
