package groupmenu

import android.content.DialogInterface
import component.AccountSettingsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.fenrivan.client.ServiceClientFactory
import org.apache.thrift.TException
import talk.operation.OperationFetcher

/** Leaves the group once the user confirms; the LEAVE_ROOM operation that follows deletes it here. */
class LeaveGroupListener(private val menu: GroupMenuContext, private val groupId: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        menu.scope.launch {
            try {
                withContext(Dispatchers.IO) { ServiceClientFactory.getTalkServiceClient().leaveChat(groupId) }
            } catch (e: TException) {
                return@launch
            }
            AccountSettingsProvider.get(menu.context, OperationFetcher.KEY).fetchOnce()
            menu.onLeft()
        }
    }
}
