/*
 * A view whose background is a top-to-bottom gradient between two ARGB colours that differ only in
 * alpha, so it fades from opaque at the top to transparent.
 */
package com.linecorp.line.lights.livescheduler.impl.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class LightsLiveSchedulerBgGradientView extends View {
    public LightsLiveSchedulerBgGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[] {0xFF3D1A78, 0x003D1A78}));
    }
}
