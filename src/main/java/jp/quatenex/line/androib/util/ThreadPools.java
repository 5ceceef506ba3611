package jp.quatenex.line.androib.util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The app's shared background executor. */
public final class ThreadPools {
    public static final Executor executor = Executors.newCachedThreadPool();

    private ThreadPools() {
    }
}
