/*
 * Exposes one shared single-thread executor, created when the class loads, so tasks submitted to
 * it run one after another.
 */
package jp.quatenex.line.androib.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UploadRepositoryProvider {

    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private UploadRepositoryProvider() {
    }
}
