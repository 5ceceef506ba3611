package com.linecorp.line.timeline.ui.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The text of a timeline post. */
class PostSticonTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
