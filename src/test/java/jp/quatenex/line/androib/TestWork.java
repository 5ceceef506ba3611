package jp.quatenex.line.androib;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/** Puts in place a WorkManager whose work runs on the thread that starts it. */
public final class TestWork {
    private TestWork() {
    }

    public static void install(Context context) {
        Configuration configuration = new Configuration.Builder().setExecutor(Runnable::run).build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(context, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }
}
