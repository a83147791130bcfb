package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The seed data (stubs/backend/seed.json): categories, shops, goods with specs and prices,
 * agreement texts, help topics, banks, express companies. Serves the read-only lists built from it.
 */
final class Catalog {

    final JsonObject seed;

    Catalog(JsonObject seed) {
        this.seed = seed;
    }

    /** From -Dbackend.seed, else stubs/backend/seed.json under the working directory, else the classpath. */
    static JsonObject loadSeed() {
        Path file = Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        try {
            if (Files.exists(file)) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            try (InputStream in = Catalog.class.getResourceAsStream("/seed.json")) {
                if (in != null) {
                    return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + file.toAbsolutePath(), e);
        }
        throw new IllegalStateException("no seed data: " + file.toAbsolutePath() + " (set -Dbackend.seed)");
    }

    JsonArray list(String name) {
        JsonElement e = seed.get(name);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    String describe() {
        StringBuilder b = new StringBuilder();
        for (String k : seed.keySet()) {
            JsonElement e = seed.get(k);
            b.append(k).append('=').append(e.isJsonArray() ? e.getAsJsonArray().size() : e.getAsJsonObject().size()).append(' ');
        }
        return b.toString().trim();
    }

    void register(BackendServer s) {
        // DealActivity: GET policyStatementUrl + "/" + agreement code -> responseData = HTML
        s.route("GET", "/api/common/sysconfig/findPolicyStatement/*", false, this::agreement);
        s.route("GET", "/api/goods/category/findGoodsCategoryList", false, c -> Answer.ok("成功", topCategories()));
        s.route("GET", "/api/goods/category/findGoodsCategoryChild/*", false, this::childCategories);
        s.route("GET", "/api/common/systemHelp/findList", false, this::helpList);
        s.route("GET", "/api/common/systemHelp/findDetail", false, this::helpDetail);
        s.route("GET", "/api/common/express/findList", false, this::expressList);
        s.route("GET", "/api/common/configBank/findList", false, c -> Answer.ok("成功", banksByInitial()));
        s.route("GET", "/api/common/configBank/searchList", false, this::bankSearch);
    }

    private Answer agreement(Call c) {
        JsonElement text = seed.getAsJsonObject("agreements").get(c.tail());
        if (text == null) throw new ApiError("400", "协议不存在");
        return Answer.ok("成功", text);
    }

    /** FirstTypeBean: the first level, without the levels below. */
    private JsonArray topCategories() {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("categories")) {
            JsonObject cat = e.getAsJsonObject().deepCopy();
            cat.remove("categoryListDTOList");
            out.add(cat);
        }
        return out;
    }

    /** FirstTypeChildBean: the second level under the id, each with its third level. */
    private Answer childCategories(Call c) {
        for (JsonElement e : list("categories")) {
            JsonObject cat = e.getAsJsonObject();
            if (str(cat, "categoryId").equals(c.tail())) return Answer.ok("成功", cat.get("categoryListDTOList"));
        }
        throw new ApiError("400", "类目不存在");
    }

    /** HelpProplemList: ?pageNum&pageSize, responseData = [{id, helpName, helpSort}], total. */
    private Answer helpList(Call c) {
        JsonArray all = list("helps");
        int size = intParam(c, "pageSize", 10), page = intParam(c, "pageNum", 1);
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject h = all.get(i).getAsJsonObject();
            out.add(obj("id", str(h, "id"), "helpName", str(h, "helpName"), "helpSort", String.valueOf(i + 1)));
        }
        return Answer.ok("成功", out).with("total", all.size());
    }

    /** HelpListDetailBean: ?id -> {helpName, helpContent}. */
    private Answer helpDetail(Call c) {
        for (JsonElement e : list("helps")) {
            if (str(e.getAsJsonObject(), "id").equals(c.query("id"))) return Answer.ok("成功", e);
        }
        throw new ApiError("400", "帮助不存在");
    }

    /** ExpressBean: ?expressStatus filters; [{expressName, expressAbbreviation}]. */
    private Answer expressList(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("expresses")) {
            String status = str(e.getAsJsonObject(), "expressStatus");
            if (c.query("expressStatus").isEmpty() || c.query("expressStatus").equals(status)) out.add(e);
        }
        return Answer.ok("成功", out);
    }

    /** BankCarNameBean: [{initials, bankDetailDTOS:[{bankName, bankAcronym, bankIcon}]}]. */
    private JsonArray banksByInitial() {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : list("banks")) {
            groups.computeIfAbsent(str(e.getAsJsonObject(), "initials"), k -> new JsonArray()).add(e);
        }
        JsonArray out = new JsonArray();
        groups.forEach((initial, banks) -> {
            JsonObject g = obj("initials", initial);
            g.add("bankDetailDTOS", banks);
            out.add(g);
        });
        return out;
    }

    /** MoHuBean: ?bankName -> the banks whose name holds it. */
    private Answer bankSearch(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("banks")) {
            if (str(e.getAsJsonObject(), "bankName").contains(c.query("bankName"))) out.add(e);
        }
        return Answer.ok("成功", out);
    }

    private static int intParam(Call c, String name, int dflt) {
        try {
            return Math.max(1, Integer.parseInt(c.query(name)));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
