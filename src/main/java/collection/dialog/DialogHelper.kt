package collection.dialog

import android.app.AlertDialog
import android.content.Context

/** Shows one message dialog at a time. */
class DialogHelper(private val context: Context) {
    private var dialog: AlertDialog? = null

    fun showMessage(action: () -> Unit, message: String) {
        dismiss()
        dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> action() }
            .show()
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
