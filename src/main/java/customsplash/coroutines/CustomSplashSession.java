package customsplash.coroutines;

import android.content.Context;

import component.ComponentFactory;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import jp.quatenex.line.androib.customsplash.CustomSplashRepository;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

/**
 * Owns the coroutine scope that the session's work runs in.
 */
public final class CustomSplashSession {
    public static final Factory INSTANCE = new Factory();
    public final CoroutineScope scope;
    public final CustomSplashRepository repository;

    public CustomSplashSession(CustomSplashRepository customSplashRepository) {
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;

        // The scope's context combines the dispatcher, the job created just above and the handler.
        CoroutineScope contextScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job).plus(new CustomSplashExceptionHandler(handlerKey)));
        this.scope = contextScope;
        this.repository = customSplashRepository;
    }

    /**
     * Each create call builds a new repository from the given context and a new session around it.
     */
    public static final class Factory extends ComponentFactory {
        @Override
        public final Object create(Context context) {
            return new CustomSplashSession(new CustomSplashRepository(context));
        }
    }
}
