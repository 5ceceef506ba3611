/*
 * States of the picker: closed, editor picker open, or effect media picker open.
 */
package pickerstate;

public enum PickerState {
    CLOSED,
    EDITOR_PICKER_OPEN,
    EFFECT_MEDIA_PICKER_OPEN
}
