package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * What checkout adds to an order: the member's claimed coupons (Coupons) and what
 * one takes off, and the invoice asked for.
 */
final class Checkout {

    private final BackendServer server;

    Checkout(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        // the member's coupons (AllCouponActivity: couponStatus 1 used, 2 unused, 3 expired) and their count
        s.route("POST", "/api/goods/couponUserRelationEntity/findPage", true, this::myCoupons);
        s.route("GET", "/api/goods/couponUserRelationEntity/findUnusedCount", true,
                c -> Answer.okData(new JsonPrimitive(mine(c.member, 2).size())));
        // at checkout: the usable ones for the goods and what one takes off (lease goods: a list; sale goods: one)
        s.route("POST", "/api/goods/couponUserRelationEntity/findCouponUserUsableList", true, c -> usable(c, false));
        s.route("POST", "/api/goods/couponUserRelationEntity/findTransCouponUserUsableList", true, c -> usable(c, true));
        s.route("POST", "/api/order/order/breakAmountCount/*", true, c -> breakAmount(c, false));
        s.route("POST", "/api/order/order/breakTransAmountCount/*", true, c -> breakAmount(c, true));
        // an invoice asked for after the order (/{orderCommodityNumber or orderCode}), an e-invoice sent by e-mail
        s.route("POST", "/api/goods/invoiceMessageEntity/add/*", true, this::addInvoice);
        s.route("POST", "/api/goods/invoiceMessageEntity/sendEmail", true, this::sendEmail);
    }

    /** The e-mail e-invoice requests: "memberCode email orderCode,...". */
    final List<String> emailRequests = new ArrayList<>();

    private JsonObject orderOf(Accounts.Member m, String number) {
        JsonObject o = server.orders.orders.get(number);
        if (o == null) {
            try {
                o = server.orders.leaseOrder(m, number)[0];
            } catch (ApiError e) {
                o = null;
            }
        }
        if (o == null || !str(o, "memberCode").equals(m.code) || o.get("deleted").getAsBoolean()) throw new ApiError("400", "订单不存在");
        return o;
    }

    private Answer addInvoice(Call c) {
        JsonObject o = orderOf(c.member, c.tail());
        JsonObject b = c.json();
        if (str(b, "email").isEmpty() || str(b, "invoiceTitle").isEmpty()) throw new ApiError("400", "请填写发票信息");
        if (o.get("invoiceStatus").getAsInt() != 0) throw new ApiError("400", "该订单已申请过发票");
        attachInvoice(o, b);
        return Answer.ok("申请成功", null);
    }

    /** InvoiceBean {email}: the member's invoiced orders are sent to the address (400326: none to send). */
    private Answer sendEmail(Call c) {
        String email = str(c.json(), "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("400", "邮箱格式不正确");
        List<String> codes = new ArrayList<>();
        for (JsonObject o : server.orders.orders.values()) {
            if (str(o, "memberCode").equals(c.member.code) && o.get("invoiceStatus").getAsInt() != 0) codes.add(str(o, "orderCode"));
        }
        if (codes.isEmpty()) throw new ApiError("400326", "暂无可发送的电子发票");
        emailRequests.add(c.member.code + " " + email + " " + String.join(",", codes));
        return Answer.ok("发送成功", null);
    }

    /** The claimed coupons of the member in a state: 1 used, 2 unused (3 expired: the seed's coupons do not expire). */
    private List<JsonObject> mine(Accounts.Member m, int status) {
        List<JsonObject> out = new ArrayList<>();
        if (status == 3) return out;
        for (String id : server.coupons.claimed.getOrDefault(m.code, List.of())) {
            if (used(m, id) == (status == 1)) out.add(server.coupons.coupon(id));
        }
        return out;
    }

    /** A coupon as DiscountCouponBean reads it (its fields, also under couponMetaDataEntity). */
    private JsonObject view(JsonObject coupon) {
        JsonObject o = coupon.deepCopy();
        o.addProperty("couponCreatorCode", str(coupon, "merchantCode"));
        o.addProperty("isReceive", 1);
        o.add("couponMetaDataEntity", o.deepCopy());
        return o;
    }

    /** DiscountCouponBean: {memberCode, couponStatus} ?pageNum&pageSize -> data.items. */
    private Answer myCoupons(Call c) {
        JsonObject b = c.json();
        int status = b.has("couponStatus") ? b.get("couponStatus").getAsInt() : 2;
        List<JsonObject> all = mine(c.member, status);
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(view(all.get(i)));
        return Answer.okData(Shelf.pageData(items, num, size, all.size())).with("total", all.size());
    }

    /** What the goods sent from a confirm screen come to, by shop: rent for lease goods, price for sale goods. */
    private Map<String, BigDecimal> amounts(Call c, boolean sale) {
        JsonElement body = JsonParser.parseString(new String(c.body, StandardCharsets.UTF_8).isBlank() ? "[]" : new String(c.body, StandardCharsets.UTF_8));
        JsonArray goods = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
        if (body.isJsonObject()) goods.add(body);
        Map<String, BigDecimal> out = new LinkedHashMap<>();
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            JsonObject spu = server.shelf.goods(str(g, "spuId"));
            JsonObject sku = Cart.sku(spu, str(g, "skuId"));
            BigDecimal n = new BigDecimal(str(g, "goodsNumber").isEmpty() ? "1" : str(g, "goodsNumber"));
            BigDecimal amount = sale ? Orders.money(str(sku, "goodsPrice")).multiply(n)
                    : Orders.money(str(sku, Cart.priceKey(str(g, "leasingMethod").isEmpty() ? "1" : str(g, "leasingMethod"))))
                    .multiply(new BigDecimal(str(g, "leaseNumber").isEmpty() ? "0" : str(g, "leaseNumber"))).multiply(n);
            out.merge(str(spu, "merchantCode"), amount, BigDecimal::add);
        }
        return out;
    }

    /** CouponRedPacketBean.data: the member's unused coupons that the goods meet. */
    private Answer usable(Call c, boolean sale) {
        Map<String, BigDecimal> amounts = amounts(c, sale);
        JsonArray out = new JsonArray();
        for (JsonObject coupon : mine(c.member, 2)) {
            BigDecimal amount = amounts.get(str(coupon, "merchantCode"));
            if (amount == null) continue;
            try {
                discount(c.member, str(coupon, "id"), str(coupon, "merchantCode"), amount);
                out.add(view(coupon));
            } catch (ApiError notUsable) {
                // below its condition
            }
        }
        return Answer.okData(out);
    }

    /** /{couponId}: data = what the coupon takes off the goods. */
    private Answer breakAmount(Call c, boolean sale) {
        String id = c.tail();
        String shop = str(server.coupons.coupon(id), "merchantCode");
        BigDecimal amount = amounts(c, sale).getOrDefault(shop, BigDecimal.ZERO);
        return Answer.okData(new JsonPrimitive(Orders.plain(discount(c.member, id, shop, amount))));
    }

    boolean used(Accounts.Member m, String couponId) {
        return server.orders.usedCoupons.getOrDefault(m.code, List.of()).contains(couponId);
    }

    /**
     * What the claimed coupon takes off the amount of the shop's goods: couponType 1 its amount
     * once the amount reaches useCondition, 2 its amount, 3 a discount (discount 8.5 = 85%).
     */
    BigDecimal discount(Accounts.Member m, String couponId, String merchantCode, BigDecimal amount) {
        JsonObject coupon = server.coupons.coupon(couponId);
        if (!server.coupons.claimed.getOrDefault(m.code, List.of()).contains(couponId)) throw new ApiError("400", "您未领取该优惠券");
        if (used(m, couponId)) throw new ApiError("400", "优惠券已使用");
        if (!str(coupon, "merchantCode").equals(merchantCode)) throw new ApiError("400", "该优惠券不适用于此商家");
        BigDecimal off;
        switch (str(coupon, "couponType")) {
            case "1" -> {
                if (amount.compareTo(Orders.money(str(coupon, "useCondition"))) < 0) throw new ApiError("400", "未达到优惠券使用条件");
                off = Orders.money(str(coupon, "discountAmount"));
            }
            case "3" -> off = amount.subtract(amount.multiply(Orders.money(str(coupon, "discount"))).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP));
            default -> off = Orders.money(str(coupon, "discountAmount"));
        }
        return off.min(amount).setScale(2, RoundingMode.HALF_UP);
    }

    /** The invoice asked for at checkout (InvoiceDetailBean.ResponseDataBean) is kept with the order. */
    void attachInvoice(JsonObject order, JsonObject invoice) {
        JsonObject inv = invoice.deepCopy();
        inv.addProperty("orderCode", str(order, "orderCode"));
        order.add("invoiceMessageEntity", inv);
        order.addProperty("invoiceStatus", 1);
        order.addProperty("invoice", "1");
    }
}
