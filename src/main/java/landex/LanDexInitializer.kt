/*
 * Keeps the login and new-user flags passed to initialize. load later creates a LanModule from
 * them only when logged in and stores it in LanDexHolder. initialize must run first, or load does
 * nothing.
 */
package landex

import jp.quatenex.line.androib.LineApplication
import jp.quatenex.line.androib.dexinterface.lan.LanDex
import registration.postprocess.LanDexHost

/** Loads the LAN module (notices board) for a logged-in user. */
object LanDexInitializer {
    /**
     * Reads LanDexHolder on every access, so the value reflects the latest store.
     */
    val lanDex: LanDex? get() = LanDexHolder.lanDex

    private var loggedIn = false
    private var newUser = false

    fun initialize(app: LineApplication, host: LanDexHost, isLogin: Boolean, isNewUser: Boolean, isAutoRegistration: Boolean) {
        loggedIn = isLogin
        newUser = isNewUser
    }

    fun load() {
        if (loggedIn) {
            // newUser is taken as it was at initialize time.
            LanDexHolder.lanDex = LanModule(newUser)
        }
    }
}
