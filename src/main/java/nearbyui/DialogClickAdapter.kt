/*
 * Runs a Kotlin lambda on a dialog click, ignoring which button was pressed.
 */
package nearbyui

import android.content.DialogInterface

class DialogClickAdapter(private val listener: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = listener()
}
