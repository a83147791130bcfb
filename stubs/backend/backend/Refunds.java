package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * Refunds and after-sale (the merchant answers through Sales): a paid order not yet delivered
 * (flag 0) or a delivered one (flag 1) gets a refund request with the customer's reason; what was
 * paid comes back, less 20% of the total rent once the goods have shipped (as the app warns). A refund's refundStatus:
 * 2 waiting for the merchant, 4 refunded (the order closes), 6 refused (a new request may be made).
 */
final class Refunds {

    private final BackendServer server;
    /** refundId -> refund, in the order asked. */
    final Map<String, JsonObject> refunds = new LinkedHashMap<>();
    private int seq;

    Refunds(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("GET", "/api/goods/refund/getRefundAmount/**", true, this::amount);
        s.route("POST", "/api/goods/refund/orderRefundApply", true, this::apply);
        s.route("GET", "/api/goods/refund/findRedundList", true, this::list);
        s.route("GET", "/api/order/refund/findRefundDetail/*", true, this::detail);
    }

    private JsonObject order(Call c, String orderCode) {
        JsonObject o = server.orders.orders.get(orderCode);
        if (o == null || o.get("deleted").getAsBoolean() || !str(o, "memberCode").equals(c.member.code)) {
            throw new ApiError("400", "订单不存在");
        }
        return o;
    }

    /** The order can be refunded: paid and not yet received, with no refund waiting. */
    private JsonObject refundable(Call c, String orderCode) {
        JsonObject o = order(c, orderCode);
        String s = str(o, "orderStatus");
        if (!s.equals("2") && !s.equals("3")) throw new ApiError("400", "订单当前状态不能申请退款");
        if ("2".equals(str(o, "refundStatus"))) throw new ApiError("400", "订单退款中，不能申请退款");
        return o;
    }

    /** RefundPriceBean: /{orderCode}/{flag}: what was paid, what is deducted, what comes back. */
    private Answer amount(Call c) {
        String code = c.tail().split("/")[0];
        JsonObject o = refundable(c, code);
        String[] p = prices(o);
        return Answer.okData(obj("actualPrice", p[0], "deductPrice", p[1], "refundPrice", p[2]));
    }

    /** Paid, deducted (20% of the rent once shipped), refunded. */
    private static String[] prices(JsonObject o) {
        java.math.BigDecimal paid = Orders.money(str(o, "orderActualPrice")), deduct = java.math.BigDecimal.ZERO;
        if ("3".equals(str(o, "orderStatus"))) deduct = Orders.money(str(o, "orderTotalLeasePrice")).multiply(new java.math.BigDecimal("0.2"));
        return new String[]{Orders.plain(paid), Orders.plain(deduct), Orders.plain(paid.subtract(deduct))};
    }

    /** {tradeOrderCode, flag, refundVoucher, refundExplain, refundReasonCode, refundReasonDesc}. */
    private Answer apply(Call c) {
        JsonObject b = c.json();
        if (str(b, "refundReasonDesc").isEmpty()) throw new ApiError("400", "请选择退款原因");
        JsonObject o = refundable(c, str(b, "tradeOrderCode"));
        String id = String.valueOf(++seq);
        String[] p = prices(o);
        JsonObject r = obj("refundId", id, "refundOrderCode", "T" + str(o, "orderCode") + seq, "tradeOrderCode", str(o, "orderCode"),
                "memberCode", c.member.code, "merchantCode", str(o, "merchantCode"), "flag", str(b, "flag"),
                "refundReason", str(b, "refundReasonDesc"), "refundReasonCode", str(b, "refundReasonCode"),
                "refundExplain", str(b, "refundExplain"), "refundVoucher", str(b, "refundVoucher"),
                "orderPrice", p[0], "deductPrice", p[1], "refundPrice", p[2],
                "applyTime", String.valueOf(System.currentTimeMillis()), "refundStatus", "2");
        refunds.put(id, r);
        o.addProperty("refundStatus", "2");
        server.messages.toShop(o, "买家申请退款:" + str(b, "refundReasonDesc"), "3");
        return Answer.ok("申请成功", null);
    }

    /** The customer's refunds as rows of QueryOrderListBean (afterSaleType 1, status = refundStatus), newest first. */
    private Answer list(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : refunds.values()) {
            if (!str(r, "memberCode").equals(c.member.code)) continue;
            JsonObject row = server.orders.detail(server.orders.order(str(r, "tradeOrderCode")));
            row.add("goodList", row.get("goods"));
            row.addProperty("afterSaleType", 1);
            row.addProperty("status", Integer.parseInt(str(r, "refundStatus")));
            row.addProperty("refundId", str(r, "refundId"));
            row.addProperty("countdown", "7天");
            rows.add(0, row);
        }
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) items.add(rows.get(i));
        return Answer.okData(Shelf.pageData(items, num, size, rows.size())).with("total", rows.size());
    }

    /** RefundDetailBean.data: the refund, its order (orderTrade) and goods. */
    private Answer detail(Call c) {
        JsonObject r = refunds.get(c.tail());
        if (r == null || !(str(r, "memberCode").equals(c.member.code) || str(r, "merchantCode").equals(c.member.code))) {
            throw new ApiError("400", "退款不存在");
        }
        JsonObject o = server.orders.detail(server.orders.order(str(r, "tradeOrderCode")));
        JsonObject d = r.deepCopy();
        d.add("goods", o.get("goods"));
        d.addProperty("merchantName", str(o, "merchantName"));
        d.addProperty("payType", str(o, "payType"));
        o.remove("goods");
        d.add("orderTrade", o);
        return Answer.okData(d);
    }

    /** The merchant's answer: agreed, the money goes back and the order closes; refused, the order goes on. */
    void answer(String refundId, boolean agree) {
        JsonObject r = refunds.get(refundId);
        if (r == null || !"2".equals(str(r, "refundStatus"))) throw new ApiError("400", "退款状态已改变");
        JsonObject o = server.orders.order(str(r, "tradeOrderCode"));
        r.addProperty("refundStatus", agree ? "4" : "6");
        o.addProperty("refundStatus", agree ? "4" : "6");
        if (agree) {
            r.addProperty("finishTime", String.valueOf(System.currentTimeMillis()));
            o.addProperty("orderStatus", "5");
            o.addProperty("closeTime", Orders.now());
            o.addProperty("closeDesc", "退款成功");
        }
        server.messages.toCustomer(o, agree ? "商家已同意退款" : "商家拒绝了退款申请", "5");
    }

    /** The ids of the refunds asked for the order, oldest first (tests). */
    List<String> ofOrder(String orderCode) {
        List<String> ids = new ArrayList<>();
        for (JsonObject r : refunds.values()) if (str(r, "tradeOrderCode").equals(orderCode)) ids.add(str(r, "refundId"));
        return ids;
    }
}
