package net.fenrivan.client;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.InterruptibleKt;

/**
 * Sends a call to a server on the IO dispatcher. The calling frame is resumed with the server's
 * answer, or with its refusal as a failure; until then the call returns COROUTINE_SUSPENDED.
 */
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

    /** As send; a throw while the call is sent comes back as a failure result. */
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
