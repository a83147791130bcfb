package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The merchant's workbench figures, computed from the orders of the merchant's shop
 * (Orders: orderStatus 1 wait pay, 2 wait deliver, 3 wait receive, 4 finished, 5 closed; lease
 * lines' orderCommodityStatus 1 renting, 2 overdue, 3 to return, 4 wait check, 5 finished).
 */
final class Workbench {

    private final BackendServer server;

    Workbench(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("GET", "/api/order/order/findOrderWorkbenchCount", true, this::orderCounts);
        s.route("GET", "/api/order/leaseOrder/findLeaseOrderCount", true, this::rentingCount);
        s.route("GET", "/api/order/finance/findFinanceWorkbench", true, this::money);
    }

    private List<JsonObject> orders(Call c) {
        String shop = str(server.merchants.shopOf(c.member), "merchantCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server.orders.orders.values()) {
            if (str(o, "merchantCode").equals(shop) && !o.get("deleted").getAsBoolean()) out.add(o);
        }
        return out;
    }

    private List<JsonObject> leaseLines(Call c, String... states) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders(c)) {
            for (JsonElement e : o.getAsJsonArray("goods")) {
                if (List.of(states).contains(str(e.getAsJsonObject(), "orderCommodityStatus"))) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private int withStatus(Call c, String status) {
        return (int) orders(c).stream().filter(o -> str(o, "orderStatus").equals(status)).count();
    }

    /** BenchOrderBean: wait pay, wait deliver, refunds asked for, wait receive, lease lines renting. */
    private Answer orderCounts(Call c) {
        int refunds = 0;
        for (JsonObject o : orders(c)) {
            if ("2".equals(str(o, "refundStatus"))) refunds++; // a refund waits for the merchant (Refunds)
        }
        int[] n = {withStatus(c, "1"), withStatus(c, "2"), refunds, withStatus(c, "3"), leaseLines(c, "1").size()};
        JsonArray out = new JsonArray();
        for (int i = 0; i < n.length; i++) out.add(obj("orderStatus", String.valueOf(i + 1), "orderCount", String.valueOf(n[i])));
        return Answer.ok("成功", out);
    }

    /** RentingBean: how many goods are out on lease (renting or overdue). */
    private Answer rentingCount(Call c) {
        int n = 0;
        for (JsonObject l : leaseLines(c, "1", "2")) n += Integer.parseInt(str(l, "goodsNumber"));
        return Answer.ok("成功", new JsonPrimitive(n));
    }

    /** BenchMoneyBean: rent and deposits paid today, deposits still to give back, orders to deliver. */
    private Answer money(Call c) {
        String today = LocalDate.now().toString();
        BigDecimal rent = BigDecimal.ZERO, deposit = BigDecimal.ZERO, held = BigDecimal.ZERO;
        for (JsonObject o : orders(c)) {
            if (!str(o, "payTime").startsWith(today) || o.get("sale").getAsBoolean()) continue;
            rent = rent.add(Orders.money(str(o, "leaseBreakAfterPrice")));
            deposit = deposit.add(Orders.money(str(o, "orderTotalDepositPrice")));
        }
        for (JsonObject l : leaseLines(c, "1", "2", "3", "4")) held = held.add(Orders.money(str(l, "goodsTotalDepositPrice")));
        return Answer.ok("成功", obj("todayLeaseFee", Orders.plain(rent), "todayDepositFee", Orders.plain(deposit),
                "beGiveBackDepositFee", Orders.plain(held), "todayDeliveringCount", String.valueOf(withStatus(c, "2"))));
    }

    /** GoodsStateBean.data for the merchant's lease counts (getOrderCount): wait check, overdue, finished. */
    Answer leaseCounts(Call c) {
        JsonObject d = obj("acceptanceCount", String.valueOf(leaseLines(c, "4").size()),
                "overDueCount", String.valueOf(leaseLines(c, "2").size()), "finshCount", String.valueOf(leaseLines(c, "5").size()));
        return Answer.okData(d); // GoodsStateBean's responseData is a list: the counts go in data alone
    }
}
