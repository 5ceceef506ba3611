package popup;

import jp.quatenex.line.androib.R;

public final class PopupTextButtonStyles {
    public static final ChatContentFileFacade textStyle;
    public static final ChatContentFileFacade textNoNightStyle;
    public static final ChatContentFileFacade textGreenLineStyle;
    public static final ChatContentFileFacade textRedLineStyle;

    static {
        Integer num = null;
        textStyle = new ChatContentFileFacade(R.color.lds_popup_text_button_text, num);
        textNoNightStyle = new ChatContentFileFacade(R.color.lds_popup_text_button_text_no_night, num);
        textGreenLineStyle = new ChatContentFileFacade(R.color.lds_popup_text_button_text_line_green, num);
        textRedLineStyle = new ChatContentFileFacade(R.color.lds_popup_text_button_text_line_red, num);
    }
}
