package cdn;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the app's content delivery servers (profile images, sticker shop images and sounds, sticker images). */
public final class LocalCdn implements AutoCloseable {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final HttpServer server;

    public LocalCdn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public String baseUrl(String folder) {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/" + folder + "/";
    }

    public void put(String path, byte[] body) {
        files.put(path, body);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
