/*
 * Kotlin builder whose public properties are set before show. show creates the alert with an OK
 * button and a cancel button; the cancel text defaults to the platform's Cancel string.
 */
package dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/** The app's dialog with a title, a message, an OK and a cancel button. */
object AppDialog {
    class Builder(private val context: Context) {
        var titleText: String? = null
        var messageText: String? = null
        var resultListener: DialogInterface.OnClickListener? = null
        var cancelText: String? = null
        var cancelListener: DialogInterface.OnClickListener? = null
        var contextListener: DialogInterface.OnShowListener? = null
        var dismissListener: DialogInterface.OnDismissListener? = null

        fun show(): AlertDialog = AlertDialog.Builder(context)
            .setTitle(titleText)
            .setMessage(messageText)
            .setPositiveButton(android.R.string.ok, resultListener)
            .setNegativeButton(cancelText ?: context.getString(android.R.string.cancel), cancelListener)
            .setOnDismissListener(dismissListener)
            .create()
            .also {
                // AlertDialog.Builder has no show-listener setter, so the listener is set on the
                // created dialog before show. Setting it after show would miss the first showing.
                it.setOnShowListener(contextListener)
                it.show()
            }
    }
}
