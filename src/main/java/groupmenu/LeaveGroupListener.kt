/*
 * A dialog click listener that, for any button, launches a coroutine to leave the group on the
 * server. It runs onLeft only when that call returns true.
 */
package groupmenu

import android.content.DialogInterface
import jp.quatenex.line.androib.activity.chathistory.ChatHistoryActivity
import kotlinx.coroutines.launch

class LeaveGroupListener(private val menu: GroupMenuContext, private val groupId: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        menu.scope.launch {
            if (ChatHistoryActivity.leaveOnServer(menu.context, groupId)) menu.onLeft()
        }
    }
}
