package popup;

/** The looks of a pay popup's text button. */
public enum ButtonStyle {
    TEXT_GREEN,
    TEXT_NORMAL;

    public ChatContentFileFacade look() {
        return this == TEXT_GREEN ? PopupTextButtonStyles.textGreenLineStyle : PopupTextButtonStyles.textStyle;
    }
}
