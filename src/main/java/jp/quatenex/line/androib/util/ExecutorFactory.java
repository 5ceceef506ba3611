/*
 * Creates each pool's single-thread executor on its first request and returns the same instance
 * afterwards, so tasks submitted to one pool run one at a time in the order they were submitted.
 */
package jp.quatenex.line.androib.util;

import java.util.EnumMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's shared executors, one single-thread executor per pool. */
public final class ExecutorFactory {
    private static final EnumMap<Pool, ExecutorService> executors = new EnumMap<>(Pool.class);

    private ExecutorFactory() {
    }

    public static ExecutorService getExecutor(Pool pool) {
        // Locking the map makes the check and the creation one step, so two threads asking at once
        // get a single executor.
        synchronized (executors) {
            ExecutorService executor = executors.get(pool);
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
                executors.put(pool, executor);
            }
            return executor;
        }
    }

    public enum Pool {
        TALK_OPERATION
    }
}
