/*
 * A FrameLayout that inflates the box button layout into itself, sets its label from the XML
 * android:text attribute, and keeps the inner container and label enabled in step with itself.
 */
package com.linecorp.com.lds.ui.boxbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.quatenex.line.androib.R;

/** The design system's box button (older form). */
public class ObsoleteLdsBoxButton extends FrameLayout {
    private final TextView textView;

    public ObsoleteLdsBoxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become this frame's children and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.lds_box_button, this, true);
        textView = findViewById(R.id.lds_box_button_text);
        // Only android:text is requested, so it sits at index 0; when the XML has no text, getText
        // returns null and the label shows nothing.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        textView.setText(array.getText(0));
        array.recycle();
        setClickable(true);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        findViewById(R.id.lds_box_button_container).setEnabled(enabled);
        textView.setEnabled(enabled);
    }
}
