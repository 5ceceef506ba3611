package popup;

import jp.quatenex.line.androib.R;

public final class PopupOutlineButtonStyles {
    public static final ChatContentFileFacade outlineStyle = new ChatContentFileFacade(R.color.lds_popup_outline_button_text, R.drawable.lds_popup_outline_button_background);
}
