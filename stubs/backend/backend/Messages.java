package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The member's messages (findMessageList, read by the customer's OrderMessageActivity and
 * SystemMessageActivity and the merchant's order, logistics, shop and system message screens):
 * kept per member and messageType (1 orders, 3 shop, 4 system), newest first, served a page of
 * pageSize at a time, under "responseData" and (for the merchant's LogistMessageBean) "data".
 * The parts of the server whose events send messages add them here.
 */
final class Messages {

    private final Map<String, List<JsonObject>> byMemberAndType = new HashMap<>();

    void register(BackendServer s) {
        s.route("GET", "/api/message/message/findMessageList", true, this::list);
    }

    private Answer list(Call c) {
        List<JsonObject> all = byMemberAndType.getOrDefault(c.member.code + "|" + c.query("messageType"), List.of());
        int page = c.query("pageNum").isEmpty() ? 1 : Integer.parseInt(c.query("pageNum"));
        int size = c.query("pageSize").isEmpty() ? 10 : Integer.parseInt(c.query("pageSize"));
        JsonArray out = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(out::add);
        return Answer.ok("成功", out).with("data", out);
    }
}
