package com.linecorp.line.ladsdk.ui.v2.asset.text

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** Stand-ins for the ad SDK's text views, which are not rebuilt: plain text views. */
open class LyadTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)

class LyadTitleAssetView(context: Context, attrs: AttributeSet?) : LyadTextView(context, attrs)

class LyadDescriptionAssetView(context: Context, attrs: AttributeSet?) : LyadTextView(context, attrs)

class LyadAdvertiserAssetView(context: Context, attrs: AttributeSet?) : LyadTextView(context, attrs)

class LyadButtonAssetView(context: Context, attrs: AttributeSet?) : LyadTextView(context, attrs)
