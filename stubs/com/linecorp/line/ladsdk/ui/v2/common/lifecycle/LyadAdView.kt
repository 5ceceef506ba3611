package com.linecorp.line.ladsdk.ui.v2.common.lifecycle

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Stand-in for the ad SDK's ad container: a plain frame. */
class LyadAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
