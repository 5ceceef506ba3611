/*
 * TEXT_GREEN picks the shared green button look; TEXT_NORMAL picks the plain one.
 */
package popup;

public enum ButtonStyle {
    TEXT_GREEN,
    TEXT_NORMAL;

    public ChatContentFileFacade look() {
        return this == TEXT_GREEN ? PopupTextButtonStyles.textGreenLineStyle : PopupTextButtonStyles.textStyle;
    }
}
