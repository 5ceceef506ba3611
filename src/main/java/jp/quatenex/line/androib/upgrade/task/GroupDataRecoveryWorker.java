package jp.quatenex.line.androib.upgrade.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import sync.TalkSyncServer;

/** Fetches the user's groups from the server again, to recover group data that an older version lost. */
public class GroupDataRecoveryWorker extends Worker {
    public GroupDataRecoveryWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        TalkSyncServer.INSTANCE.sync("groups");
        return Result.success();
    }
}
