/*
 * Tells whether the application context currently has a connected active network.
 */
package network

import jp.quatenex.line.androib.LineApplication

object NetworkStatus {

    fun isConnected(): Boolean = NetworkUtils.isNetworkAvailable(LineApplication.AppHolder.get())
}
