package welrevik.coroutines

import usererror.HideUserErrorMapper
import userresult.HideUserResult

internal suspend fun HideUserHomeV2Coroutine(
    behavior: OALongClickBehaviorHomeV2,
    userId: String
) {
    // Progress is hidden before any error is shown, and also when the request throws.
    val result = try {
        // The hide request is keyed by userId rather than by a row.
        behavior.f.value.hideUser(userId)
    } finally {
        behavior.c.hideProgress()
    }
    when (result) {
        is HideUserResult.Success -> Unit
        is HideUserResult.Failure -> {
            // HideUserErrorMapper turns the failure reason into the displayed message; success
            // shows nothing.
            behavior.c.showError(HideUserErrorMapper.map(result.reason))
        }
    }
}
