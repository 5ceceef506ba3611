package jp.quatenex.line.androib;

import java.io.File;

/** What the app sets up before the rest of it runs. */
public final class Bootstrap {
    /** Makes the folders where the app keeps received media and temporary files. */
    public static final Runnable TASK = () -> {
        File files = LineApplication.AppHolder.get().getFilesDir();
        new File(files, "media").mkdirs();
        new File(files, "temp").mkdirs();
    };

    private Bootstrap() {
    }
}
