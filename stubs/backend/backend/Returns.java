package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonObject;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * Returning rented goods: the shop's return address, and the return itself by courier
 * (company and tracking number) or at a pickup point; the lease order then waits for the
 * merchant's check (orderCommodityStatus 4). The return is kept on the lease line
 * (giveBackType, giveBackExpressName, giveBackDeliveryNo, giveBackVouchers, destroyVouchers,
 * giveBackRemark, giveBackSelfPoint, returnTime).
 */
final class Returns {

    private final BackendServer server;

    Returns(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("GET", "/api/crm/merchantBase/findMerchantAddress/*", true, this::address);
        s.route("POST", "/api/order/giveBackOrder/addGiveBackOrder", true, this::giveBack);
        s.route("POST", "/api/order/leaseOrder/updateApplyPlaform", true, this::platform);
    }

    /** ShopAddressBean: where the goods go back to. */
    private Answer address(Call c) {
        JsonObject shop = server.shelf.shop(c.tail());
        return Answer.ok("成功", obj("legalPersonName", str(shop, "merchantName"), "merchantAddress", str(shop, "merchantAddress"),
                "merchantProvinceName", str(shop, "provinceName"), "merchantCityName", str(shop, "cityName"),
                "merchantAreaName", str(shop, "areaName"), "merchantMobile", str(shop, "merchantPhone")));
    }

    /** BackOrderBean: giveBackType 1 by courier (expressName, deliveryNo), 2 at a pickup point (selfPoint). */
    private Answer giveBack(Call c) {
        JsonObject b = c.json();
        JsonObject line = server.orders.leaseOrder(c.member, str(b, "orderCommodityNumber"))[1];
        String status = str(line, "orderCommodityStatus");
        if (!"1".equals(status) && !"2".equals(status)) throw new ApiError("400", "该订单不在租用中，不能归还");
        if ("2".equals(status) && !"1".equals(str(line, "overduePaid"))) {
            return Answer.fail("400326", "该订单已超期，请先支付超期金").with("responseData",
                    obj("overdueOrderCode", "O" + str(line, "orderCommodityNumber"), "overduePrice", str(line, "overduePrice")));
        }
        String type = str(b, "giveBackType").isEmpty() ? "1" : str(b, "giveBackType");
        if ("1".equals(type) && (str(b, "expressName").isEmpty() || str(b, "deliveryNo").isEmpty())) {
            throw new ApiError("400", "请填写快递公司和快递单号");
        }
        line.addProperty("giveBackType", type);
        line.addProperty("giveBackExpressName", "1".equals(type) ? str(b, "expressName") : "");
        line.addProperty("giveBackDeliveryNo", "1".equals(type) ? str(b, "deliveryNo") : "");
        line.addProperty("giveBackSelfPoint", "2".equals(type) ? str(b, "selfPoint") : "");
        line.addProperty("giveBackVouchers", str(b, "giveBackVouchers"));
        line.addProperty("destroyVouchers", str(b, "destroyVouchers"));
        line.addProperty("giveBackRemark", str(b, "giveBackRemark"));
        line.addProperty("returnTime", Orders.now());
        line.addProperty("orderCommodityStatus", 4);
        line.addProperty("acceptancePhase", "1"); // the merchant checks the goods
        return Answer.ok("归还成功", null);
    }

    /** RentOrderDetailBean's orderLeaseGiveBackDTO of a returned lease line, or null. */
    static JsonObject giveBackDTO(JsonObject line) {
        if (!line.has("giveBackType")) return null;
        JsonObject d = obj("orderCommodityNumber", str(line, "orderCommodityNumber"), "giveBackOrderCode", "G" + str(line, "orderCommodityNumber"),
                "giveBackType", Integer.parseInt(str(line, "giveBackType")), "acceptancePhase", str(line, "acceptancePhase"),
                "acceptanceReason", str(line, "acceptanceReason"), "expressName", str(line, "giveBackExpressName"),
                "deliveryNo", str(line, "giveBackDeliveryNo"), "giveBackVouchers", str(line, "giveBackVouchers"),
                "destroyVouchers", str(line, "destroyVouchers"), "giveBackRemark", str(line, "giveBackRemark"),
                "selfPoint", str(line, "giveBackSelfPoint"), "returnTime", str(line, "returnTime"), "earlyReturn", 0);
        return d;
    }

    /** RentOrderDetailBean's orderLeaseCompensationDTO once the merchant asked for a compensation, or null. */
    static JsonObject compensationDTO(JsonObject line) {
        if (str(line, "compensationAmount").isEmpty()) return null;
        return obj("orderCommodityNumber", str(line, "orderCommodityNumber"), "compensationAmount", str(line, "compensationAmount"),
                "acceptanceReason", str(line, "acceptanceReason"), "orderCompensationCode", "C" + str(line, "orderCommodityNumber"),
                "orderCompensationStatus", 1, "memberCode", "", "merchantCode", str(line, "merchantCode"), "damageVoucher", str(line, "damageVoucher"));
    }

    /** 平台介入 {orderCommodityNumber}: the customer disputes the merchant's failed check. */
    private Answer platform(Call c) {
        JsonObject line = server.orders.leaseOrder(c.member, str(c.json(), "orderCommodityNumber"))[1];
        if (!"3".equals(str(line, "acceptancePhase"))) throw new ApiError("400", "当前验货状态不能申请平台介入");
        line.addProperty("acceptancePhase", "4");
        return Answer.ok("申请成功", null);
    }

    /** The merchant's check of the returned goods: in order the lease finishes; else a compensation is asked. */
    void check(String orderCode, boolean pass, String compensation, String reason) {
        for (com.google.gson.JsonElement e : Orders.lines(server.orders.order(orderCode))) {
            JsonObject line = e.getAsJsonObject();
            if (!waitsForCheck(line)) throw new IllegalStateException("not waiting for a check");
            check(line, pass, compensation, reason);
        }
    }

    static boolean waitsForCheck(JsonObject line) {
        return "4".equals(str(line, "orderCommodityStatus")) && "1".equals(str(line, "acceptancePhase"));
    }

    /** The check of one returned lease line (the merchant's screens, Leases, or the test's call above). */
    void check(JsonObject line, boolean pass, String compensation, String reason) {
        line.addProperty("acceptancePhase", pass ? "2" : "3");
        line.addProperty("acceptanceReason", reason);
        if (pass) {
            line.addProperty("orderCommodityStatus", 5);
            line.addProperty("isComment", "1");
        } else {
            line.addProperty("compensationAmount", compensation);
        }
        server.messages.toCustomer(server.orders.order(str(line, "orderCode")), pass ? "归还商品验货通过" : "归还商品验货未通过", "6");
    }

    /** A compensation (orderType 3, code C...) or overdue fee (4, code O...) to pay: its code and amount while it is owed. */
    JsonObject toPay(Accounts.Member m, String code) {
        JsonObject line = server.orders.leaseOrder(m, code.length() > 1 ? code.substring(1) : "")[1];
        if (code.startsWith("O")) {
            if (!"2".equals(str(line, "orderCommodityStatus")) || "1".equals(str(line, "overduePaid"))) throw new ApiError("400", "无需支付超期金");
            return obj("orderCode", code, "orderActualPrice", str(line, "overduePrice"));
        }
        if (!code.startsWith("C")) throw new ApiError("400", "订单不存在");
        String phase = str(line, "acceptancePhase");
        if (str(line, "compensationAmount").isEmpty() || !("3".equals(phase) || "5".equals(phase))) throw new ApiError("400", "无需支付赔偿金");
        return obj("orderCode", code, "orderActualPrice", str(line, "compensationAmount"));
    }

    /** Time passes: each renting line of the order is the days overdue, with the fee of its rent for those days. */
    void overdue(String orderCode, int days) {
        for (com.google.gson.JsonElement e : Orders.lines(server.orders.order(orderCode))) {
            JsonObject line = e.getAsJsonObject();
            if (!"1".equals(str(line, "orderCommodityStatus"))) throw new IllegalStateException("not renting");
            java.math.BigDecimal fee = Orders.money(str(line, "goodsLeasePrice")).multiply(java.math.BigDecimal.valueOf((long) days * Integer.parseInt(str(line, "goodsNumber"))));
            line.addProperty("orderCommodityStatus", 2);
            line.addProperty("surplusLeaseTerm", String.valueOf(-days));
            line.addProperty("overdueNumber", String.valueOf(days));
            line.addProperty("overduePrice", Orders.plain(fee));
        }
    }

    /** The payment provider's notice that the overdue fee of each overdue line of the order was paid. */
    void overduePaid(String orderCode) {
        for (com.google.gson.JsonElement e : Orders.lines(server.orders.order(orderCode))) {
            if ("2".equals(str(e.getAsJsonObject(), "orderCommodityStatus"))) e.getAsJsonObject().addProperty("overduePaid", "1");
        }
    }
}
