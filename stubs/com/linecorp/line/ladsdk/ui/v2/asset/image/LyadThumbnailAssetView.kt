package com.linecorp.line.ladsdk.ui.v2.asset.image

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** Stand-in for the ad SDK's thumbnail view: a plain image view. */
class LyadThumbnailAssetView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
