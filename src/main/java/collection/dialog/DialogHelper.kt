/*
 * Dismisses any earlier dialog before a new message is shown, and runs the given action when the
 * dialog's click listener fires.
 */
package collection.dialog

import android.app.AlertDialog
import android.content.Context
import dialog.DialogHelper as Dialogs

/** Shows one message dialog at a time. */
class DialogHelper(private val context: Context) {
    private var dialog: AlertDialog? = null

    fun showMessage(action: () -> Unit, message: String) {
        dismiss()
        dialog = Dialogs.showMessage(context, message) { _, _ -> action() }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
