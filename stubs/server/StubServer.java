/*
 * Merges the top-level members of the stubs/seed .json files into one shared JsonObject, lets the
 * route classes register handlers by path, and serves them over HTTP on 127.0.0.1. For each
 * request, query and body parameters are merged into one map, with the body winning on a repeated
 * key, and the handler runs under a class-wide lock. A byte[] result goes out as plain text, and
 * any other result is wrapped with code, msg and body. A Refused exception gives code 500 inside
 * an HTTP 200 reply, and an unknown path gets HTTP 404.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Replacement for the app's backend, on the data of stubs/seed; byte[] answers go out as they are.
 */
public class StubServer {

    public interface Handler extends Function<Map<String, String>, Object> {
    }

    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }

    public final JsonObject data = new JsonObject();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;

    public StubServer() throws IOException {
        File[] seeds = new File("stubs/seed").listFiles((dir, name) -> name.endsWith(".json"));
        for (File seed : seeds) {
            try (Reader reader = Files.newBufferedReader(seed.toPath(), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(reader).getAsJsonObject().entrySet()) {
                    data.add(entry.getKey(), entry.getValue());
                }
            }
        }
        NewsRoutes.register(this);
        StraightRoutes.register(this);
        LearningRoutes.register(this);
        ExamRoutes.register(this);
        NoticesRoutes.register(this);
        ProjectRoutes.register(this);
        OaRoutes.register(this);
        DemandRoutes.register(this);
        StartRoutes.register(this);
    }

    public void route(String path, Handler handler) {
        routes.put("/" + path, handler);
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    public JsonObject find(String name, String key, String value) {
        for (JsonElement item : list(name)) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        throw new Refused("未找到数据");
    }

    public void increment(JsonObject item, String field) {
        item.addProperty(field, item.has(field) ? item.get(field).getAsInt() + 1 : 1);
    }

    // The items that pass the filter, as a page: pagenum from 1, pagesize 10 unless given.
    public static JsonObject page(JsonArray items, Map<String, String> params, Predicate<JsonObject> filter) {
        JsonArray matched = new JsonArray();
        for (JsonElement item : items) {
            if (filter.test(item.getAsJsonObject())) {
                matched.add(item);
            }
        }
        int size = Integer.parseInt(params.getOrDefault("pagesize", "10"));
        int from = (Integer.parseInt(params.getOrDefault("pagenum", "1")) - 1) * size;
        JsonArray result = new JsonArray();
        for (int i = from; i < matched.size() && i < from + size; i++) {
            result.add(matched.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", matched.size());
        page.add("result", result);
        return page;
    }

    public static JsonObject wrap(String key, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(key, value);
        return body;
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        Handler handler = routes.get(exchange.getRequestURI().getPath());
        JsonObject answer = new JsonObject();
        int status = 200;
        if (handler == null) {
            status = 404;
            answer.addProperty("code", 404);
            answer.addProperty("msg", "没有这个接口");
        } else {
            try {
                Object body;
                synchronized (StubServer.class) {
                    body = handler.apply(params);
                }
                if (body instanceof byte[]) {
                    send(exchange, 200, "text/plain; charset=utf-8", (byte[]) body);
                    return;
                }
                answer.addProperty("code", 200);
                answer.addProperty("msg", "成功");
                answer.add("body", (JsonElement) body);
            } catch (Refused e) {
                answer.addProperty("code", 500);
                answer.addProperty("msg", e.getMessage());
            }
        }
        send(exchange, status, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                    parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("serving on " + server.url());
    }
}
