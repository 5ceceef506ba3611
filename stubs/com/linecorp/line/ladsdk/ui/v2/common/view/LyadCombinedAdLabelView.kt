package com.linecorp.line.ladsdk.ui.v2.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** Stand-in for the ad SDK's "Ad" label: a plain text view. */
class LyadCombinedAdLabelView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
