/*
 * runIfNeeded compares the version stored in the app_version preferences with the installed
 * versionName and, only when the stored one is older, builds a task list with tasks and hands it
 * to run. run drives the UpgradeTask phases across the whole list: all pre-upgrade steps, then all
 * upgrade steps inside one transaction on the main database, then all post-upgrade steps. The
 * installed version is stored afterwards.
 */
package upgrade;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import app.upgrade.AppUpgradeTask;
import app.upgrade.AppUpgradeTaskV13_3_0;
import app.upgrade.AppUpgradeTaskV14_0_0;
import app.upgrade.AppUpgradeTaskV14_20_1;
import app.upgrade.AppUpgradeTaskV14_6_0;
import app.upgrade.AppUpgradeTaskV15_0_0;
import app.upgrade.AppUpgradeTaskV15_14_0;
import app.upgrade.AppUpgradeTaskV15_17_0;
import app.upgrade.AppUpgradeTaskV26_2_0;
import app.upgrade.ChatroomStickerPreviewUpgradeTask;
import app.upgrade.GroupDataRecoveryUpgradeTask;
import app.upgrade.GroupSyncUpgradeTask;
import app.upgrade.SearchCacheUpgradeTask;
import app.upgrade.VideoAnalysisDbUpgradeTask;

import database.DatabaseProvider;
import database.DatabaseType;

import version.Version;

/** Runs the upgrade tasks when the app starts in a newer version than it last ran in. */
public final class UpgradeTaskRunner {
    private UpgradeTaskRunner() {
    }

    /**
     * Picks each table task whose version v satisfies previous < v <= current, in table order, and
     * then appends three tasks added on every upgrade. For previous 14.6.0 and current 15.1.0 this
     * selects the 14.20.1, 15.0.0 and 15.1.0 entries; 14.6.0 is excluded as already reached and
     * 15.14.0 as not yet reached.
     */
    static List<UpgradeTask> tasks(Version previous, Version current) {
        // Kept in ascending version order, which is also the order in which the selected tasks
        // run.
        Object[][] byVersion = {
                {new Version(10, 3, 0), new ChatroomStickerPreviewUpgradeTask()},
                {new Version(11, 21, 0), new SearchCacheUpgradeTask()},
                {new Version(13, 3, 0), new AppUpgradeTaskV13_3_0()},
                {new Version(14, 0, 0), new AppUpgradeTaskV14_0_0()},
                {new Version(14, 6, 0), new AppUpgradeTaskV14_6_0()},
                {new Version(14, 20, 1), new AppUpgradeTaskV14_20_1()},
                {new Version(15, 0, 0), new AppUpgradeTaskV15_0_0()},
                {new Version(15, 1, 0), new VideoAnalysisDbUpgradeTask()},
                {new Version(15, 14, 0), new AppUpgradeTaskV15_14_0()},
                {new Version(15, 17, 0), new AppUpgradeTaskV15_17_0()},
                {new Version(26, 2, 0), new AppUpgradeTaskV26_2_0()},
        };
        List<UpgradeTask> tasks = new ArrayList<>();
        for (Object[] task : byVersion) {
            Version version = (Version) task[0];
            if (version.compareTo(previous) > 0 && version.compareTo(current) <= 0) {
                tasks.add((UpgradeTask) task[1]);
            }
        }
        tasks.add(new AppUpgradeTask());
        tasks.add(new GroupSyncUpgradeTask());
        // The only task that is given the previous version.
        tasks.add(new GroupDataRecoveryUpgradeTask(previous));
        return tasks;
    }

    public static void runIfNeeded(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("app_version", Context.MODE_PRIVATE);
        Version current;
        try {
            // Failing to find the app's own package is turned into an unchecked
            // IllegalStateException.
            current = Version.parse(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String last = preferences.getString("version", null);
        // A fresh install has no stored version and runs no tasks; an installed version equal to
        // or older than the stored one runs none either.
        if (last != null && Version.parse(last).compareTo(current) < 0) {
            run(context, tasks(Version.parse(last), current));
        }
        // Reached only when nothing above threw, so an exception from run leaves the old version
        // stored and the same upgrade is tried again on the next call; apply writes
        // asynchronously.
        preferences.edit().putString("version", current.toString()).apply();
    }

    static void run(Context context, List<UpgradeTask> tasks) {
        // Every pre-upgrade step completes before any database work starts.
        for (UpgradeTask task : tasks) {
            task.runPreUpgrade(context);
        }
        DatabaseProvider.get(DatabaseType.MELDEREL);
        SQLiteDatabase db = DatabaseProvider.get(DatabaseType.MAIN);
        // All runUpgrade calls share one transaction: endTransaction commits only if
        // setTransactionSuccessful was reached, so an exception from any task rolls back the
        // changes of every task.
        db.beginTransaction();
        try {
            for (UpgradeTask task : tasks) {
                task.runUpgrade(context, db);
            }
            db.setTransactionSuccessful();
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, since it is cleared when InterruptedException is
            // thrown; the transaction then rolls back because setTransactionSuccessful was
            // skipped, and the post-upgrade steps below still run.
            Thread.currentThread().interrupt();
        } finally {
            db.endTransaction();
        }
        // Runs after the transaction has ended; an unchecked exception from runUpgrade propagates
        // past the finally block and skips this loop.
        for (UpgradeTask task : tasks) {
            task.runPostUpgrade(context);
        }
    }
}
