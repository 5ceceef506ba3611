/*
 * Pairs each friend-action failure kind with the string resource id held in its textRes.
 */
package jp.quatenex.line.androib.util

import jp.quatenex.line.androib.R

object ErrorMessages {
    enum class ErrorMessage(val textRes: Int) {
        Network(R.string.friend_action_error_network),
        InvalidTargetUser(R.string.friend_action_error_target),
        Server(R.string.friend_action_error_server),
        MalformedRequest(R.string.friend_action_error_request)
    }
}
