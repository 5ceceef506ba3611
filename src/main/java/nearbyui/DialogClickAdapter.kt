package nearbyui

import android.content.DialogInterface

/** A dialog button that runs a callback. */
class DialogClickAdapter(private val listener: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = listener()
}
