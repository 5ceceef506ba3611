/*
 * A sheet that can be dismissed, or shown and hidden.
 */
package sheet;

public interface PickerSheet {
    void dismiss();

    void setVisible(boolean visible);
}
