/*
 * Handler base for registering the user ID. One public constructor takes a listener and sets once
 * to true; the other takes a once flag and no listener. fail and finish report to the listener
 * when there is one.
 */
package handler

import jp.quatenex.line.androib.activity.setting.fragment.SettingsProfileIDFragment
import protocol.OperationType

/** Registers the account's user ID. */
abstract class UserIdHandler private constructor(
    type: OperationType,
    private val listener: SettingsProfileIDFragment.Listener?,
    @JvmField val once: Boolean
) : OperationHandler(type) {

    constructor(type: OperationType, listener: SettingsProfileIDFragment.Listener) : this(type, listener, true)

    constructor(type: OperationType, once: Boolean) : this(type, null, once)

    abstract suspend fun register(code: Int)

    fun fail(throwable: Throwable) {
        listener?.onRegisterFailed(throwable)
    }

    fun finish() {
        listener?.onRegistered()
    }
}
