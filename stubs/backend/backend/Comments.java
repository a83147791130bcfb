package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * Goods comments from finished lease orders: a finished lease line (orderCommodityStatus
 * 5, isComment "1" once the merchant's check passed: Returns) takes one comment with its stars, text and photos; it then shows on the
 * goods' comments (Shelf) and in the member's own list, and the line is commented (isComment "2").
 * Shop comments (kept by Shelf) take their feature tags from the seed's "shopFeatures"; the shop's merchant
 * answers one with a reply, kept here and shown under it. "Mine" lists the member's shop comments and
 * strategy-post comments (Community).
 */
final class Comments {

    private final BackendServer server;
    /** The member comments, oldest first. */
    final List<JsonObject> mine = new ArrayList<>();
    /** The merchants' replies to shop comments, oldest first; parentId is the comment's id in Shelf. */
    private final List<JsonObject> shopReplies = new ArrayList<>();

    Comments(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("POST", "/api/goods/comment/add", true, this::add);
        s.route("GET", "/api/crm/comment/findSelfCommentList", true, this::selfList);
        s.route("GET", "/api/crm/shopFeatures/findList", false, c -> Answer.ok("成功", server.catalog.list("shopFeatures")));
        s.route("GET", "/api/bbs/shopComment/findSelfPageList", true, this::selfShopList);
        s.route("GET", "/api/bbs/bbsComment/findSelfList", true, this::selfPostComments);
    }

    /** ShopCommentReplyActivity {parentId, commentContext, commentImage, commentVideo}: the shop's merchant answers its comment. */
    Answer shopReply(Accounts.Member m, JsonObject b) {
        List<JsonObject> all = server.shelf.shopComments;
        String parentId = str(b, "parentId");
        int index = parentId.matches("\\d{1,9}") ? Integer.parseInt(parentId) - 1 : -1;
        if (index < 0 || index >= all.size()) throw new ApiError("400", "评论不存在");
        JsonObject shop = server.shelf.shopById(str(all.get(index), "merchantId"));
        if (!Accounts.MERCHANT.equals(m.userType) || !str(shop, "merchantPhone").equals(m.phone)) throw new ApiError("400", "只能回复本店的评价");
        if (str(b, "commentContext").isEmpty()) throw new ApiError("400", "回复内容不能为空");
        shopReplies.add(obj("id", "r" + (shopReplies.size() + 1), "parentId", parentId, "merchantId", str(shop, "id"),
                "memberCode", m.code, "customerName", str(shop, "merchantName"), "customerAvatar", server.shelf.avatar(shop),
                "commentContent", str(b, "commentContext"), "commentContext", str(b, "commentContext"),
                "commentImage", str(b, "commentImage"), "commentVideo", str(b, "commentVideo"), "createDate", Orders.now()));
        return Answer.ok("评论成功", null);
    }

    /** Puts the replies to the shop comment (a view with its id) under "childen". */
    void addReplies(JsonObject comment) {
        JsonArray out = new JsonArray();
        for (JsonObject r : shopReplies) if (str(r, "parentId").equals(str(comment, "id"))) out.add(r.deepCopy());
        comment.add("childen", out);
        comment.addProperty("childenCount", String.valueOf(out.size()));
    }

    /** ComendDetailBean.data.items: the member's shop comments, newest first. */
    private Answer selfShopList(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : server.shelf.shopComments) if (str(o, "memberCode").equals(c.member.code)) all.add(0, o);
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(server.shelf.shopCommentView(all.get(i)));
        return Answer.okData(Shelf.pageData(items, num, size, all.size())).with("total", all.size());
    }

    /** ComendDetailBean.data.items: the member's comments and replies on strategy posts, newest first. */
    private Answer selfPostComments(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : server.community.comments) if (str(o, "memberCode").equals(c.member.code)) all.add(0, o);
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(server.community.commentView(all.get(i), c.member));
        return Answer.okData(Shelf.pageData(items, num, size, all.size())).with("total", all.size());
    }

    private static String score(JsonObject b, String name) {
        String v = str(b, name);
        if (!v.matches("[1-5]")) throw new ApiError("400", "请对商品做出星级评价");
        return v;
    }

    /** AddComentBean {orderCode (the lease order number), commentContext, commentImage, four scores}. */
    private Answer add(Call c) {
        JsonObject b = c.json();
        JsonObject[] ol = server.orders.leaseOrder(c.member, str(b, "orderCode"));
        JsonObject line = ol[1];
        if (!"5".equals(str(line, "orderCommodityStatus"))) throw new ApiError("400", "订单未完成，不能评价");
        if (!"1".equals(str(line, "isComment"))) throw new ApiError("400", "该订单已评价");
        if (str(b, "commentContext").isEmpty()) throw new ApiError("400", "请对商品做出评价");
        String goodsScore = score(b, "goodsScore");
        score(b, "merchantAttitudeScore");
        score(b, "merchantDescScore");
        score(b, "merchantLogisticsScore");
        server.shelf.addGoodsComment(str(line, "spuId"), c.member, str(b, "commentContext"), goodsScore,
                str(b, "commentImage"), str(line, "goodsSkuName"));
        JsonArray images = new JsonArray();
        for (String u : str(b, "commentImage").split(",")) if (!u.isEmpty()) images.add(u);
        JsonObject comment = obj("commentId", String.valueOf(mine.size() + 1), "memberCode", c.member.code,
                "memberName", c.member.realName, "memberAvatar", c.member.avatar, "commentContent", str(b, "commentContext"),
                "commentGoodsSku", str(line, "goodsSkuName"), "commentTime", Orders.now(), "goodsScore", goodsScore,
                "goodsCount", str(line, "goodsNumber"), "goodsLogo", str(line, "goodsLogo"), "goodsName", str(line, "goodsName"),
                "goodsSpuId", str(line, "spuId"), "goodsPrice", str(line, "goodsLeasePrice"), "orderCode", str(line, "orderCommodityNumber"));
        comment.add("commentImage", images);
        mine.add(comment);
        line.addProperty("isComment", "2");
        return Answer.ok("评价成功", null);
    }

    /** MyCommentBean: the member's comments, newest first, with total. */
    private Answer selfList(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : mine) if (str(o, "memberCode").equals(c.member.code)) all.add(0, o);
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray out = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) out.add(all.get(i));
        return Answer.ok("成功", out).with("total", all.size());
    }
}
