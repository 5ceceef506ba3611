package settings.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import jp.quatenex.line.androib.R;

import res.ColorResources;

import textfilter.MaxLengthFilter;
import textfilter.TextFilters;

/**
 * Wires a name EditText to its character counter and its submit button.
 */
public final class NameFieldBinder {
    public final EditText nameField;
    public final TextView countLabel;
    public final Button submitButton;
    public final NameFieldListener listener;

    public NameFieldBinder(Context context, String initialName, EditText nameField, TextView countLabel, Button submitButton, NameFieldListener listener) {
        this.nameField = nameField;
        this.countLabel = countLabel;
        this.submitButton = submitButton;
        this.listener = listener;
        Resources resources = context.getResources();
        countLabel.setTextColor(ColorResources.getColor(R.color.line_user_settings_selector_settings_count_color, context.getTheme(), resources));
        // Input passes the TextFilters filter first and is then capped at 30 characters.
        nameField.setFilters(new InputFilter[]{TextFilters.create(), new MaxLengthFilter(30)});
        // The watcher is attached before setText, so the initial name also updates the counter.
        nameField.addTextChangedListener(new NameFieldTextWatcher(this));
        nameField.setText(initialName);
        // initialName must not be null. This places the cursor after its last character.
        nameField.setSelection(initialName.length());
        submitButton.setOnClickListener(new SubmitClickListener(this, 0));
    }
}
