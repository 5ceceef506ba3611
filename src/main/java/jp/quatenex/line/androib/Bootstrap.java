package jp.quatenex.line.androib;

import java.io.File;

/** What the app sets up before the rest of it runs. */
public final class Bootstrap {
    public static final Runnable TASK = () -> {
        File files = LineApplication.AppHolder.get().getFilesDir();
        new File(files, "media").mkdirs();
        new File(files, "temp").mkdirs();
    };

    private Bootstrap() {
    }
}
