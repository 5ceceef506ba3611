/*
 * Provides a task that creates the media and temp directories under the application's files
 * directory.
 */
package jp.quatenex.line.androib;

import java.io.File;

public final class Bootstrap {
    /**
     * Needs the application's onCreate to have run first, since AppHolder.get returns the instance
     * set there. mkdirs leaves existing directories as they are.
     */
    public static final Runnable TASK = () -> {
        File files = LineApplication.AppHolder.get().getFilesDir();
        new File(files, "media").mkdirs();
        new File(files, "temp").mkdirs();
    };

    private Bootstrap() {
    }
}
