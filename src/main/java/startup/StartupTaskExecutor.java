package startup;

import android.content.Context;

import component.AccountSettingsProvider;
import component.ComponentFactory;

import jp.quatenex.line.androib.Bootstrap;
import jp.quatenex.line.androib.LineApplication;
import net.fenrivan.client.ServiceClientFactory;
import profile.ServiceConstants;

/** Runs what a logged-in app sets up at its start. */
public final class StartupTaskExecutor {
    public static final ComponentFactory<StartupTaskExecutor> KEY = new ComponentFactory<StartupTaskExecutor>() {
        @Override
        public StartupTaskExecutor create(Context context) {
            return new StartupTaskExecutor();
        }
    };

    public void execute() {
        Bootstrap.TASK.run();
        AccountSettingsProvider.get(LineApplication.AppHolder.get(), ServiceConstants.PROFILE_SERVICE).getProfile().mid =
            ServiceClientFactory.getTalkServiceClient().getProfile().mid;
    }
}
