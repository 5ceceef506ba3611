package pickeroptions;

/** The look a picker is drawn in, by name. */
public final class PickerTheme {
    public final String value;

    public PickerTheme(String value) {
        this.value = value;
    }
}
