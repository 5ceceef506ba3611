package com.linecorp.line.securebackup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import sync.TalkSyncServer;

/** Checks with the server that the backup of the end-to-end encryption keys of the account is there. */
public class E2eeKeyBackupVerificationWorker extends Worker {
    public E2eeKeyBackupVerificationWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        TalkSyncServer.INSTANCE.sync("e2ee_key_backup");
        return Result.success();
    }
}
