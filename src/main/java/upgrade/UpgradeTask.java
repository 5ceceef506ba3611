/*
 * Three upgrade phases that UpgradeTaskRunner runs for every task in order: runPreUpgrade,
 * runUpgrade with the main database, and runPostUpgrade; runUpgrade may throw
 * InterruptedException.
 */
package upgrade;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface UpgradeTask {
    void runPreUpgrade(Context context);

    void runUpgrade(Context context, SQLiteDatabase db) throws InterruptedException;

    void runPostUpgrade(Context context);
}
