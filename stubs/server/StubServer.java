// Local stand-in for the app's remote server (ad config, font/light zips, idea images): serves stubs/server/www.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class StubServer {
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18431;
        Path root = Paths.get(args.length > 1 ? args[1] : "stubs/server/www").toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try {
                handle(ex, root);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ex.close();
            }
        });
        server.start();
        System.out.println("StubServer listening on http://localhost:" + port + "/ serving " + root);
    }

    private static void handle(HttpExchange ex, Path root) throws IOException {
        String method = ex.getRequestMethod(), raw = ex.getRequestURI().getRawPath();
        ex.getRequestBody().readAllBytes(); // POST body is ignored
        String path = URI.create(raw).getPath(); // percent-decoded
        Path file = root.resolve(path.replaceFirst("^/+", "")).normalize();
        if (!method.equals("GET") && !method.equals("POST")) {
            send(ex, 405, "text/plain", new byte[0]); // no body: HEAD must not carry one
        } else if (path.contains("..") || !file.startsWith(root)) {
            send(ex, 403, "text/plain", "forbidden\n".getBytes(StandardCharsets.UTF_8));
        } else if (!Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "not found\n".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
        }
        System.out.println(method + " " + raw + " -> " + ex.getResponseCode());
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "json": case "php": return "application/json";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "zip": return "application/zip";
            case "ttf": return "font/ttf";
            default: return "application/octet-stream";
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }
}
