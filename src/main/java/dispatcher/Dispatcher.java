/*
 * Singleton that exposes the coroutine IO dispatcher as a field for Java callers.
 */
package dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class Dispatcher {
    public static final Dispatcher INSTANCE = new Dispatcher();

    public final CoroutineDispatcher io = Dispatchers.getIO();

    private Dispatcher() {
    }
}
