/*
 * Runs a JDK HttpServer on the loopback address: each dDda request bumps userInfoRequests and
 * answers with the new id user-N, each record request's UTF-8 body is kept in records, and
 * remote-config returns the config map as a JSON object.
 */
package diaryserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's server and the remote config server, on 127.0.0.1: dDda answers the
 * user-info request with a new user id, record keeps each dot record it gets, remote-config serves
 * the values in config. Point the app at it with the system property dayjournal.server set to
 * baseUrl().
 */
public final class StandInServer {
    public final HttpServer server;
    public final List<String> records = new CopyOnWriteArrayList<>();
    public final AtomicInteger userInfoRequests = new AtomicInteger();
    public final Map<String, String> config = new ConcurrentHashMap<>();

    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/dDda", exchange -> {
            body(exchange);
            answer(exchange, "{\"Dd\":\"0\",\"Dda\":{\"Dee\":\"user-" + userInfoRequests.incrementAndGet() + "\"}}");
        });
        server.createContext("/record", exchange -> {
            records.add(body(exchange));
            answer(exchange, "{\"Dd\":\"0\"}");
        });
        server.createContext("/remote-config", exchange -> answer(exchange, new Gson().toJson(config)));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.baseUrl());
    }
}
