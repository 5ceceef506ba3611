package welrevik.coroutines

import useraction.ActionSource
import usererror.DeleteUserErrorMapper
import userresult.DeleteUserResult

internal suspend fun DeleteUserCoroutine(
    behavior: OALongClickBehaviorHomeV2,
    userId: String
) {
    // Progress is hidden before any error is shown, and also when the request throws.
    val result = try {
        // USER_ACTION marks this deletion as started by the user.
        behavior.f.value.deleteUser(userId, ActionSource.USER_ACTION)
    } finally {
        behavior.c.hideProgress()
    }
    when (result) {
        is DeleteUserResult.Success -> Unit
        is DeleteUserResult.Failure -> {
            // Only a failure shows anything; DeleteUserErrorMapper turns its reason into the
            // displayed message.
            behavior.c.showError(DeleteUserErrorMapper.map(result.reason))
        }
    }
}
