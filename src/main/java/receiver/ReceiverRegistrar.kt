/*
 * Registers a broadcast receiver through ContextCompat with no scheduler Handler, so onReceive
 * runs on the main thread; flags pass straight through.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

object ReceiverRegistrar {

    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, permission: String?, flags: Int) {
        ContextCompat.registerReceiver(context, receiver, filter, permission, null, flags)
    }
}
