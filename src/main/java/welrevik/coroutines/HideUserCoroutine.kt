package welrevik.coroutines

import contactrow.ContactRow
import usererror.HideUserErrorMapper
import userresult.HideUserResult

/**
 * Hides progress, then shows a mapped error only on failure; success changes nothing visible.
 */
internal suspend fun HideUserCoroutine(
    behavior: OALongClickBehavior,
    row: ContactRow
) {
    // Progress is hidden before any error is shown, and also when the request throws.
    val result = try {
        behavior.d.value.hideUser(row.d.a)
    } finally {
        behavior.c.hideProgress()
    }
    // Success needs no further UI. A failure reason becomes a message through HideUserErrorMapper.
    when (result) {
        is HideUserResult.Success -> Unit
        is HideUserResult.Failure -> {
            behavior.c.showError(HideUserErrorMapper.map(result.reason))
        }
    }
}
