package popup;

import jp.quatenex.line.androib.R;

public final class PopupSolidButtonStyles {
    public static final ChatContentFileFacade greenStyle = new ChatContentFileFacade(R.color.lds_popup_solid_button_text_on_green_background, R.drawable.lds_popup_solid_button_green_background);
    public static final ChatContentFileFacade greenNoNightStyle = new ChatContentFileFacade(R.color.lds_popup_solid_button_text_on_green_background_no_night, R.drawable.lds_popup_solid_button_green_background_no_night);
    public static final ChatContentFileFacade redStyle = new ChatContentFileFacade(R.color.lds_popup_solid_button_text_on_red_background, R.drawable.lds_popup_solid_button_red_background);
}
