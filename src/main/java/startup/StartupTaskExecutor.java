/*
 * Runs the start-up steps in a fixed order. It runs the bootstrap task, then copies the mid from
 * the talk service profile into the stored account profile. It then starts ServiceTaskBase,
 * requests the MELDEREL database and the UploadQueue component, and finally sets the application's
 * ready flag.
 */
package startup;

import android.content.Context;
import android.content.Intent;

import component.AccountSettingsProvider;
import component.ComponentFactory;
import component.UploadQueue;

import database.DatabaseProvider;
import database.DatabaseType;

import jp.quatenex.line.androib.Bootstrap;
import jp.quatenex.line.androib.LineApplication;
import jp.quatenex.line.androib.service.ServiceTaskBase;
import net.fenrivan.client.ServiceClientFactory;
import profile.ServiceConstants;

/** Runs what a logged-in app sets up at its start. */
public final class StartupTaskExecutor {
    public static final ComponentFactory<StartupTaskExecutor> KEY = new ComponentFactory<StartupTaskExecutor>() {
        @Override
        public StartupTaskExecutor create(Context context) {
            return new StartupTaskExecutor(context);
        }
    };

    private final Context context;

    StartupTaskExecutor(Context context) {
        this.context = context;
    }

    public void execute() {
        Bootstrap.TASK.run();
        AccountSettingsProvider.get(context, ServiceConstants.PROFILE_SERVICE).getProfile().mid =
            ServiceClientFactory.getTalkServiceClient().getProfile().mid;
        context.startService(new Intent(context, ServiceTaskBase.class));
        DatabaseProvider.get(DatabaseType.MELDEREL);
        AccountSettingsProvider.get(context, UploadQueue.KEY);
        // Ready is set last, so it becomes true only after every earlier step has returned without
        // throwing.
        LineApplication.Holder.get(context).ready.set(true);
    }
}
