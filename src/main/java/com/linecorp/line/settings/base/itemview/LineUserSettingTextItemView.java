/*
 * Stacks a title from a string resource above an empty value line, and hands that value line to a
 * TextItemBinding that callers reach through the public binding field to fill it.
 */
package com.linecorp.line.settings.base.itemview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import itembinding.TextItemBinding;

/** A settings row. */
public class LineUserSettingTextItemView extends LinearLayout {
    public final TextItemBinding binding;

    public LineUserSettingTextItemView(Context context, int title) {
        super(context);
        setOrientation(VERTICAL);
        TextView titleText = new TextView(context);
        titleText.setText(title);
        addView(titleText);
        TextView valueText = new TextView(context);
        addView(valueText);
        binding = new TextItemBinding(valueText);
    }
}
