package customsplash.coroutines;

import android.content.Context;

import component.ComponentFactory;

import et8.f1_2;
import et8.n0_2;
import et8.x2_2;
import et8.y2_2;

import jp.quatenex.line.androib.customsplash.CustomSplashRepository;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

/**
 * Owns the coroutine scope that the session's work runs in.
 */
public final class CustomSplashSession {
    public static final Factory INSTANCE = new Factory();
    public final CoroutineScope scope;

    public CustomSplashSession(CustomSplashRepository customSplashRepository) {
        ot8.c_2 scheduler = f1_2.a;
        ot8.b_2 dispatcher = ot8.b_2.c;
        x2_2 job = y2_2.a();

        // The scope's context combines the dispatcher and the job created just above.
        kt8.e_2 contextScope = n0_2.a(op8.h_2.a_2.a_3.c(dispatcher, job));
        this.scope = contextScope;
        CoroutineExceptionHandler.a_2 handlerKey = CoroutineExceptionHandler.a_2.a;

        // the handler is created but not kept
        new CustomSplashExceptionHandler(handlerKey);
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
