package jp.quatenex.line.androib.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The thread on which uploads are stored, loaded and sent, one task after another. */
public final class UploadRepositoryProvider {

    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private UploadRepositoryProvider() {
    }
}
