package network

import android.net.ConnectivityManager
import jp.quatenex.line.androib.LineApplication

/** Whether the device is online. */
object NetworkStatus {

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = LineApplication.AppHolder.get().getSystemService(ConnectivityManager::class.java)!!
        return manager.activeNetworkInfo?.isConnected == true
    }
}
