package welrevik.coroutines

import jp.quatenex.line.androib.util.ErrorMessages
import userresult.FavoriteResult
import userresult.FavoriteResult.FavoriteError

internal suspend fun FavoriteClickHomeV2Coroutine(
    behavior: OALongClickBehaviorHomeV2,
    row: OALongClickBehaviorHomeV2.Row,
    favorite: Boolean
) {
    // No progress is hidden here; the only UI effect is an error on failure.
    when (val result = behavior.f.value.setFavorite(row.a, favorite)) {
        FavoriteResult.Success -> Unit
        is FavoriteResult.Failure -> {
            val message = when (result.reason) {
                FavoriteError.NETWORK -> ErrorMessages.ErrorMessage.Network
                FavoriteError.SERVER -> ErrorMessages.ErrorMessage.Server
                // An invalid target is shown as a malformed request, not as the InvalidTargetUser
                // message used for blocking.
                FavoriteError.INVALID_TARGET_USER,
                FavoriteError.MALFORMED_REQUEST -> ErrorMessages.ErrorMessage.MalformedRequest
            }
            behavior.c.showError(message)
        }
    }
}
