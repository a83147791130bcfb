package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The customers' orders: created from the confirm screens (lease orders
 * with createOrder, sale orders with createTransactionOrder) with prices computed here from the
 * goods' specs, coupons and counts; paid only by a test's markOrderPaid (the payment providers
 * cannot be reached, so the pay requests answer with requests that stay unpaid); delivered by the
 * merchant (deliver); received, cancelled, closed and deleted by the customer.
 * An order's orderStatus: 1 wait pay, 2 wait deliver, 3 wait receive, 4 finished, 5 closed.
 * Each rented goods line becomes a lease order on receipt (orderCommodityStatus 1 renting,
 * 2 overdue, 3 to return, 4 wait check, 5 finished).
 */
final class Orders {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final long PAY_MINUTES = 30;

    private final BackendServer server;
    /** orderCode -> order, in the order created. */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** member code -> ids of the claimed coupons used on an order (not closed). */
    final Map<String, List<String>> usedCoupons = new LinkedHashMap<>();
    private int seq;

    Orders(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("GET", "/api/order/order/checkPressure", true, c -> Answer.okData(new com.google.gson.JsonPrimitive(false)));
        s.route("POST", "/api/order/order/createOrder", true, c -> create(c, false));
        s.route("POST", "/api/order/order/createTransactionOrder", true, c -> create(c, true));
        s.route("GET", "/api/order/order/findDetail/*", true, c -> Answer.okData(detail(mine(c, c.tail()))));
        s.route("GET", "/api/order/order/findList", true, c -> Accounts.MERCHANT.equals(c.member.userType)
                ? server.sales.list(c) : listByStatus(c)); // the merchant's: Sales
        s.route("GET", "/api/goods/order/getAllOrder", true, this::listAll);
        s.route("GET", "/api/order/OrderCause/findList/*", false, this::causes);
        s.route("GET", "/api/goods/order/cancelOrder", true, c -> close(mine(c, c.query("orderCode")), "2".equals(c.query("type")) ? "支付超时" : "用户取消"));
        s.route("POST", "/api/order/order/closeOrder", true, this::closeWithCause);
        s.route("POST", "/api/order/order/deleteOrder/*", true, this::delete);
        s.route("POST", "/api/order/order/confirmOrder/*", true, this::confirm);
        s.route("GET", "/api/order/leaseOrder/findList", true, c -> Accounts.MERCHANT.equals(c.member.userType)
                ? server.leases.list(c) : leaseList(c)); // the merchant's: Leases
        s.route("GET", "/api/order/leaseOrder/findDetail/*", true, c -> Answer.okData(leaseDetail(Accounts.MERCHANT.equals(c.member.userType)
                ? server.leases.ofShop(c, c.tail()) : leaseOrder(c.member, c.tail()))));
        s.route("GET", "/api/order/leaseOrder/getOrderCount", true, c -> Accounts.MERCHANT.equals(c.member.userType)
                ? server.workbench.leaseCounts(c) : Answer.ok("成功", counts(c.member))); // the merchant's: Workbench
        s.route("POST", "/api/pay/pay/wxpay", true, this::wxpay);
        s.route("POST", "/api/pay/pay/alipay", true, this::alipay);
        s.route("GET", "/api/order/logistics/findDetail/*", true, this::logistics);
        s.route("GET", "/api/auth/express/findExpressQuery", true, this::tracking);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static BigDecimal money(String s) {
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String plain(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- looking orders up ----

    private JsonObject mine(Call c, String orderCode) {
        JsonObject o = orders.get(orderCode);
        if (o == null || o.get("deleted").getAsBoolean() || !str(o, "memberCode").equals(c.member.code)) {
            throw new ApiError("400", "订单不存在");
        }
        return o;
    }

    JsonObject order(String orderCode) {
        JsonObject o = orders.get(orderCode);
        if (o == null) throw new ApiError("400", "订单不存在");
        return o;
    }

    private List<JsonObject> ofMember(Accounts.Member m, Predicate<JsonObject> match) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (str(o, "memberCode").equals(m.code) && !o.get("deleted").getAsBoolean() && match.test(o)) out.add(0, o);
        }
        return out;
    }

    static boolean lease(JsonObject o) {
        return !o.get("sale").getAsBoolean();
    }

    static JsonArray lines(JsonObject o) {
        return o.getAsJsonArray("goods");
    }

    // ---- creating ----

    /** A goods line from the confirm screen: its spec's prices, the count and (for a lease) the term. */
    private JsonObject line(JsonObject g, boolean sale, String orderCode, int index) {
        JsonObject goods = server.shelf.goods(str(g, "spuId"));
        JsonObject sku = Cart.sku(goods, str(g, "skuId"));
        int number = g.has("goodsNumber") ? g.get("goodsNumber").getAsInt() : 0;
        if (number < 1) throw new ApiError("400", "商品数量有误");
        if (number > Integer.parseInt(str(sku, "goodsStock"))) throw new ApiError("400", "库存不足");
        JsonObject shop = server.shelf.shop(str(goods, "merchantCode"));
        JsonObject l = obj("id", orderCode + index, "orderCode", orderCode, "orderCommodityNumber", orderCode + "-" + index,
                "spuId", str(goods, "id"), "skuId", str(sku, "id"), "categoryId", str(goods, "categoryId"),
                "goodsItemCode", str(goods, "goodsCode"), "goodsName", str(goods, "goodsName"), "goodsLogo", server.shelf.logo(goods),
                "goodsSkuName", Cart.skuName(goods, sku), "goodsNumber", String.valueOf(number), "goodsCompany", sale ? "件" : "天",
                "merchantCode", str(shop, "merchantCode"), "merchantName", str(shop, "merchantName"),
                "orderRemark", str(g, "orderRemark"), "distributionType", "2", "goodsExpressType", "1", "selfPoint", "",
                "expectArriveTime", "", "expectCallBackTime", "", "returnTime", "", "goodsExpireTime", "",
                "orderCommodityStatus", 0, "isComment", 0, "acceptancePhase", 0, "invoiceStatus", 0, "refundStatus", 0);
        BigDecimal n = BigDecimal.valueOf(number);
        if (sale) {
            BigDecimal price = money(str(sku, "goodsPrice"));
            l.addProperty("goodsPrice", plain(price));
            l.addProperty("goodsTotalPrice", plain(price.multiply(n)));
            l.addProperty("goodsTotaBreakAfterlPrice", plain(price.multiply(n)));
            l.addProperty("unitName", "件");
        } else {
            String method = str(g, "leasingMethod").isEmpty() ? "1" : str(g, "leasingMethod");
            BigDecimal price = money(str(sku, Cart.priceKey(method)));
            if (price.signum() == 0) throw new ApiError("400", "该规格不支持此租赁方式");
            int term = (int) Double.parseDouble(str(g, "leaseNumber").isEmpty() ? "0" : str(g, "leaseNumber"));
            if (term < 1) throw new ApiError("400", "请选择租赁时间");
            BigDecimal lease = price.multiply(BigDecimal.valueOf(term)).multiply(n);
            BigDecimal deposit = money(str(sku, "goodsDepositPrice")).multiply(n);
            l.addProperty("leasingMethod", method);
            l.addProperty("unitName", Cart.unitName(method));
            l.addProperty("goodsLeasePrice", plain(price));
            l.addProperty("goodsLeaseTerm", String.valueOf(term));
            l.addProperty("surplusLeaseTerm", String.valueOf(term));
            l.addProperty("goodsPrice", str(sku, "goodsPrice"));
            l.addProperty("goodsDepositPrice", plain(money(str(sku, "goodsDepositPrice"))));
            l.addProperty("goodsReductionDepositPrice", "0.00");
            l.addProperty("goodsTotalLeasePrice", plain(lease));
            l.addProperty("goodsTotalLeaseBreakAfterPrice", plain(lease));
            l.addProperty("goodsTotalDepositPrice", plain(deposit));
            l.addProperty("goodsTotalDepositBreakAfterPrice", plain(deposit));
            l.addProperty("goodsTotalPrice", plain(lease.add(deposit)));
            l.addProperty("goodsTotaBreakAfterlPrice", plain(lease.add(deposit)));
            l.addProperty("leaseStartTime", str(g, "leaseStartTime"));
            l.addProperty("leaseEndTime", str(g, "leaseEndTime"));
            l.addProperty("goodsExpireTime", str(g, "leaseEndTime"));
            l.addProperty("expectArriveTime", str(g, "leaseStartTime"));
            l.addProperty("expectCallBackTime", str(g, "leaseEndTime").split(" ")[0]);
        }
        return l;
    }

    /**
     * CreateOrderBO (lease) or CreateOrderBOBuy (sale, one goods object): the receiver, the goods,
     * an optional coupon and invoice. Answers SubmitOrderBean {orderCode, orderActualPrice}.
     */
    private Answer create(Call c, boolean sale) {
        JsonObject b = c.json();
        if (str(b, "receiverName").isEmpty() || str(b, "receiverPhone").isEmpty()) throw new ApiError("400", "请选择收货地址");
        JsonElement goods = b.get("createOrderGoodsBOS");
        JsonArray in = goods == null ? new JsonArray() : goods.isJsonArray() ? goods.getAsJsonArray() : new JsonArray();
        if (goods != null && goods.isJsonObject()) in.add(goods);
        if (in.size() == 0) throw new ApiError("400", "请选择商品");
        String code = "D" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%05d", ++seq);
        JsonArray lines = new JsonArray();
        for (int i = 0; i < in.size(); i++) lines.add(line(in.get(i).getAsJsonObject(), sale, code, i + 1));
        // one createOrder is one order, also for a cart checkout holding goods of several shops
        String merchantCode = str(lines.get(0).getAsJsonObject(), "merchantCode");
        JsonObject shop = server.shelf.shop(merchantCode);
        BigDecimal leaseTotal = BigDecimal.ZERO, depositTotal = BigDecimal.ZERO, total = BigDecimal.ZERO;
        int count = 0;
        List<String> cartLines = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i).getAsJsonObject();
            if (!str(in.get(i).getAsJsonObject(), "cartGoodsId").isEmpty()) cartLines.add(str(in.get(i).getAsJsonObject(), "cartGoodsId"));
            leaseTotal = leaseTotal.add(money(str(l, "goodsTotalLeasePrice")));
            depositTotal = depositTotal.add(money(str(l, "goodsTotalDepositPrice")));
            total = total.add(money(str(l, "goodsTotalPrice")));
            count += Integer.parseInt(str(l, "goodsNumber"));
        }
        // the coupon lowers the rent (a lease) or the price (a sale)
        BigDecimal base = sale ? total : leaseTotal;
        BigDecimal discount = BigDecimal.ZERO;
        String couponId = str(b, "couponId");
        if (!couponId.isEmpty() && !couponId.equals("0")) {
            discount = server.checkout.discount(c.member, couponId, merchantCode, base);
            usedCoupons.computeIfAbsent(c.member.code, k -> new ArrayList<>()).add(couponId);
        }
        JsonObject o = obj("orderCode", code, "id", String.valueOf(seq), "memberCode", c.member.code, "sale", sale,
                "merchantCode", merchantCode, "merchantName", str(shop, "merchantName"),
                "cloudCommunicationNumber", merchantCode, "merchantPhone", str(shop, "merchantPhone"),
                "orderStatus", "1", "deleted", false, "createTime", now(), "createDate", now(),
                "countdown", String.valueOf(PAY_MINUTES * 60 * 1000),
                "receiverName", str(b, "receiverName"), "receiverPhone", str(b, "receiverPhone"),
                "provinceName", str(b, "provinceName"), "cityName", str(b, "cityName"), "areaName", str(b, "areaName"),
                "orderAddress", str(b, "orderAddress"), "sendType", in.get(0).getAsJsonObject().has("sendType") ? str(in.get(0).getAsJsonObject(), "sendType") : "2",
                "distributionType", "2", "orderGoodsTotalNumber", String.valueOf(count),
                "orderTotalPrice", plain(total), "orderTotalDepositPrice", plain(depositTotal),
                "orderTotalFreightPrice", "0.00", "couponId", discount.signum() > 0 ? couponId : "",
                "coupon", plain(discount), "couponBreakAmount", plain(discount), "orderTotalDiscountPrice", plain(discount),
                "leaseBreakAmount", "0.00", "merchantBreakAmount", "0.00", "platformBreaksAmount", "0.00",
                "orderActualPrice", plain(total.subtract(discount)),
                "depositBreakAfterPrice", plain(depositTotal), "invoiceStatus", 0, "invoice", "0",
                "payTime", "", "payType", "", "deliveryTime", "", "finishTime", "", "closeTime", "", "closeDesc", "",
                "expressName", "", "deliveryNo", "", "isPackage", 0, "orderEffectiveStatus", 1, "orderSourceType", "1");
        if (!sale) {
            o.addProperty("orderTotalLeasePrice", plain(leaseTotal));
            o.addProperty("leaseBreakAfterPrice", plain(leaseTotal.subtract(discount)));
        }
        if (b.has("invoiceMessage") && b.get("invoiceMessage").isJsonObject()) {
            server.checkout.attachInvoice(o, b.getAsJsonObject("invoiceMessage"));
        }
        o.add("goods", lines);
        orders.put(code, o);
        server.messages.toShop(o, "您有一笔新订单", "1");
        server.cart.ordered(c.member, cartLines);
        c.member.newUser = false;
        return Answer.ok("下单成功", obj("orderCode", code, "orderActualPrice", str(o, "orderActualPrice"), "freeOrderId", ""));
    }

    // ---- views ----

    /** QueryOrderDetailBean.data: the order with its goods (each carrying the order's invoice). */
    JsonObject detail(JsonObject o) {
        JsonObject d = o.deepCopy();
        d.remove("sale");
        d.remove("deleted");
        for (JsonElement e : lines(d)) {
            JsonObject l = e.getAsJsonObject();
            for (String k : new String[]{"receiverName", "receiverPhone", "orderAddress", "provinceName", "cityName", "areaName"}) {
                l.addProperty(k, str(o, k));
            }
            if (o.has("invoiceMessageEntity")) l.add("invoiceMessageEntity", o.get("invoiceMessageEntity"));
            l.addProperty("invoiceStatus", o.get("invoiceStatus").getAsInt());
        }
        return d;
    }

    /**
     * A row of QueryOrderListBean: sale orders and lease orders not yet received are orderType 1
     * with the order's status; a received lease order is orderType 2 with its lease status.
     */
    private JsonObject row(JsonObject o) {
        JsonObject r = detail(o);
        boolean leasing = lease(o) && !"0".equals(str(lines(o).get(0).getAsJsonObject(), "orderCommodityStatus"));
        r.addProperty("orderType", leasing ? 2 : 1);
        if (leasing) r.addProperty("orderStatus", str(lines(o).get(0).getAsJsonObject(), "orderCommodityStatus"));
        r.add("details", r.get("goods"));
        r.add("goodList", r.get("goods"));
        r.addProperty("status", Integer.parseInt(str(r, "orderStatus")));
        if (str(o, "refundStatus").isEmpty()) r.remove("refundStatus");
        return r;
    }

    private Answer page(Call c, List<JsonObject> all) {
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(all.get(i));
        return Answer.okData(Shelf.pageData(items, num, size, all.size())).with("total", all.size());
    }

    /** ?orderStatus=1|2|3 (wait pay, wait deliver, wait receive): the member's orders in it, newest first. */
    private Answer listByStatus(Call c) {
        String status = c.query("orderStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : ofMember(c.member, o -> status.isEmpty() || str(o, "orderStatus").equals(status))) rows.add(row(o));
        return page(c, rows);
    }

    private Answer listAll(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : ofMember(c.member, o -> true)) rows.add(row(o));
        return page(c, rows);
    }

    /** One lease order (a received lease line) as RentingOrderBean and RentOrderDetailBean read it. */
    JsonObject leaseRow(JsonObject o, JsonObject l) {
        JsonObject r = l.deepCopy();
        for (String k : new String[]{"orderCode", "createTime", "receiverName", "receiverPhone", "orderAddress", "merchantName",
                "cloudCommunicationNumber", "deliveryNo", "expressName", "finishTime", "sendType", "distributionType"}) {
            r.addProperty(k, str(o, k));
        }
        r.addProperty("createrorType", "2");
        if (!l.has("overduePrice")) r.addProperty("overduePrice", "0.00"); // set once overdue (Returns)
        if (!l.has("overdueNumber")) r.addProperty("overdueNumber", "0");
        r.addProperty("invoiceStatus", o.get("invoiceStatus").getAsInt());
        if (o.has("invoiceMessageEntity")) r.add("invoiceMessageEntity", o.get("invoiceMessageEntity"));
        return r;
    }

    /** RentingOrderBean: ?orderCommodityStatus (1 renting, 2 overdue, 4 wait check, 5 finished) [&isComment]. */
    private Answer leaseList(Call c) {
        String status = c.query("orderCommodityStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : ofMember(c.member, Orders::lease)) {
            for (JsonElement e : lines(o)) {
                JsonObject l = e.getAsJsonObject();
                if ("0".equals(str(l, "orderCommodityStatus"))) continue;
                if (!status.isEmpty() && !status.equals(str(l, "orderCommodityStatus"))) continue;
                rows.add(leaseRow(o, l));
            }
        }
        return page(c, rows);
    }

    /** The order and line of a lease order number. */
    JsonObject[] leaseOrder(Accounts.Member m, String number) {
        for (JsonObject o : ofMember(m, Orders::lease)) {
            for (JsonElement e : lines(o)) {
                if (str(e.getAsJsonObject(), "orderCommodityNumber").equals(number)) return new JsonObject[]{o, e.getAsJsonObject()};
            }
        }
        throw new ApiError("400", "租赁订单不存在");
    }

    /** RentOrderDetailBean.data: {orderTrade: the order, orderTradeDetail: the lease line}. */
    private JsonObject leaseDetail(JsonObject[] ol) {
        JsonObject d = obj("createrorType", "2", "merchantPhone", str(ol[0], "merchantPhone"));
        JsonObject trade = detail(ol[0]);
        trade.remove("goods");
        trade.addProperty("refundStatus", 0);
        d.add("orderTrade", trade);
        JsonObject line = leaseRow(ol[0], ol[1]);
        line.addProperty("memberCode", str(ol[0], "memberCode"));
        line.addProperty("couponBreakAmount", str(ol[0], "couponBreakAmount"));
        line.addProperty("coupon", str(ol[0], "coupon"));
        line.addProperty("leaseBreakAmount", "0.00");
        line.addProperty("platformBreaksAmount", "0.00");
        line.addProperty("countdown", "0");
        line.addProperty("leaseCountdown", "0");
        d.add("orderTradeDetail", line);
        d.add("orderLeaseGiveBackDTO", Returns.giveBackDTO(ol[1])); d.add("orderLeaseCompensationDTO", Returns.compensationDTO(ol[1])); // returns
        return d;
    }

    /** The "mine" badges. */
    private JsonObject counts(Accounts.Member m) {
        int[] byStatus = new int[6];
        int[] byLease = new int[6];
        int notCommented = 0;
        for (JsonObject o : ofMember(m, o -> true)) {
            byStatus[Integer.parseInt(str(o, "orderStatus"))]++;
            for (JsonElement e : lines(o)) {
                String s = str(e.getAsJsonObject(), "orderCommodityStatus");
                byLease[Integer.parseInt(s)]++;
                if ("5".equals(s) && "1".equals(str(e.getAsJsonObject(), "isComment"))) notCommented++; // "1" waits for a comment (Comments)
            }
        }
        return obj("unPayCount", byStatus[1], "consignmentCount", byStatus[2], "ReceivingGoodsCount", byStatus[3],
                "underLeaseCount", byLease[1], "orderOverdueCount", byLease[2], "toBeAcceptedCount", byLease[4],
                "isNotComment", notCommented, "orderForUnPayCount", 0);
    }

    // ---- moving orders on ----

    /** OrderCauseBean: /1 reasons to cancel an order, /2 reasons to ask for a refund. */
    private Answer causes(Call c) {
        JsonElement list = server.catalog.seed.has("orderCauses") ? server.catalog.seed.getAsJsonObject("orderCauses").get(c.tail()) : null;
        if (list == null) throw new ApiError("400", "原因类型不存在");
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : list.getAsJsonArray()) out.add(obj("causeCode", c.tail() + (++i), "cause", e.getAsString()));
        return Answer.ok("成功", out);
    }

    /** An unpaid order closes; its coupon can be used again. */
    private Answer close(JsonObject o, String why) {
        if (!"1".equals(str(o, "orderStatus"))) throw new ApiError("400", "订单状态已改变，无法取消");
        o.addProperty("orderStatus", "5");
        o.addProperty("closeTime", now());
        o.addProperty("closeDesc", why);
        List<String> used = usedCoupons.get(str(o, "memberCode"));
        if (used != null && !str(o, "couponId").isEmpty()) used.remove(str(o, "couponId"));
        return Answer.ok("取消成功", null);
    }

    /** CausesForCancellationActivity: {orderCode, closeDesc}. */
    private Answer closeWithCause(Call c) {
        JsonObject b = c.json();
        if (str(b, "closeDesc").isEmpty()) throw new ApiError("400", "请选择取消原因");
        return close(mine(c, str(b, "orderCode")), str(b, "closeDesc"));
    }

    /** Only a finished or closed order can be deleted; it then leaves every list. */
    private Answer delete(Call c) {
        JsonObject o = mine(c, c.tail());
        String s = str(o, "orderStatus");
        boolean leaseDone = lease(o) && "5".equals(str(lines(o).get(0).getAsJsonObject(), "orderCommodityStatus"));
        if (!s.equals("4") && !s.equals("5") && !leaseDone) throw new ApiError("400", "订单未完成，不能删除");
        o.addProperty("deleted", true);
        return Answer.ok("成功", null);
    }

    /** Confirm receipt /{orderCode}: a delivered sale order is finished; each leased line starts renting. */
    private Answer confirm(Call c) {
        JsonObject o = mine(c, c.tail());
        if (!"3".equals(str(o, "orderStatus"))) throw new ApiError("400", "订单不是待收货状态");
        o.addProperty("finishTime", now());
        o.addProperty("orderStatus", "4");
        if (lease(o)) {
            for (JsonElement e : lines(o)) e.getAsJsonObject().addProperty("orderCommodityStatus", 1);
        }
        return Answer.ok("确认收货成功", null);
    }

    // ---- payment (the providers are not reachable: these requests never complete) ----

    private JsonObject toPay(Call c) {
        JsonObject b = c.json();
        if ("3".equals(str(b, "orderType")) || "4".equals(str(b, "orderType"))) return server.returns.toPay(c.member, str(b, "orderNo")); // a compensation, an overdue fee
        JsonObject o = mine(c, str(b, "orderNo"));
        if (!"1".equals(str(o, "orderStatus"))) throw new ApiError("400", "订单无需支付");
        return o;
    }

    /** WeiXinPay.responseData: a prepay request for the WeChat client. */
    private Answer wxpay(Call c) {
        JsonObject o = toPay(c);
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        // WeChat Pay's app payment expects a prepayid issued by its order API and a sign computed
        // over these fields with the merchant's key. Here the prepayid is built from the order
        // code and the sign is the hex of a Java hashCode, so the WeChat client cannot complete
        // this payment.
        return Answer.ok("成功", obj("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + str(o, "orderCode"),
                "noncestr", nonce, "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "sign", Integer.toHexString((str(o, "orderCode") + nonce).hashCode())));
    }

    /** AliPayBean.responseData: the order string for the Alipay client. */
    private Answer alipay(Call c) {
        JsonObject o = toPay(c);
        String biz = "{\"out_trade_no\":\"" + str(o, "orderCode") + "\",\"total_amount\":\"" + str(o, "orderActualPrice") + "\"}";
        // Alipay's app order string carries sign_type, a timestamp and an RSA signature that
        // Alipay verifies. This string has no sign_type or timestamp, and its sign is the hex of
        // biz's hashCode.
        return Answer.ok("成功", new com.google.gson.JsonPrimitive("app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + java.net.URLEncoder.encode(biz, java.nio.charset.StandardCharsets.UTF_8) + "&sign=" + Integer.toHexString(biz.hashCode())));
    }

    /** The payment provider's notice (a test's own call): the order waits for delivery. */
    void markPaid(String orderCode) {
        JsonObject o = order(orderCode);
        if (!"1".equals(str(o, "orderStatus"))) throw new IllegalStateException("order " + orderCode + " is not waiting for payment");
        o.addProperty("orderStatus", "2");
        o.addProperty("payTime", now());
        o.addProperty("payType", "1");
        server.messages.toShop(o, "订单已付款,请尽快发货", "2");
    }

    /** The merchant ships the order with the courier and tracking number. */
    void deliver(String orderCode, String expressName, String deliveryNo) {
        JsonObject o = order(orderCode);
        if (!"2".equals(str(o, "orderStatus"))) throw new IllegalStateException("order " + orderCode + " is not waiting for delivery");
        o.addProperty("orderStatus", "3");
        o.addProperty("deliveryTime", now());
        o.addProperty("expressName", expressName);
        o.addProperty("deliveryNo", deliveryNo);
        server.messages.toCustomer(o, "您的订单已发货", "4");
    }

    // ---- logistics ----

    /** LogistDetailBean: the courier and number the merchant entered. */
    private Answer logistics(Call c) {
        JsonObject o = mine(c, c.tail());
        if (str(o, "deliveryNo").isEmpty()) throw new ApiError("400", "暂无物流信息");
        return Answer.ok("成功", obj("expressName", str(o, "expressName"), "deliveryNo", str(o, "deliveryNo")));
    }

    /**
     * LogistContBean ?expressName&num&phone: the steps of a shipment this server knows (the courier's
     * own service is outside), newest first.
     */
    private Answer tracking(Call c) {
        JsonObject found = null;
        for (JsonObject o : orders.values()) {
            if (!str(o, "deliveryNo").isEmpty() && str(o, "deliveryNo").equals(c.query("num"))) found = o;
        }
        JsonObject out = new JsonObject();
        out.addProperty("responseCode", "200");
        out.addProperty("responseMessage", "成功");
        if (found == null) {
            out.addProperty("status", "201");
            out.addProperty("message", "快递公司参数异常：单号不存在或者已经过期");
            out.add("data", new JsonArray());
            return Answer.raw(Answer.JSON, Answer.GSON.toJson(out).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        JsonArray steps = new JsonArray();
        if (!str(found, "finishTime").isEmpty()) steps.add(obj("ftime", str(found, "finishTime"), "context", "已签收，签收人：" + str(found, "receiverName")));
        steps.add(obj("ftime", str(found, "deliveryTime"), "context", "【" + str(found, "cityName") + "】" + str(found, "expressName") + " 已揽收，运单号 " + str(found, "deliveryNo")));
        steps.add(obj("ftime", str(found, "deliveryTime"), "context", "商家 " + str(found, "merchantName") + " 已发货"));
        out.addProperty("status", "200");
        out.addProperty("message", "ok");
        out.add("data", steps);
        return Answer.raw(Answer.JSON, Answer.GSON.toJson(out).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
