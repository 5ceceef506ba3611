/*
 * Runs a blocking server request on the IO dispatcher through runInterruptible, so cancelling the
 * waiting coroutine interrupts the request's thread. The generic cast in rethrow lets checked
 * exceptions from the request pass on unwrapped. sendCatching turns what send throws into a Kotlin
 * failure value.
 */
package net.fenrivan.client;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.InterruptibleKt;

/** Sends a call to a server on the IO dispatcher. */
public final class ServiceCall {
    private ServiceCall() {
    }

    public interface Request {
        Object call() throws Exception;
    }

    public static Object send(Request request, Continuation<Object> frame) {
        return InterruptibleKt.runInterruptible(Dispatchers.getIO(), () -> {
            try {
                return request.call();
            } catch (Exception refused) {
                throw ServiceCall.<RuntimeException>rethrow(refused);
            }
        }, frame);
    }

    /**
     * Catches only what send throws before it returns; errors raised later on the IO thread reach
     * the caller through frame.
     */
    public static Object sendCatching(Request request, Continuation<Object> frame) {
        try {
            return send(request, frame);
        } catch (Throwable thrown) {
            return ResultKt.createFailure(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
