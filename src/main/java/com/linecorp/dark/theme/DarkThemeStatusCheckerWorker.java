/*
 * A WorkManager worker that reads the night bits of the application's current configuration and
 * saves them as the boolean "dark" in the private "dark_theme" preferences; enqueue schedules a
 * single run under a unique name.
 */
package com.linecorp.dark.theme;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/** Notes whether the device is in dark mode ("dark_theme" preferences), which the app's theme follows. */
public class DarkThemeStatusCheckerWorker extends Worker {
    public DarkThemeStatusCheckerWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Masking leaves NIGHT_YES, NIGHT_NO or NIGHT_UNDEFINED; only NIGHT_YES saves true.
        int night = getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        getApplicationContext().getSharedPreferences("dark_theme", Context.MODE_PRIVATE).edit().putBoolean("dark", night == Configuration.UI_MODE_NIGHT_YES).apply();
        return Result.success();
    }

    public static void enqueue(Context context) {
        // REPLACE cancels a still-pending run under this name, so repeated calls keep at most one
        // queued.
        WorkManager.getInstance(context).enqueueUniqueWork("DarkThemeStatusChecker", ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(DarkThemeStatusCheckerWorker.class).build());
    }
}
