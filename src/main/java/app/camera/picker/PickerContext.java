/*
 * Holds what the camera screen's picker sheet needs, along with the one session currently open in
 * it. closePicker tears that session down, hides the sheet and its container, and then turns sound
 * back on.
 */
package app.camera.picker;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.linecorp.line.camera.datamodel.facesticker.FaceStickerEffectMediaPickerDataModel;
import com.linecorp.line.camera.viewmodel.CameraPickerViewModel;

import sound.SoundPlayState;

/** The camera screen's picker sheet. */
public final class PickerContext {
    public final PickerDependencies dependencies;
    public final CameraPickerViewModel viewModel;
    public final SoundPlayState soundPlayState;
    public final View fragmentContainer;
    public final BottomSheetBehavior<View> bottomSheetBehavior;
    public final FaceStickerEffectMediaPickerDataModel effectMediaDataModel;
    /**
     * Null when no picker is open; closePicker sets it to null.
     */
    public MediaPickerSession session;

    public PickerContext(PickerDependencies dependencies, CameraPickerViewModel viewModel, SoundPlayState soundPlayState,
            View fragmentContainer, BottomSheetBehavior<View> bottomSheetBehavior,
            FaceStickerEffectMediaPickerDataModel effectMediaDataModel) {
        this.dependencies = dependencies;
        this.viewModel = viewModel;
        this.soundPlayState = soundPlayState;
        this.fragmentContainer = fragmentContainer;
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.effectMediaDataModel = effectMediaDataModel;
    }

    public void closePicker() {
        // The field is cleared before dismissing, so a second closePicker call finds null and only
        // repeats the hiding steps.
        MediaPickerSession current = session;
        session = null;
        if (current != null) {
            current.dismiss();
            current.setVisible(false);
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        fragmentContainer.setVisibility(View.GONE);
        // Re-enabled on every close, whether or not a session was open.
        soundPlayState.soundEnabled = true;
    }
}
