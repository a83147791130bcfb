package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static backend.Call.str;

/**
 * The merchant's side of the customers' orders: the shop's orders by status
 * (the same findList path the customers use, answered here for a merchant), a new price for an
 * unpaid order, and the delivery that moves a paid order on to wait receive (Orders.deliver).
 * In the merchant's lists an order's orderType is 2 for a sale, 1 for a lease, as WaitPayInfoActivity reads it.
 */
final class Sales {

    private final BackendServer server;

    Sales(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("POST", "/api/order/order/updatePrice", true, this::updatePrice);
        s.route("POST", "/api/order/order/orderDelivery", true, this::deliver);
        s.route("POST", "/api/goods/refund/findRedundList", true, this::refunds); // the customers' list is a GET (Refunds)
        s.route("GET", "/api/goods/refund/confirm/*", true, c -> {
            server.refunds.answer(str(refund(c, c.tail()), "refundId"), true);
            return Answer.ok("退款成功", null);
        });
        s.route("POST", "/api/goods/refund/rejected", true, this::refuse);
    }

    /** An order of the caller's shop. */
    private JsonObject ofShop(Call c, String orderCode) {
        String shop = str(server.merchants.shopOf(c.member), "merchantCode");
        JsonObject o = server.orders.orders.get(orderCode);
        if (o == null || o.get("deleted").getAsBoolean() || !str(o, "merchantCode").equals(shop)) throw new ApiError("400", "订单不存在");
        return o;
    }

    /** QueryOrderListBean for the merchant: ?orderStatus=1|2|3, the shop's orders, newest first. */
    Answer list(Call c) {
        String shop = str(server.merchants.shopOf(c.member), "merchantCode"), status = c.query("orderStatus");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : server.orders.orders.values()) {
            if (!str(o, "merchantCode").equals(shop) || o.get("deleted").getAsBoolean()) continue;
            if (!status.isEmpty() && !str(o, "orderStatus").equals(status)) continue;
            JsonObject r = server.orders.detail(o);
            boolean sale = o.get("sale").getAsBoolean();
            r.addProperty("orderType", sale ? 2 : 1);
            r.addProperty("status", Integer.parseInt(str(o, "orderStatus")));
            for (JsonElement e : Orders.lines(r)) {
                if (sale) e.getAsJsonObject().addProperty("goodsTotalLeaseBreakAfterPrice", "0.00"); // a sale has no rent
            }
            r.add("details", r.get("goods"));
            r.add("goodList", r.get("goods"));
            all.add(0, r);
        }
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(all.get(i));
        return Answer.okData(Shelf.pageData(items, num, size, all.size())).with("total", all.size());
    }

    private static BigDecimal amount(JsonObject b, String name) {
        try {
            BigDecimal v = new BigDecimal(str(b, name));
            if (v.signum() < 0) throw new ApiError("400", "价格不能为负数");
            return v.setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new ApiError("400", "价格格式有误");
        }
    }

    /**
     * PayInfoUpBean {orderCode, deatils: [{orderCommodityNumber, goodsLeaseTotalPrice,
     * goodsDepositTotalPrice, goodsTotalPrice}]}: new prices for lines of an unpaid order; the
     * order's totals and the amount the customer pays (less its coupon) follow.
     */
    private Answer updatePrice(Call c) {
        JsonObject b = c.json(), o = ofShop(c, str(b, "orderCode"));
        if (!"1".equals(str(o, "orderStatus"))) throw new ApiError("400", "订单不是待付款状态，不能改价");
        boolean sale = o.get("sale").getAsBoolean();
        JsonArray in = b.has("deatils") && b.get("deatils").isJsonArray() ? b.getAsJsonArray("deatils") : new JsonArray();
        if (in.size() == 0) throw new ApiError("400", "请填写价格");
        for (JsonElement e : in) {
            JsonObject d = e.getAsJsonObject(), line = null;
            for (JsonElement l : Orders.lines(o)) {
                if (str(l.getAsJsonObject(), "orderCommodityNumber").equals(str(d, "orderCommodityNumber"))) line = l.getAsJsonObject();
            }
            if (line == null) throw new ApiError("400", "订单商品不存在");
            BigDecimal rent = amount(d, "goodsLeaseTotalPrice"), deposit = amount(d, "goodsDepositTotalPrice");
            BigDecimal total = rent.add(deposit);
            if (sale) {
                line.addProperty("goodsPrice", Orders.plain(total.divide(new BigDecimal(str(line, "goodsNumber")), 2, RoundingMode.HALF_UP)));
            } else {
                for (String k : new String[]{"goodsTotalLeasePrice", "goodsTotalLeaseBreakAfterPrice"}) line.addProperty(k, Orders.plain(rent));
                for (String k : new String[]{"goodsTotalDepositPrice", "goodsTotalDepositBreakAfterPrice"}) line.addProperty(k, Orders.plain(deposit));
            }
            line.addProperty("goodsTotalPrice", Orders.plain(total));
            line.addProperty("goodsTotaBreakAfterlPrice", Orders.plain(total));
        }
        BigDecimal rent = BigDecimal.ZERO, deposit = BigDecimal.ZERO, total = BigDecimal.ZERO;
        for (JsonElement e : Orders.lines(o)) {
            JsonObject l = e.getAsJsonObject();
            rent = rent.add(Orders.money(str(l, "goodsTotalLeasePrice")));
            deposit = deposit.add(Orders.money(str(l, "goodsTotalDepositPrice")));
            total = total.add(Orders.money(str(l, "goodsTotalPrice")));
        }
        BigDecimal discount = Orders.money(str(o, "orderTotalDiscountPrice"));
        o.addProperty("orderTotalPrice", Orders.plain(total));
        o.addProperty("orderTotalDepositPrice", Orders.plain(deposit));
        o.addProperty("depositBreakAfterPrice", Orders.plain(deposit));
        o.addProperty("orderActualPrice", Orders.plain(total.subtract(discount).max(BigDecimal.ZERO)));
        if (!sale) {
            o.addProperty("orderTotalLeasePrice", Orders.plain(rent));
            o.addProperty("leaseBreakAfterPrice", Orders.plain(rent.subtract(discount).max(BigDecimal.ZERO)));
        }
        return Answer.ok("成功", null);
    }

    /**
     * DeliverBean {orderCode, expressName, deliveryNo, deliveryVoucher (photo addresses, comma
     * separated)}: a paid order of the shop is shipped; the courier fields are needed unless the
     * customer picks the goods up (sendType 1 or 4).
     */
    private Answer deliver(Call c) {
        JsonObject b = c.json(), o = ofShop(c, str(b, "orderCode"));
        if (!"2".equals(str(o, "orderStatus"))) throw new ApiError("400", "订单不是待发货状态");
        boolean pickup = "1".equals(str(o, "sendType")) || "4".equals(str(o, "sendType"));
        if (!pickup && (str(b, "expressName").isEmpty() || str(b, "deliveryNo").isEmpty())) throw new ApiError("400", "请填写快递公司和发货单号");
        if (str(b, "deliveryVoucher").isEmpty()) throw new ApiError("400", "请上传发货凭证");
        server.orders.deliver(str(o, "orderCode"), str(b, "expressName"), str(b, "deliveryNo"));
        o.addProperty("deliveryVoucher", str(b, "deliveryVoucher"));
        return Answer.ok("成功", null);
    }

    // ---- refunds the shop's customers asked for (Refunds keeps them) ----

    /** A refund of the caller's shop, by its id, its refund number or (while it waits) its order's code. */
    private JsonObject refund(Call c, String key) {
        String shop = str(server.merchants.shopOf(c.member), "merchantCode");
        for (JsonObject r : server.refunds.refunds.values()) {
            if (!str(r, "merchantCode").equals(shop)) continue;
            if (str(r, "refundId").equals(key) || str(r, "refundOrderCode").equals(key)
                    || (str(r, "tradeOrderCode").equals(key) && "2".equals(str(r, "refundStatus")))) return r;
        }
        throw new ApiError("400", "退款不存在");
    }

    /** QueryOrderListBean: the shop's refunds, {refundStatus} (2 waiting) or {} for all, newest first; id is the refund's. */
    private Answer refunds(Call c) {
        String shop = str(server.merchants.shopOf(c.member), "merchantCode"), status = str(c.json(), "refundStatus");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : server.refunds.refunds.values()) {
            if (!str(r, "merchantCode").equals(shop) || (!status.isEmpty() && !status.equals(str(r, "refundStatus")))) continue;
            JsonObject row = server.orders.detail(server.orders.order(str(r, "tradeOrderCode")));
            row.add("details", row.get("goods"));
            for (String k : new String[]{"refundStatus", "refundOrderCode", "deductPrice", "refundPrice", "refundReason"}) row.addProperty(k, str(r, k));
            row.addProperty("id", str(r, "refundId"));
            row.addProperty("refundId", str(r, "refundId"));
            row.addProperty("afterSaleType", 1);
            all.add(0, row);
        }
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(all.get(i));
        return Answer.okData(Shelf.pageData(items, num, size, all.size())).with("total", all.size());
    }

    /** {refundOrderCode, rejectedReason, rejectedExplain, rejectedAttchement}: the refund is refused, the order goes on. */
    private Answer refuse(Call c) {
        JsonObject b = c.json(), r = refund(c, str(b, "refundOrderCode"));
        if (str(b, "rejectedReason").isEmpty()) throw new ApiError("400", "请填写拒绝原因");
        server.refunds.answer(str(r, "refundId"), false);
        for (String k : new String[]{"rejectedReason", "rejectedExplain", "rejectedAttchement"}) r.addProperty(k, str(b, k));
        return Answer.ok("成功", null);
    }
}
