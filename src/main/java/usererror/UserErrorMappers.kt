/*
 * Maps each reason a delete or hide of a user was refused to the error message shown for it;
 * hiding reuses the delete mapping.
 */
package usererror

import jp.quatenex.line.androib.util.ErrorMessages.ErrorMessage
import userresult.UserRelationError

object DeleteUserErrorMapper {
    /**
     * The when has no else branch, so a new enum value stops compilation until it is mapped here.
     */
    fun map(reason: UserRelationError): ErrorMessage = when (reason) {
        UserRelationError.NETWORK -> ErrorMessage.Network
        UserRelationError.INVALID_TARGET_USER -> ErrorMessage.InvalidTargetUser
        UserRelationError.MALFORMED_REQUEST -> ErrorMessage.MalformedRequest
        UserRelationError.SERVER -> ErrorMessage.Server
    }
}

object HideUserErrorMapper {
    fun map(reason: UserRelationError): ErrorMessage = DeleteUserErrorMapper.map(reason)
}
