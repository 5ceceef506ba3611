/*
 * Result types for actions on a user: each sealed class has a success singleton and a failure with
 * a reason. Delete and hide share one reason enum, while block and favorite each declare their own
 * enum with the same four values.
 */
package userresult

/** Why the talk server refused a delete or hide. */
enum class UserRelationError { NETWORK, INVALID_TARGET_USER, MALFORMED_REQUEST, SERVER }

sealed class BlockUserResult {
    object Success : BlockUserResult()
    class Failure(val reason: BlockUserError) : BlockUserResult()
    enum class BlockUserError { NETWORK, INVALID_TARGET_USER, MALFORMED_REQUEST, SERVER }
}

sealed class FavoriteResult {
    object Success : FavoriteResult()
    class Failure(val reason: FavoriteError) : FavoriteResult()
    enum class FavoriteError { NETWORK, INVALID_TARGET_USER, MALFORMED_REQUEST, SERVER }
}

sealed class DeleteUserResult {
    object Success : DeleteUserResult()
    class Failure(val reason: UserRelationError) : DeleteUserResult()
}

sealed class HideUserResult {
    object Success : HideUserResult()
    class Failure(val reason: UserRelationError) : HideUserResult()
}
