package com.linecorp.com.lds.ui.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The design system's loading spinner. */
public class LdsSpinner extends ProgressBar {
    public LdsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
