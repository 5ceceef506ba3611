/*
 * Shares one cached thread pool, created when the class loads, which starts threads on demand and
 * reuses idle ones.
 */
package jp.quatenex.line.androib.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final Executor executor = Executors.newCachedThreadPool();

    private ThreadPools() {
    }
}
