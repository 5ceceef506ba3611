/*
 * When a picker fragment attaches, installs a selection listener that forwards the picked items to
 * the fragment's host activity, cast to the camera, as effect media. Items picked while
 * lifecycleOwner is below STARTED are dropped.
 */
package app.camera.picker;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.linecorp.line.camera.LineMixCamera;
import com.linecorp.line.media.picker.fragment.contents.MediaContentsFragment;

import fragmenthost.EventCallback;

/** Hands the effect picker's selection to the camera that hosts it, while it is there. */
public final class EffectAttachCallback implements EventCallback.Handler<MediaContentsFragment> {
    public final LifecycleOwner lifecycleOwner;

    public EffectAttachCallback(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public void onEvent(MediaContentsFragment fragment) {
        // Plain assignment replaces any listener set earlier, so only the last handler run for a
        // fragment receives its selections.
        fragment.onSelectedListener = items -> {
            if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                ((LineMixCamera) fragment.requireActivity()).onEffectMediaPicked(items);
            }
        };
    }
}
