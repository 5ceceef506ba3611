package privacylist

import android.content.DialogInterface

/** The list editor's dialog buttons: kind 0 deletes the list. */
class PrivacyListDialogActions(private val controller: PrivacyListEditController, kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = controller.delete()
}
