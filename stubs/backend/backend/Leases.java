package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static backend.Call.str;

/**
 * The merchant's lease orders: the shop's lease lines by status (the same
 * leaseOrder findList/findDetail paths the customers use, answered here for a merchant), finishing
 * a lease, a new overdue fee for an overdue one (the customer pays it before returning), the
 * check of returned goods (kept on the line by Returns, which the customer reads) and a new
 * compensation amount while the customer has not paid it.
 */
final class Leases {

    private final BackendServer server;

    Leases(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("GET", "/api/order/leaseOrder/finshOrder/*", true, this::finish);
        s.route("POST", "/api/order/leaseOrder/editOverdueOrderPrice", true, this::overdueFee);
        s.route("POST", "/api/order/giveBackOrder/updateCheckAcceptanceStatus", true, this::check);
        s.route("POST", "/api/order/compensationOrder/updateCompensationOrderPrice", true, this::compensation);
    }

    /** The order and line of a lease order number of the caller's shop. */
    JsonObject[] ofShop(Call c, String number) {
        String shop = str(server.merchants.shopOf(c.member), "merchantCode");
        for (JsonObject o : server.orders.orders.values()) {
            if (!str(o, "merchantCode").equals(shop) || o.get("deleted").getAsBoolean() || !Orders.lease(o)) continue;
            for (JsonElement e : Orders.lines(o)) {
                if (str(e.getAsJsonObject(), "orderCommodityNumber").equals(number)) return new JsonObject[]{o, e.getAsJsonObject()};
            }
        }
        throw new ApiError("400", "租赁订单不存在");
    }

    /** RentingOrderBean for the merchant: ?orderCommodityStatus (1 renting, 2 overdue, 4 wait check, 5 finished), newest first. */
    Answer list(Call c) {
        String shop = str(server.merchants.shopOf(c.member), "merchantCode"), status = c.query("orderCommodityStatus");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : server.orders.orders.values()) {
            if (!str(o, "merchantCode").equals(shop) || o.get("deleted").getAsBoolean() || !Orders.lease(o)) continue;
            for (JsonElement e : Orders.lines(o)) {
                String s = str(e.getAsJsonObject(), "orderCommodityStatus");
                if ("0".equals(s) || (!status.isEmpty() && !status.equals(s))) continue;
                all.add(0, server.orders.leaseRow(o, e.getAsJsonObject()));
            }
        }
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(all.get(i));
        return Answer.okData(Shelf.pageData(items, num, size, all.size())).with("total", all.size());
    }

    /** /{orderCommodityNumber}: a lease renting or overdue ends here (the goods are back with the shop). */
    private Answer finish(Call c) {
        JsonObject line = ofShop(c, c.tail())[1];
        String s = str(line, "orderCommodityStatus");
        if (!"1".equals(s) && !"2".equals(s)) throw new ApiError("400", "该订单不在租用中，不能完成");
        line.addProperty("orderCommodityStatus", 5);
        line.addProperty("isComment", "1");
        line.addProperty("returnTime", Orders.now());
        return Answer.ok("成功", null);
    }

    private static BigDecimal amount(String text, String message) {
        try {
            BigDecimal v = new BigDecimal(text);
            if (v.signum() < 0) throw new ApiError("400", message);
            return v;
        } catch (NumberFormatException e) {
            throw new ApiError("400", message);
        }
    }

    /** {leaseOrderCode, orderPrice}: the fee of an overdue lease, while it is not paid. */
    private Answer overdueFee(Call c) {
        JsonObject b = c.json(), line = ofShop(c, str(b, "leaseOrderCode"))[1];
        if (!"2".equals(str(line, "orderCommodityStatus")) || "1".equals(str(line, "overduePaid"))) throw new ApiError("400", "该订单无需支付超期金");
        line.addProperty("overduePrice", Orders.plain(amount(str(b, "orderPrice"), "超期金额有误")));
        return Answer.ok("修改成功", null);
    }

    /**
     * {orderCommodityNumber, checkStatus 1 passed | 2 not, noPassReason, noPassVoucher (four photos),
     * compensationPrice}: the check of goods waiting for it (Returns.check).
     */
    private Answer check(Call c) {
        JsonObject b = c.json(), line = ofShop(c, str(b, "orderCommodityNumber"))[1];
        if (!Returns.waitsForCheck(line)) throw new ApiError("400", "该订单不是待验收状态");
        boolean pass = "1".equals(str(b, "checkStatus"));
        if (!pass && !"2".equals(str(b, "checkStatus"))) throw new ApiError("400", "验收状态有误");
        String price = "";
        if (!pass) {
            if (str(b, "noPassReason").isEmpty()) throw new ApiError("400", "请填写不通过原因");
            if (str(b, "noPassVoucher").split(",").length < 4) throw new ApiError("400", "请上传商品四面照片");
            BigDecimal v = amount(str(b, "compensationPrice"), "定损金额有误");
            if (v.signum() == 0) throw new ApiError("400", "定损金额有误");
            price = Orders.plain(v);
            line.addProperty("damageVoucher", str(b, "noPassVoucher"));
        }
        server.returns.check(line, pass, price, pass ? "" : str(b, "noPassReason"));
        return Answer.ok(pass ? "验收通过" : "提交成功", null);
    }

    /** {orderCode: the lease order number, compensationPrice}: a new amount while the check failed or the platform looks at it. */
    private Answer compensation(Call c) {
        JsonObject b = c.json(), line = ofShop(c, str(b, "orderCode"))[1];
        String phase = str(line, "acceptancePhase");
        if (!"3".equals(phase) && !"4".equals(phase)) throw new ApiError("400", "当前验货状态不能修改赔偿金");
        BigDecimal v = amount(str(b, "compensationPrice"), "赔偿金额有误");
        if (v.signum() == 0) throw new ApiError("400", "赔偿金额有误");
        line.addProperty("compensationAmount", Orders.plain(v));
        return Answer.ok("修改成功", null);
    }
}
