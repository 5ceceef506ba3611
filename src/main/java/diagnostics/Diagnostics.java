package diagnostics;

import android.util.Log;

/** The app's reports of what went wrong on the device. */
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
