package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request as the app sent it: method, path, query, headers and body (JSON, form or multipart). */
final class Call {
    final String method;
    /** The path with repeated slashes folded ("checkUser//M1" is "checkUser/M1"). */
    final String path;
    final Map<String, String> query;
    final byte[] body;
    private final HttpExchange exchange;
    /** What the route's "*" or "**" matched. */
    String tail = "";
    /** The caller, on routes that need a token. */
    Accounts.Member member;

    Call(HttpExchange exchange, byte[] body) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        this.query = parsePairs(exchange.getRequestURI().getRawQuery());
        this.body = body;
    }

    String header(String name) {
        String v = exchange.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    String contentType() {
        return header("Content-Type");
    }

    /** A query parameter, or "" when absent. */
    String query(String name) {
        return query.getOrDefault(name, "");
    }

    /** The tail of the path, decoded (the {id} of ".../findDetail/{id}"). */
    String tail() {
        return URLDecoder.decode(tail, StandardCharsets.UTF_8);
    }

    /** The JSON body (doJsonPost), or the multipart part "option" (doJsonPost with an option). */
    JsonObject json() {
        String text;
        if (contentType().startsWith("multipart/")) {
            Multipart.Part option = Multipart.parse(contentType(), body).stream()
                    .filter(p -> p.name().equals("option")).findFirst().orElse(null);
            text = option == null ? "" : new String(option.bytes(), StandardCharsets.UTF_8);
        } else {
            text = new String(body, StandardCharsets.UTF_8);
        }
        if (text.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject()) throw new BackendServer.ApiError("400", "请求参数格式错误");
        return e.getAsJsonObject();
    }

    /** A form body (doPost, doPut, doDelete, HttpClient.getWithParams). */
    Map<String, String> form() {
        return parsePairs(new String(body, StandardCharsets.UTF_8));
    }

    /** The parts of a multipart body (uploads). */
    List<Multipart.Part> parts() {
        return Multipart.parse(contentType(), body);
    }

    private static Map<String, String> parsePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return pairs;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            pairs.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return pairs;
    }

    /** A string member of a JSON object, or "" when absent or null. */
    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }
}
