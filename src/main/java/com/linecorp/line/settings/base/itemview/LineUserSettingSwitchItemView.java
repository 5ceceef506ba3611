/*
 * Lays out a title beside a switch, with the title taking all spare width, and lets callers read
 * and set the switch through the two accessors.
 */
package com.linecorp.line.settings.base.itemview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/** A settings row. */
public class LineUserSettingSwitchItemView extends LinearLayout {
    private final Switch toggle;

    public LineUserSettingSwitchItemView(Context context, int title) {
        super(context);
        TextView titleText = new TextView(context);
        titleText.setText(title);
        addView(titleText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        toggle = new Switch(context);
        // Taps on the switch itself no longer toggle it, so its state follows setChecked.
        toggle.setClickable(false);
        addView(toggle);
    }

    public boolean isChecked() {
        return toggle.isChecked();
    }

    public void setChecked(boolean checked) {
        toggle.setChecked(checked);
    }
}
