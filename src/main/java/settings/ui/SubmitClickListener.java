/*
 * On click, passes the binder's nameField text to the binder's listener as the submitted name.
 */
package settings.ui;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
    public final NameFieldBinder binder;
    public final int kind;

    public SubmitClickListener(NameFieldBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The text is read when the click happens, not when the listener is built.
        binder.listener.onNameSubmitted(binder.nameField.getText().toString());
    }
}
