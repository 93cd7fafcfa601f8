// Stand-in for the card API server: a small HTTP server on 127.0.0.1 that answers
// GET /v1/<name> with the file <name>.json of the data folder it is given, 404 otherwise.
// Run: java cardapi.CardApiServer <data folder> <port>; the sample folder beside it serves the start.
package cardapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class CardApiServer {
    private CardApiServer() {
    }

    public static HttpServer start(Path dataDir, int port) throws IOException {
        Path root = dataDir.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/v1/".length());
            Path file = root.resolve(name + ".json").normalize();
            boolean found = "GET".equals(exchange.getRequestMethod()) && !name.isEmpty()
                    && file.getParent().equals(root) && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file)
                    : "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Card API stand-in on http://127.0.0.1:" + args[1] + "/v1/ serving " + args[0]);
    }
}
