package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The members' receiving addresses: listed, added, edited, deleted, one of them the
 * default (isDefault "1", the others "2"), which the confirm screens fill in first.
 */
final class Addresses {

    /** member code -> addresses, in the order added. */
    private final Map<String, List<JsonObject>> byMember = new HashMap<>();
    private int seq;

    void register(BackendServer s) {
        s.route("GET", "/api/crm/memberAddress/findList", true, c -> Answer.ok("成功", list(c.member)));
        s.route("GET", "/api/crm/memberAddress/findDetail/*", true, c -> Answer.ok("成功", find(c.member, c.tail())));
        s.route("GET", "/api/crm/memberAddress/findIsDefaultAddress", true, this::defaultAddress);
        s.route("POST", "/api/crm/memberAddress/addAddress", true, this::add);
        s.route("POST", "/api/crm/memberAddress/editAddress", true, this::edit);
        s.route("POST", "/api/crm/memberAddress/addDefaultAddress/*", true, this::makeDefault);
        s.route("POST", "/api/crm/memberAddress/deleteAddress/*", true, this::delete);
    }

    private List<JsonObject> of(Accounts.Member m) {
        return byMember.computeIfAbsent(m.code, k -> new ArrayList<>());
    }

    /** ReceiverGoodAddressList.responseData: the default first, then the others, newest first. */
    private JsonArray list(Accounts.Member m) {
        JsonArray out = new JsonArray();
        List<JsonObject> all = of(m);
        for (JsonObject a : all) if ("1".equals(str(a, "isDefault"))) out.add(a);
        for (int i = all.size() - 1; i >= 0; i--) if (!"1".equals(str(all.get(i), "isDefault"))) out.add(all.get(i));
        return out;
    }

    JsonObject find(Accounts.Member m, String id) {
        for (JsonObject a : of(m)) if (str(a, "id").equals(id)) return a;
        throw new ApiError("400", "地址不存在");
    }

    /** AddressDetailBean.responseData: the default address, or an empty one when there is none. */
    private Answer defaultAddress(Call c) {
        for (JsonObject a : of(c.member)) if ("1".equals(str(a, "isDefault"))) return Answer.ok("成功", a);
        return Answer.ok("成功", new JsonObject());
    }

    /** {receiverName, receiverPhone, provinceName, cityName, areaName, detailedAddress, isDefault 1|2}. */
    private Answer add(Call c) {
        JsonObject b = c.json();
        check(b);
        JsonObject a = obj("id", String.valueOf(++seq), "addressId", String.valueOf(seq), "memberCode", c.member.code);
        copy(b, a);
        a.addProperty("isDefault", of(c.member).isEmpty() ? "1" : "2");
        of(c.member).add(a);
        if ("1".equals(str(b, "isDefault"))) setDefault(c.member, a);
        return Answer.ok("添加成功", null);
    }

    /** {addressId, ..., isDefault}: 1 makes it the default, 2 takes that away, anything else keeps it. */
    private Answer edit(Call c) {
        JsonObject b = c.json();
        JsonObject a = find(c.member, str(b, "addressId"));
        check(b);
        copy(b, a);
        if ("1".equals(str(b, "isDefault"))) setDefault(c.member, a);
        else if ("2".equals(str(b, "isDefault"))) a.addProperty("isDefault", "2");
        return Answer.ok("修改成功", null);
    }

    Answer makeDefault(Call c) {
        setDefault(c.member, find(c.member, c.tail()));
        return Answer.ok("设置成功", null);
    }

    private Answer delete(Call c) {
        of(c.member).remove(find(c.member, c.tail()));
        return Answer.ok("删除成功", null);
    }

    private void setDefault(Accounts.Member m, JsonObject a) {
        for (JsonObject o : of(m)) o.addProperty("isDefault", o == a ? "1" : "2");
    }

    private static void check(JsonObject b) {
        if (str(b, "receiverName").isEmpty()) throw new ApiError("400", "收件人不能为空");
        if (!str(b, "receiverPhone").matches("1\\d{10}")) throw new ApiError("400", "手机号格式有问题");
        if (str(b, "detailedAddress").isEmpty()) throw new ApiError("400", "地址不能为空");
    }

    private static void copy(JsonObject from, JsonObject to) {
        for (String k : new String[]{"receiverName", "receiverPhone", "provinceName", "cityName", "areaName", "detailedAddress", "postalCode"}) {
            if (from.has(k)) to.addProperty(k, str(from, k));
        }
        to.addProperty("phone", str(to, "receiverPhone"));
    }
}
