package welrevik.coroutines

import jp.quatenex.line.androib.util.ErrorMessages
import userresult.BlockUserResult
import userresult.BlockUserResult.BlockUserError

internal suspend fun BlockUserCoroutine(
    behavior: OALongClickBehaviorHomeV2,
    userId: String
) {
    val result = behavior.f.value.blockUser(userId)
    behavior.c.hideProgress()
    when (result) {
        is BlockUserResult.Success -> Unit
        is BlockUserResult.Failure -> {
            // This when is exhaustive over BlockUserError, so a new reason must be mapped here
            // before it compiles.
            val message = when (result.reason) {
                BlockUserError.NETWORK -> ErrorMessages.ErrorMessage.Network
                BlockUserError.INVALID_TARGET_USER -> ErrorMessages.ErrorMessage.InvalidTargetUser
                // Malformed requests are reported to the user as server errors.
                BlockUserError.MALFORMED_REQUEST,
                BlockUserError.SERVER -> ErrorMessages.ErrorMessage.Server
            }
            behavior.c.showError(message)
        }
    }
}
