package customsplash.server;

import java.io.FileNotFoundException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the custom splash server and its file host. */
public final class CustomSplashServer {
    public static final CustomSplashServer INSTANCE = new CustomSplashServer();

    private String config;
    private final Map<String, byte[]> files = new HashMap<>();

    public synchronized void publish(String configJson, String fileUrl, byte[] file) {
        config = configJson;
        files.put(fileUrl, file.clone());
    }

    public synchronized void withdraw() {
        config = null;
        files.clear();
    }

    public synchronized String fetchConfig() {
        return config;
    }

    public synchronized byte[] download(String url) {
        byte[] file = files.get(url);
        if (file == null) {
            throw new UncheckedIOException(new FileNotFoundException(url));
        }
        return file.clone();
    }
}
