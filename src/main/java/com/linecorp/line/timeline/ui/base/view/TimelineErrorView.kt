/*
 * Shows a message from a string resource and an optional retry button. The button calls whatever
 * onRetry holds at tap time, so the handler can be set or replaced at any point.
 */
package com.linecorp.line.timeline.ui.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import jp.quatenex.line.androib.R
import kotlin.reflect.KProperty

/** Tells why a timeline page shows nothing, with a retry button when trying again may help. */
class TimelineErrorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Children are looked up lazily because they exist only after inflation, and requireViewById
     * throws if an id is missing.
     */
    private val messageView: TextView by lazy { ViewCompat.requireViewById<TextView>(this, R.id.timeline_error_message) }
    private val retryButton: View by lazy { ViewCompat.requireViewById<View>(this, R.id.timeline_error_retry) }

    var onRetry: () -> Unit = {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        retryButton.setOnClickListener { onRetry() }
    }

    fun showMessage(messageRes: Int?, showRetry: Boolean) {
        // A null resource clears the text.
        messageView.text = messageRes?.let(context::getString).orEmpty()
        retryButton.visibility = if (showRetry) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmField
        val PROPERTIES: Array<KProperty<*>> = arrayOf(TimelineErrorView::messageView, TimelineErrorView::retryButton)
    }
}
