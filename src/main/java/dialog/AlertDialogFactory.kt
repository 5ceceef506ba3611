/*
 * Builds an alert dialog fragment that carries its title, message and button text in its arguments
 * bundle. onCreateDialog rebuilds the dialog from that bundle, including after the fragment is
 * recreated. The companion is the component factory that makes this factory.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import component.ComponentFactory

/** Makes the app's alert. */
class AlertDialogFactory {
    fun create(title: String, message: String, button: String): DialogFragment = Alert().apply {
        arguments = bundleOf("title" to title, "message" to message, "button" to button)
    }

    class Alert : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            // The positive button gets no listener, so a tap only dismisses the dialog.
            return AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setPositiveButton(args.getString("button"), null)
                .create()
        }
    }

    companion object : ComponentFactory<AlertDialogFactory>() {
        override fun create(context: Context) = AlertDialogFactory()
    }
}
