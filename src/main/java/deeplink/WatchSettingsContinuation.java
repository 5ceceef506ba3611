package deeplink;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * 手錶設定繼續
 */
@DebugMetadata(c = "jp.quatenex.line.androib.urlscheme.service.navigation.NavigationSettingsHandler$SettingsIntentFactory", f = "NavigationSettingsHandler.kt", l = 620, m = "createWatchSettingsIntent", v = 2)
public final class WatchSettingsContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final NavigationSettingsHandler.SettingsIntentFactory factory;
    public Context context;

    public WatchSettingsContinuation(NavigationSettingsHandler.SettingsIntentFactory handler, Continuation continuation) {
        super(continuation);
        factory = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return factory.createWatchSettingsIntent(null, this);
    }
}
