package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** What goes back: an HTTP status, a content type and the bytes (mostly the app's JSON envelope). */
final class Answer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final String JSON = "application/json;charset=utf-8";

    final int status;
    final String contentType;
    final byte[] bytes;
    private final String code;

    private Answer(int status, String contentType, byte[] bytes, String code) {
        this.status = status;
        this.contentType = contentType;
        this.bytes = bytes;
        this.code = code;
    }

    /** Success of the older services: the payload in "responseData". */
    static Answer ok(String message, JsonElement responseData) {
        JsonObject o = envelope("200", message);
        o.add("responseData", responseData);
        return json(o);
    }

    /** Success of the newer (goods/bbs) services: the payload in "data". */
    static Answer okData(JsonElement data) {
        JsonObject o = envelope("200", "成功");
        o.add("data", data);
        return json(o);
    }

    static Answer fail(String code, String message) {
        return json(envelope(code, message));
    }

    /** The same envelope with one more top-level member (e.g. "total" of a page). */
    Answer with(String name, Object value) {
        JsonObject o = GSON.fromJson(new String(bytes, StandardCharsets.UTF_8), JsonObject.class);
        o.add(name, GSON.toJsonTree(value));
        return json(o);
    }

    static Answer raw(String contentType, byte[] bytes) {
        return new Answer(200, contentType, bytes, "raw " + bytes.length + " bytes");
    }

    Answer withStatus(int status) {
        return new Answer(status, contentType, bytes, code);
    }

    String summary() {
        return status + " " + code;
    }

    private static JsonObject envelope(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseMessage", message);
        return o;
    }

    private static Answer json(JsonObject o) {
        String code = o.get("responseCode").getAsString() + " " + o.get("responseMessage").getAsString();
        return new Answer(200, JSON, GSON.toJson(o).getBytes(StandardCharsets.UTF_8), code);
    }
}
