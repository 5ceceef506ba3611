package handler

import protocol.Operation
import protocol.OperationType

/** Applies the operations of one type. */
abstract class OperationHandler(val type: OperationType) {

    abstract suspend fun handle(ctx: HandlerContext, operation: Operation): Result

    /** What handling an operation came to. */
    sealed class Result {
        /** Handled; changed tells whether anything was changed. */
        class Completed(val changed: Boolean) : Result()

        class Error(val source: Source, val cause: Throwable) : Result()

        enum class Source { SERVER, NETWORK }
    }

    companion object {
        /** Operations older than this are caught up on without notifying the user. */
        const val NOTIFY_WITHIN_MILLIS = 60 * 60 * 1000L

        @JvmStatic
        fun getPolicy(operation: Operation): NotificationPolicy =
            if (System.currentTimeMillis() - operation.createdTime > NOTIFY_WITHIN_MILLIS) NotificationPolicy.PREVENT_NOTIFICATION
            else NotificationPolicy.SHOW_NOTIFICATION
    }
}

/** Whether handling an operation may notify the user. */
enum class NotificationPolicy { SHOW_NOTIFICATION, PREVENT_NOTIFICATION }

/** What operations are handled with: the application. */
class HandlerContext(val context: android.content.Context)
