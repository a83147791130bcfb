package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The merchants' self-pickup points: listed, added, edited, deleted, one of them the
 * default (isDefault "1", the others "2"); customers get them by id (getSelfMentionPointByIds).
 * Their ids (from 70001) never meet the members' address ids, so the default request, which the
 * app sends to the address path (addDefaultAddress/{id}), goes to Addresses for any other id.
 */
final class Pickups {

    private final BackendServer server;
    /** point id -> point (with its merchantCode), in the order added. */
    private final Map<String, JsonObject> points = new LinkedHashMap<>();
    private int seq = 70000;

    Pickups(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("POST", "/api/goods/selfMentionPointEntity/findList", true, c -> Answer.okData(list(shop(c))));
        s.route("POST", "/api/goods/selfMentionPointEntity/insert", true, this::add);
        s.route("POST", "/api/goods/selfMentionPointEntity/edit", true, this::edit);
        s.route("GET", "/api/goods/selfMentionPointEntity/find/*", true, c -> Answer.okData(own(c, c.tail())));
        s.route("DELETE", "/api/goods/selfMentionPointEntity/del/*", true, this::delete);
        s.route("POST", "/api/crm/memberAddress/addDefaultAddress/*", true, this::makeDefault);
        s.route("GET", "/api/goods/selfMentionPointEntity/getSelfMentionPointByIds/*", false, this::byIds);
        s.route("GET", "/api/goods/selfMentionPointEntity/getSelfMentionPointByIds/", false, this::byIds); // no ids: none
    }

    private String shop(Call c) {
        return str(server.merchants.shopOf(c.member), "merchantCode");
    }

    /** ReceiverGoodAddressList.data: the default first, then the others, newest first. */
    private JsonArray list(String merchantCode) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : points.values()) if (str(p, "merchantCode").equals(merchantCode)) all.add(0, p);
        JsonArray out = new JsonArray();
        for (JsonObject p : all) if ("1".equals(str(p, "isDefault"))) out.add(p);
        for (JsonObject p : all) if (!"1".equals(str(p, "isDefault"))) out.add(p);
        return out;
    }

    private JsonObject own(Call c, String id) {
        JsonObject p = points.get(id);
        if (p == null || !str(p, "merchantCode").equals(shop(c))) throw new ApiError("400", "自提点不存在");
        return p;
    }

    /** pick/AddAddressActivity: {receiverName, mentionName, phone, province/city/areaName, detailedAddress, isSelfMentionDefault 1|2}. */
    private Answer add(Call c) {
        JsonObject b = c.json();
        check(b);
        String id = String.valueOf(++seq);
        boolean first = list(shop(c)).size() == 0;
        JsonObject p = obj("id", id, "addressId", id, "merchantCode", shop(c), "isDefault", "2", "isSelfMentionDefault", 2, "isSelfBackDefault", 2);
        copy(b, p);
        points.put(id, p);
        if (first || "1".equals(str(b, "isSelfMentionDefault"))) setDefault(p);
        return Answer.ok("添加成功", null);
    }

    /** pick/AddressDetailActivity: {id, the same fields}. */
    private Answer edit(Call c) {
        JsonObject b = c.json();
        JsonObject p = own(c, str(b, "id"));
        check(b);
        copy(b, p);
        return Answer.ok("修改成功", null);
    }

    private Answer delete(Call c) {
        JsonObject p = own(c, c.tail());
        points.remove(str(p, "id"));
        List<JsonObject> left = new ArrayList<>();
        for (JsonObject o : points.values()) if (str(o, "merchantCode").equals(str(p, "merchantCode"))) left.add(o);
        if ("1".equals(str(p, "isDefault")) && !left.isEmpty()) setDefault(left.get(left.size() - 1));
        return Answer.ok("删除成功", null);
    }

    /** addDefaultAddress/{id}: a pickup point of the caller's shop, else a member's address (Addresses). */
    private Answer makeDefault(Call c) throws Exception {
        if (!points.containsKey(c.tail())) return server.addresses.makeDefault(c);
        setDefault(own(c, c.tail()));
        return Answer.ok("设置成功", null);
    }

    private void setDefault(JsonObject p) {
        for (JsonObject o : points.values()) {
            if (str(o, "merchantCode").equals(str(p, "merchantCode"))) {
                o.addProperty("isDefault", o == p ? "1" : "2");
                o.addProperty("isSelfMentionDefault", o == p ? 1 : 2);
                o.addProperty("isSelfBackDefault", o == p ? 1 : 2);
            }
        }
    }

    /** The customer's choice of pickup points (PickExpressWayActivity, MailAddressActivity): /{id,id,...}. */
    private Answer byIds(Call c) {
        JsonArray out = new JsonArray();
        for (String id : Arrays.asList(c.tail().split(","))) if (points.containsKey(id)) out.add(points.get(id));
        return Answer.okData(out);
    }

    /** The ids of the shop's points, default first, comma-separated (for the goods or orders that offer them). */
    String idsOf(String merchantCode) {
        List<String> ids = new ArrayList<>();
        list(merchantCode).forEach(e -> ids.add(str(e.getAsJsonObject(), "id")));
        return String.join(",", ids);
    }

    private static void check(JsonObject b) {
        if (str(b, "receiverName").isEmpty()) throw new ApiError("400", "收件人不能为空");
        if (str(b, "mentionName").isEmpty()) throw new ApiError("400", "站点名称不能为空");
        if (!str(b, "phone").matches("1\\d{10}")) throw new ApiError("400", "手机号格式有问题");
        if (str(b, "detailedAddress").isEmpty()) throw new ApiError("400", "地址不能为空");
    }

    private static void copy(JsonObject from, JsonObject to) {
        for (String k : new String[]{"receiverName", "mentionName", "phone", "provinceName", "cityName", "areaName", "detailedAddress", "postalCode"}) {
            if (from.has(k)) to.addProperty(k, str(from, k));
        }
        to.addProperty("receiverPhone", str(to, "phone"));
    }
}
