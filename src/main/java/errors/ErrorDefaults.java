package errors;

/** The default look of the pay screens' error popups (popup.PopupRequest.Style.Default). */
public final class ErrorDefaults {
    public static final ErrorDefaults INSTANCE = new ErrorDefaults();

    private ErrorDefaults() {
    }
}
