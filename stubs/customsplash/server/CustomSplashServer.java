package customsplash.server;

import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the custom splash server and its file host: it keeps in memory the splash config
 * now in force (JSON, or none) and the files it names, and answers from them.
 */
public final class CustomSplashServer {
    public static final CustomSplashServer INSTANCE = new CustomSplashServer();

    private String config;
    private final Map<String, byte[]> files = new HashMap<>();

    /** Puts a splash in force: its config, and the file at the URL that the config names. */
    public synchronized void publish(String configJson, String fileUrl, byte[] file) {
        config = configJson;
        files.put(fileUrl, file.clone());
    }

    /** Takes the splash out of force: no config, no files. */
    public synchronized void withdraw() {
        config = null;
        files.clear();
    }

    /** The config in force, or null when there is none. */
    public synchronized String fetchConfig() {
        return config;
    }

    /** The file at url; a URL it does not serve fails as a missing file. */
    public synchronized byte[] download(String url) {
        byte[] file = files.get(url);
        if (file == null) {
            throw new UncheckedIOException(new FileNotFoundException(url));
        }
        return file.clone();
    }
}
