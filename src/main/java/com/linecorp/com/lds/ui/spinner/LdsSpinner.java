/*
 * A ProgressBar subclass that only passes context and XML attributes up, keeping all ProgressBar
 * behavior.
 */
package com.linecorp.com.lds.ui.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LdsSpinner extends ProgressBar {
    public LdsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
