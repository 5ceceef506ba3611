/*
 * Small listeners for a "see more" text span and for dialogs: the span forwards clicks, and the
 * dialog listeners run a callback, cancel the dialog, colour its two action buttons on show, and
 * hide the soft keyboard on dismiss.
 */
package ui.text

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import jp.quatenex.line.androib.R
import listeners.SeeMoreListener

/** The "see more" label. */
class SeeMoreSpan(private val listener: SeeMoreListener) : ClickableSpan() {
    override fun onClick(widget: View) = listener.onSeeMore()

    /**
     * Left empty so the span keeps the surrounding text's colour and gets no underline, unlike
     * ClickableSpan's default link styling.
     */
    override fun updateDrawState(ds: TextPaint) {}
}

/**
 * Runs the supplier on a dialog button click; the dialog and which are ignored, and the supplier's
 * result is discarded.
 */
class ResultListener(private val resultSupplier: Function0<Any?>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        resultSupplier.invoke()
    }
}

class CancelListener : DialogInterface.OnClickListener {
    /**
     * cancel calls the dialog's cancel listener, if any, and then dismisses it.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.cancel()
}

class DialogContextListener(private val context: Context) : DialogInterface.OnShowListener {
    /**
     * Styling happens on show because AlertDialog creates its buttons only then; the safe calls
     * skip a button the dialog lacks, and dialogs that are not android.app.AlertDialog are left
     * alone.
     */
    override fun onShow(dialog: DialogInterface) {
        val color = context.getColor(R.color.birthday_card_see_more_color)
        (dialog as? AlertDialog)?.let {
            it.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(color)
            it.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(color)
        }
    }
}

class DialogDismissListener(private val context: Context) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // Returns early unless the context is an Activity with a focused view; the keyboard is
        // then hidden for that view's window.
        val focus = (context as? Activity)?.currentFocus ?: return
        context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(focus.windowToken, 0)
    }
}
