package deeplink;

import android.content.Context;

/**
 * 手錶設定繼續
 */
@qp8.f_2(c = "jp.quatenex.line.androib.urlscheme.service.navigation.NavigationSettingsHandler$SettingsIntentFactory", f = "NavigationSettingsHandler.kt", l = 620, m = "createWatchSettingsIntent", v = 2)
public final class WatchSettingsContinuation extends qp8.d_2 {

    public int label;
    public Object result;
    public final NavigationSettingsHandler.SettingsIntentFactory factory;
    public Context context;

    public WatchSettingsContinuation(NavigationSettingsHandler.SettingsIntentFactory handler, qp8.d_2 continuation) {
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
