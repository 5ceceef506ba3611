/*
 * Base for handlers of one operation type. handle applies an operation and reports either
 * completion, with whether anything changed, or an error tagged with a server or network source.
 * getPolicy uses an operation's age to decide whether it may still raise a notification.
 */
package handler

import protocol.Operation
import protocol.OperationType

/** Applies the operations of one type. */
abstract class OperationHandler(val type: OperationType) {

    abstract suspend fun handle(ctx: HandlerContext, operation: Operation): Result

    sealed class Result {
        class Completed(val changed: Boolean) : Result()

        class Error(val source: Source, val cause: Throwable) : Result()

        enum class Source { SERVER, NETWORK }
    }

    companion object {
        /**
         * One hour: 60 × 60 × 1000 = 3,600,000 ms.
         */
        const val NOTIFY_WITHIN_MILLIS = 60 * 60 * 1000L

        @JvmStatic
        fun getPolicy(operation: Operation): NotificationPolicy =
            if (System.currentTimeMillis() - operation.createdTime > NOTIFY_WITHIN_MILLIS) NotificationPolicy.PREVENT_NOTIFICATION
            else NotificationPolicy.SHOW_NOTIFICATION
    }
}

enum class NotificationPolicy { SHOW_NOTIFICATION, PREVENT_NOTIFICATION }

class HandlerContext(val context: android.content.Context)
