package sheet;

/** A picker shown in a sheet over a screen. */
public interface PickerSheet {
    /** Removes the picker from its screen. */
    void dismiss();

    void setVisible(boolean visible);
}
