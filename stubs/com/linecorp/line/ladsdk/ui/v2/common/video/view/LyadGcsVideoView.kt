package com.linecorp.line.ladsdk.ui.v2.common.video.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Stand-in for the ad SDK's video player view (a renderer, not rebuilt): a plain frame. */
class LyadGcsVideoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
