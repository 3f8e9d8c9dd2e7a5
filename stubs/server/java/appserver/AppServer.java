/*
 * Stand-in for the app's server (it can't be had): serves the settings, the chapter lists and the
 * chapters' PDFs from a data folder, under /app/v1/ as the app asks for them.
 * Start: java stubs/server/java/appserver/AppServer.java DATA_FOLDER PORT
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class AppServer {

    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("serving " + args[0] + " on port " + args[1]);
    }

    public static HttpServer start(Path data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // POST, no fields: the settings file.
        server.createContext("/app/v1/settings", exchange -> {
            if (allowed(exchange, "POST")) {
                send(exchange, 200, Files.readAllBytes(data.resolve("settings.json")));
            }
        });
        // POST, form fields std and subject: that subject's chapters, or none.
        server.createContext("/app/v1/subjects", exchange -> {
            if (allowed(exchange, "POST")) {
                Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                Path chapters = data.resolve("chapters").resolve(form.getOrDefault("std", ""))
                        .resolve(form.getOrDefault("subject", "") + ".json");
                send(exchange, 200, Files.isRegularFile(chapters) ? Files.readAllBytes(chapters) : "[]".getBytes(StandardCharsets.UTF_8));
            }
        });
        // GET: a chapter's PDF by its name.
        server.createContext("/app/v1/admin/files/", exchange -> {
            if (allowed(exchange, "GET")) {
                String name = exchange.getRequestURI().getPath().substring("/app/v1/admin/files/".length());
                Path file = data.resolve("files").resolve(name);
                if (Files.isRegularFile(file)) {
                    send(exchange, 200, Files.readAllBytes(file));
                } else {
                    send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
                }
            }
        });
        server.start();
        return server;
    }

    private static boolean allowed(HttpExchange exchange, String method) throws IOException {
        if (exchange.getRequestMethod().equals(method)) {
            return true;
        }
        send(exchange, 405, new byte[0]);
        return false;
    }

    /** Reads a form body; the app's requests end it with a '&'. */
    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
