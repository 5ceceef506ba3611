/*
 * Coroutine exception handler that logs each uncaught failure as a warning under the
 * "CustomSplash" tag and otherwise swallows it. It registers under the handler key passed to its
 * constructor.
 */
package customsplash.coroutines;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CustomSplashExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public CustomSplashExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Log.w("CustomSplash", "custom splash work failed", exception);
    }
}
