package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The member's messages (findMessageList, read by the customer's OrderMessageActivity and
 * SystemMessageActivity and the merchant's order, logistics, shop and system message screens):
 * kept per member, newest first, each with messageType (1 orders, 3 shop, 4 system) and
 * messageStatus ("0" unread, "1" read). A page of pageSize of one type is served under
 * "responseData" and (for the merchant's LogistMessageBean) "data"; serving a message marks it
 * read. findMessageCount gives the unread count per type (NoticeFragment's badges), findNewMessage
 * "true" while any is unread (the home screen's dot). Every member starts with the system notices
 * of the seed ("notices"); the parts of the server whose events send messages add them with add().
 * A shop's merchant hears of its orders (placed, paid, refund asked: Orders, Refunds) and of the
 * platform's reviews of the shop and its goods (MerchantAuth, Merchants) through toShop(); the
 * customer hears of what the shop does to their order (delivered, refund answered, return
 * checked: Orders, Refunds, Returns) through toCustomer().
 */
final class Messages {

    static final String ORDER = "1", SHOP = "3", SYSTEM = "4";

    private final BackendServer server;
    private final Map<String, List<JsonObject>> byMember = new HashMap<>();
    private int seq;

    Messages(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("GET", "/api/message/message/findMessageList", true, this::list);
        s.route("GET", "/api/message/message/findMessageCount", true, this::count);
        s.route("GET", "/api/message/message/findNewMessage", true,
                c -> Answer.ok("成功", new JsonPrimitive(String.valueOf(of(c.member).stream().anyMatch(Messages::unread)))));
    }

    /**
     * Sends the member a message of the type: content is the order message's object
     * (GoodsMessageBean.MessageContentBean: messageTitle, noticeType, orderCode, orderAmount,
     * orderDate, messageOrderGoodsDTOList) or a system or shop message's text.
     */
    JsonObject add(Accounts.Member m, String type, String title, JsonElement content) {
        JsonObject message = obj("messageId", String.valueOf(++seq), "messageType", type, "messageStatus", "0",
                "createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "messageTitle", title);
        message.add("messageContent", content);
        of(m).add(0, message);
        return message;
    }

    /**
     * An order message for OrderMessageActivity: noticeType says what happened, goods holds the
     * order's goods as {goodsLogo, goodsName, goodsNum, goodsPrice, goodsCompany, spuId,
     * goodsTotalLeasePrice}.
     */
    JsonObject addOrder(Accounts.Member m, String title, String noticeType, String orderCode, String orderAmount,
                        String orderDate, JsonArray goods) {
        JsonObject content = obj("messageTitle", title, "noticeType", noticeType, "orderCode", orderCode,
                "orderAmount", orderAmount, "orderDate", orderDate);
        content.add("messageOrderGoodsDTOList", goods);
        return add(m, ORDER, title, content);
    }

    /** An order message to the order's shop (the merchant member of its phone) about what happened to the order. */
    void toShop(JsonObject order, String title, String noticeType) {
        toMember(merchant(str(order, "merchantPhone")), order, title, noticeType);
    }

    /** An order message to the customer who placed the order about what the shop did to it (delivered, refund answered, return checked). */
    void toCustomer(JsonObject order, String title, String noticeType) {
        toMember(server.accounts.byCode(str(order, "memberCode")), order, title, noticeType);
    }

    private void toMember(Accounts.Member m, JsonObject order, String title, String noticeType) {
        JsonArray goods = new JsonArray();
        for (JsonElement e : Orders.lines(order)) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = obj("goodsLogo", str(l, "goodsLogo"), "goodsName", str(l, "goodsName"), "goodsNum", str(l, "goodsNumber"),
                    "goodsPrice", str(l, "goodsPrice"), "spuId", str(l, "spuId"),
                    "goodsCompany", l.has("leasingMethod") ? str(l, "leasingMethod") : str(l, "goodsCompany"));
            if (l.has("goodsTotalLeasePrice")) g.addProperty("goodsTotalLeasePrice", str(l, "goodsTotalLeasePrice"));
            goods.add(g);
        }
        addOrder(m, title, noticeType, str(order, "orderCode"),
                str(order, "orderActualPrice"), str(order, "createTime"), goods);
    }

    /** A shop message (ShopMessage's content: messageTitle, goodsName, merchantCode, spuLog) to the shop's merchant. */
    void toShop(JsonObject shop, String title, String goodsName, String logo) {
        add(merchant(str(shop, "merchantPhone")), SHOP, title,
                obj("messageTitle", title, "goodsName", goodsName, "merchantCode", str(shop, "merchantCode"), "spuLog", logo));
    }

    private Accounts.Member merchant(String phone) {
        return server.accounts.member(phone, Accounts.MERCHANT, true);
    }

    private List<JsonObject> of(Accounts.Member m) {
        List<JsonObject> all = byMember.get(m.code);
        if (all == null) {
            byMember.put(m.code, all = new ArrayList<>());
            for (JsonElement e : server.catalog.list("notices")) {
                JsonObject n = e.getAsJsonObject();
                add(m, SYSTEM, str(n, "messageTitle"), new JsonPrimitive(str(n, "messageContent")));
            }
        }
        return all;
    }

    private static boolean unread(JsonObject message) {
        return str(message, "messageStatus").equals("0");
    }

    private Answer list(Call c) {
        String type = c.query("messageType");
        int page = c.query("pageNum").isEmpty() ? 1 : Integer.parseInt(c.query("pageNum"));
        int size = c.query("pageSize").isEmpty() ? 10 : Integer.parseInt(c.query("pageSize"));
        JsonArray out = new JsonArray();
        of(c.member).stream().filter(m -> str(m, "messageType").equals(type))
                .skip((long) (page - 1) * size).limit(size).forEach(m -> {
                    out.add(m.deepCopy());
                    m.addProperty("messageStatus", "1");
                });
        long total = of(c.member).stream().filter(m -> str(m, "messageType").equals(type)).count();
        return Answer.ok("成功", out).with("data", out).with("total", String.valueOf(total));
    }

    /** MessageCountBean: responseData = [{messageType, messageCount}] of the unread messages. */
    private Answer count(Call c) {
        JsonArray out = new JsonArray();
        for (String type : new String[]{ORDER, SHOP, SYSTEM}) {
            long n = of(c.member).stream().filter(m -> str(m, "messageType").equals(type) && unread(m)).count();
            out.add(obj("messageType", type, "messageCount", String.valueOf(n)));
        }
        return Answer.ok("成功", out);
    }
}
