/*
 * Wraps a picker theme's name string in its own immutable type.
 */
package pickeroptions;

public final class PickerTheme {
    public final String value;

    public PickerTheme(String value) {
        this.value = value;
    }
}
