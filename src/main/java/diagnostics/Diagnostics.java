/*
 * Singleton holder whose nested reporter logs, at error level, the name of a DataStore that was
 * reset after corruption.
 */
package diagnostics;

import android.util.Log;

public final class Diagnostics {
    public static final Diagnostics INSTANCE = new Diagnostics();

    private Diagnostics() {
    }

    public static final class DataStoreReporter {
        public void report(String storeName) {
            Log.e("Diagnostics", "DataStore corrupted and reset: " + storeName);
        }
    }
}
