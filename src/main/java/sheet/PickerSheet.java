package sheet;

/** A picker shown in a sheet over a screen. */
public interface PickerSheet {
    void dismiss();

    void setVisible(boolean visible);
}
