/*
 * A TextWatcher that acts only after each edit, writing the current length into the countLabel of
 * the NameFieldBinder it holds.
 */
package settings.ui;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows the name's length out of 30 in the binder's counter. */
public final class NameFieldTextWatcher implements TextWatcher {
    public final NameFieldBinder binder;

    public NameFieldTextWatcher(NameFieldBinder binder) {
        this.binder = binder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the whole text after the change, so a paste or delete shows the new total; for
        // example, 12 characters shows "12/30". Text longer than 30 is not cut here.
        binder.countLabel.setText(s.length() + "/30");
    }
}
