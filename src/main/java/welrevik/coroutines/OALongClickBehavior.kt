/*
 * Runs friend-row long-press actions as coroutines. Each public method of the two behavior classes
 * launches in the supplied scope and hands itself and its arguments to a per-action coroutine
 * class. UserRelationRepository turns each server call's boolean reply into a typed Success or
 * Failure result. LongClickHost is the callback surface for hiding progress and showing an error
 * message.
 */
package welrevik.coroutines

import contactrow.ContactRow
import friends.FriendServer
import jp.quatenex.line.androib.util.ErrorMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import useraction.ActionSource
import userresult.BlockUserResult
import userresult.DeleteUserResult
import userresult.FavoriteResult
import userresult.HideUserResult
import userresult.UserRelationError

/** Where a friend row's long-press actions report. */
interface LongClickHost {
    fun hideProgress()
    fun showError(message: ErrorMessages.ErrorMessage)
}

/**
 * Each method returns Success when the server call returns true, and otherwise a Failure carrying
 * INVALID_TARGET_USER. Block and favorite use their own result type's error enum, while delete and
 * hide share UserRelationError. Exceptions thrown by the server pass through uncaught.
 */
class UserRelationRepository(private val server: FriendServer) {
    suspend fun blockUser(userId: String) =
        if (server.block(userId)) BlockUserResult.Success else BlockUserResult.Failure(BlockUserResult.BlockUserError.INVALID_TARGET_USER)

    suspend fun deleteUser(userId: String, source: ActionSource) =
        if (server.delete(userId)) DeleteUserResult.Success else DeleteUserResult.Failure(UserRelationError.INVALID_TARGET_USER)

    suspend fun setFavorite(userId: String, favorite: Boolean) =
        if (server.setFavorite(userId, favorite)) FavoriteResult.Success else FavoriteResult.Failure(FavoriteResult.FavoriteError.INVALID_TARGET_USER)

    suspend fun hideUser(userId: String) =
        if (server.hide(userId)) HideUserResult.Success else HideUserResult.Failure(UserRelationError.INVALID_TARGET_USER)
}

/**
 * Each action returns the launched Job, so a caller can cancel it or join it; the coroutine ends
 * when the supplied scope is cancelled.
 */
class OALongClickBehavior(private val scope: CoroutineScope, @JvmField val c: LongClickHost, @JvmField val d: Lazy<UserRelationRepository>) {
    fun favorite(contact: ContactRow, favorite: Boolean) = scope.launch { FavoriteClickCoroutine(this@OALongClickBehavior, contact, favorite) }

    fun hide(row: ContactRow) = scope.launch { HideUserCoroutine(this@OALongClickBehavior, row) }
}

/**
 * Home variant: block, delete and hide take a bare user id, while favorite takes a Row.
 */
class OALongClickBehaviorHomeV2(private val scope: CoroutineScope, @JvmField val c: LongClickHost, @JvmField val f: Lazy<UserRelationRepository>) {
    class Row(@JvmField val a: String)

    fun block(userId: String) = scope.launch { BlockUserCoroutine(this@OALongClickBehaviorHomeV2, userId) }

    fun delete(userId: String) = scope.launch { DeleteUserCoroutine(this@OALongClickBehaviorHomeV2, userId) }

    fun favorite(row: Row, favorite: Boolean) = scope.launch { FavoriteClickHomeV2Coroutine(this@OALongClickBehaviorHomeV2, row, favorite) }

    fun hide(userId: String) = scope.launch { HideUserHomeV2Coroutine(this@OALongClickBehaviorHomeV2, userId) }
}
