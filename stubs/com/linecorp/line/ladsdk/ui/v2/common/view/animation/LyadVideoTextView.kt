package com.linecorp.line.ladsdk.ui.v2.common.view.animation

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** Stand-in for the ad SDK's text over a video: a plain text view. */
class LyadVideoTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
