package network

import jp.quatenex.line.androib.LineApplication

/** Whether the device is online. */
object NetworkStatus {

    fun isConnected(): Boolean = NetworkUtils.isNetworkAvailable(LineApplication.AppHolder.get())
}
