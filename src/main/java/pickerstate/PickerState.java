package pickerstate;

/** Which media picker the camera screen shows over its preview, if any. */
public enum PickerState {
    CLOSED,
    EDITOR_PICKER_OPEN,
    EFFECT_MEDIA_PICKER_OPEN
}
