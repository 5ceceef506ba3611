/*
 * A header bar: a FrameLayout holding one centered title TextView, whose title HeaderPresenter
 * sets and to which it adds buttons.
 */
package jp.quatenex.line.androib.common.view.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The header bar at the top of a screen. */
public class Header extends FrameLayout {
    private final TextView titleTextView;

    /**
     * Only the constructor used for XML inflation exists.
     */
    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }
}
