/*
 * Holds the camera picker's state, starting CLOSED, and a counter of effect picker reselections
 * starting at 0.
 */
package com.linecorp.line.camera.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import pickerstate.PickerState;

public final class CameraPickerViewModel extends ViewModel {
    public final MutableLiveData<PickerState> pickerState = new MutableLiveData<>(PickerState.CLOSED);
    public final MutableLiveData<Integer> effectPickerReselections = new MutableLiveData<>(0);

    public void onEffectPickerReselected() {
        Integer count = effectPickerReselections.getValue();
        // A null counter counts as 0, so the first call gives 1; setValue must run on the main
        // thread.
        effectPickerReselections.setValue(count == null ? 1 : count + 1);
    }
}
