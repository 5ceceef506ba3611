/*
 * Process-wide map from StoreKey to any value. get and put lock the map so threads can share it,
 * and get returns null for a key never put.
 */
package store;

import java.util.HashMap;
import java.util.Map;

import storekeys.StoreKey;

/** The pay data the app keeps while it runs, by StoreKey. */
public final class PayDataStore {
    public static final PayDataStore INSTANCE = new PayDataStore();
    private static final Map<StoreKey, Object> values = new HashMap<>();

    private PayDataStore() {
    }

    public static Object get(StoreKey key) {
        synchronized (values) {
            return values.get(key);
        }
    }

    public static void put(StoreKey key, Object value) {
        synchronized (values) {
            values.put(key, value);
        }
    }
}
