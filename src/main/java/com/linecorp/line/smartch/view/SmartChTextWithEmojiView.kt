/*
 * A TextView subclass that adds nothing to AppCompatTextView's behavior.
 */
package com.linecorp.line.smartch.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class SmartChTextWithEmojiView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
