/*
 * An ActionItem.Binder that labels its button with the settings_name_save string.
 */
package settings.ui;

import android.widget.Button;

import jp.quatenex.line.androib.R;

import settingsbase.ActionItem;

public final class SaveButtonBinder implements ActionItem.Binder {
    @Override
    public void bind(Button button) {
        button.setText(R.string.settings_name_save);
    }
}
