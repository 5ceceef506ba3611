package app.upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import kotlin.collections.CollectionsKt;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androib.upgrade.task.GroupDataRecoveryWorker;
import upgrade.UpgradeTask;
import version.Version;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.utils.NetworkRequestCompat;

public final class GroupDataRecoveryUpgradeTask implements UpgradeTask {
    public static final Version MIN_VERSION = new Version(10, 19, 0);
    public final Version minVersion;

    public GroupDataRecoveryUpgradeTask(Version minVersion) {
        this.minVersion = minVersion;
    }

    @Override
    public final void runPreUpgrade(Context context) {
        // Schedules recovery only when the given version is 10.19.0 or later. Older versions
        // enqueue nothing.
        if (this.minVersion.compareTo(MIN_VERSION) >= 0) {
            WorkManager workManager = WorkManager.getInstance(context);
            workManager.getClass();
            int defaultNetworkValue = 0;
            NetworkType notRequired = NetworkType.NOT_REQUIRED;
            Class<GroupDataRecoveryWorker> cls = GroupDataRecoveryWorker.class;
            LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
            NetworkType networkType = NetworkType.CONNECTED;
            // The worker needs a connected network before it runs.
            NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
            Set triggers = CollectionsKt.toSet(contentUriTriggers);
            // 18,000,000 ms is 5 hours, the base retry delay, which grows linearly with each
            // attempt.
            OneTimeWorkRequest workRequest = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(cls).setConstraints(
                    new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers)))
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 18000000L, TimeUnit.MILLISECONDS)).build();
            // KEEP leaves an already queued worker of this name in place, so running the upgrade
            // again adds no duplicate.
            workManager.enqueueUniqueWork("GroupDataRecoveryWorker", ExistingWorkPolicy.KEEP, workRequest);
        }
    }

    @Override
    public final void runPostUpgrade(Context context) {
    }

    @Override
    public final void runUpgrade(Context context, SQLiteDatabase sQLiteDatabase) {
    }
}
