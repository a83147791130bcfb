package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Call.str;

/**
 * Coupons a shop gives out (seed "coupons": couponName, couponType 1 over an amount / 2 no
 * condition / 3 a discount, couponScop, discountAmount, useCondition, merchantCode) and the ones each
 * member has claimed (DiscountCouponActivity mode 0), to be used at checkout.
 */
final class Coupons {

    private final BackendServer server;
    /** member code -> the ids of the coupons claimed, in order. */
    final Map<String, List<String>> claimed = new HashMap<>();

    Coupons(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("GET", "/api/goods/couponMetaDataEntity/selectUserble", false, this::ofShop);
        s.route("GET", "/api/goods/couponUserRelationEntity/receive", true, this::receive);
    }

    JsonObject coupon(String id) {
        for (JsonElement e : server.catalog.list("coupons")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new ApiError("400", "优惠券不存在");
    }

    /** CouponRedPacketBean.data: the shop's coupons (?merchantCode), isReceive 1 for those the caller claimed. */
    private Answer ofShop(Call c) {
        Accounts.Member m = server.shelf.viewer(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : server.catalog.list("coupons")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!str(o, "merchantCode").equals(c.query("merchantCode"))) continue;
            o.addProperty("isReceive", m != null && claimed.getOrDefault(m.code, List.of()).contains(str(o, "id")) ? 1 : 0);
            out.add(o);
        }
        return Answer.okData(out);
    }

    /** ?id: claims the coupon once. */
    private Answer receive(Call c) {
        coupon(c.query("id"));
        List<String> mine = claimed.computeIfAbsent(c.member.code, k -> new ArrayList<>());
        if (mine.contains(c.query("id"))) throw new ApiError("400", "您已领取过该优惠券");
        mine.add(c.query("id"));
        return Answer.okData(null);
    }
}
