/*
 * Runs a background sync of the home services through TalkSyncServer and saves the revision it
 * returns. Starter enqueues the work under one unique name, so at most one such request is queued
 * or running at a time, and the chosen mode decides whether a new request replaces it.
 */
package com.linecorp.line.home.services.synchronization;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import sync.TalkSyncServer;

/** Syncs the services of the home tab with the server and keeps the revision it reached. */
public class HomeServicesSyncWorker extends Worker {
    static final String MODE = "mode";

    public HomeServicesSyncWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        long revision = TalkSyncServer.INSTANCE.sync("home_services");
        // apply writes asynchronously, and the "revision" key in the "home_services" preferences
        // is overwritten on each run.
        getApplicationContext().getSharedPreferences("home_services", Context.MODE_PRIVATE).edit().putLong("revision", revision).apply();
        return Result.success();
    }

    public static final class Starter {
        private Starter() {
        }

        public static void start(Context context, SyncMode mode, boolean keepQueued) {
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(HomeServicesSyncWorker.class)
                    .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setInputData(new Data.Builder().putString(MODE, mode.name()).build())
                    .build();
            // FORCED without keepQueued gives REPLACE, which cancels any pending run. NORMAL, or
            // FORCED with keepQueued, gives KEEP, which drops this request if one already exists.
            ExistingWorkPolicy policy = mode == SyncMode.FORCED && !keepQueued ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP;
            WorkManager.getInstance(context).enqueueUniqueWork("HomeServicesSyncWorker", policy, request);
        }
    }
}
