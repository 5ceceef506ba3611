package com.linecorp.line.smartch.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The smart channel's text, which may hold emoji. */
class SmartChTextWithEmojiView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
