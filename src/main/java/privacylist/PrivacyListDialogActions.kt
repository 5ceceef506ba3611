/*
 * Dialog listener on which any button click deletes the list being edited and closes the editor.
 */
package privacylist

import android.content.DialogInterface

class PrivacyListDialogActions(private val controller: PrivacyListEditController, kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = controller.delete()
}
