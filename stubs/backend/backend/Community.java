package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The community: strategy posts (seed "strategies", published ones in the feed, drafts
 * only under the author's own), demands, topics, comments on posts with their replies, and what
 * members collect there (bbsCollect collectType 5 a post or a comment, 6 a post's author).
 */
final class Community {

    static final int COLLECT_POST = 5, FOLLOW_AUTHOR = 6;
    static final String DRAFT = "4";

    private final BackendServer server;
    private final List<JsonObject> strategies = new ArrayList<>();
    private final List<JsonObject> demands = new ArrayList<>();
    final List<JsonObject> comments = new ArrayList<>();   // ids "c1", "c2", ...
    private final Map<String, Set<String>> collects = new HashMap<>(); // member code -> "type:id"
    private int nextPost, nextComment;

    Community(BackendServer server) {
        this.server = server;
        for (JsonElement e : server.catalog.list("strategies")) strategies.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : server.catalog.list("postComments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("id", "c" + (++nextComment));
            comments.add(c);
        }
        nextPost = strategies.size();
    }

    void register(BackendServer s) {
        s.route("GET", "/api/bbs/bbsStrategy/findPageList", false, this::feed);
        s.route("POST", "/api/bbs/bbsStrategy/add", true, this::addStrategy);
        s.route("POST", "/api/bbs/bbsStrategy/findSelfPageList", true, c -> page(c, mine(strategies, c.member), c.member));
        s.route("POST", "/api/order/bbsDemand/add", true, this::addDemand);
        s.route("POST", "/api/order/bbsDemand/findUserPage", true, c -> page(c, mine(demands, c.member), c.member));
        s.route("GET", "/api/bbs/bbsTopic/findPageList", false, this::topics);
        s.route("GET", "/api/bbs/bbsComment/findPageList", false, this::commentPage);
        s.route("POST", "/api/bbs/bbsComment/add", true, this::addComment);
        s.route("GET", "/api/goods/UserGoods/selectListByName", false, this::goodsByName);
        // ReleaseContActivity's "release goods": 1 a personal shop, 2 an enterprise one (not yet allowed), 3 none yet
        s.route("GET", "/api/crm/memberBase/getUserMerchantStatus", true, c -> Answer.okData(new com.google.gson.JsonPrimitive(
                server.shelf.shops.values().stream().filter(x -> str(x, "merchantPhone").equals(c.member.phone))
                        .map(x -> str(x, "merchantType").equals("2") ? 2 : 1).findFirst().orElse(3))));
    }

    // ---- posts ----

    /** StrategyListBean: the published strategies, newest first. */
    private Answer feed(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = strategies.size() - 1; i >= 0; i--) if (!DRAFT.equals(str(strategies.get(i), "auditStatus"))) out.add(strategies.get(i));
        return page(c, out, server.shelf.viewer(c));
    }

    private static List<JsonObject> mine(List<JsonObject> posts, Accounts.Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) if (str(posts.get(i), "creatorCode").equals(m.code)) out.add(posts.get(i));
        return out;
    }

    private Answer page(Call c, List<JsonObject> all, Accounts.Member viewer) {
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(view(all.get(i), viewer));
        return Answer.okData(Shelf.pageData(items, num, size, all.size())).with("total", all.size());
    }

    /** A post as StrategyListBean.ResponseData reads it: with its goods, counts and the viewer's marks. */
    private JsonObject view(JsonObject p, Accounts.Member viewer) {
        JsonObject o = p.deepCopy();
        String id = str(p, "id");
        JsonObject goods = server.shelf.goods.get(str(p, "spuId"));
        o.addProperty("goodIsExistence", goods == null ? 2 : 1);
        if (goods != null) {
            o.addProperty("goodsName", str(goods, "goodsName"));
            o.addProperty("goodLogo", server.shelf.logo(goods));
            o.addProperty("price", Shelf.price(goods).toPlainString());
        }
        String topic = topicName(str(p, "topicId"));
        if (!topic.isEmpty()) o.addProperty("topicName", topic);
        if (str(o, "creatorAvatar").isEmpty()) o.addProperty("creatorAvatar", server.shelf.image("member", str(p, "creatorId")));
        for (String k : List.of("title", "image", "images", "video", "attchement", "link", "demandMessage")) {
            if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, "");
        }
        o.addProperty("collectNumber", collectors(COLLECT_POST, id));
        o.addProperty("commentNumber", comments.stream().filter(c -> str(c, "postId").equals(id)).count());
        o.addProperty("isCollect", viewer != null && marked(viewer, COLLECT_POST, id) ? 1 : 2);
        o.addProperty("userIsCollect", viewer != null && marked(viewer, FOLLOW_AUTHOR, str(p, "creatorId")) ? 1 : 2);
        return o;
    }

    private JsonObject newPost(Accounts.Member m, String kind) {
        return obj("id", kind + (++nextPost), "creatorId", m.id, "creatorCode", m.code, "creatorName", m.realName,
                "creatorAvatar", m.avatar, "customerType", m.userType, "createDate", LocalDateTime.now().format(Shelf.TIME));
    }

    /** ReleaseStrategyActivity: {title, images, attchement (the video), auditStatus 1 or 4 (draft), topicId, topicName, spuId, merchantCode}. */
    private Answer addStrategy(Call c) {
        JsonObject b = c.json();
        if (str(b, "title").isEmpty()) throw new ApiError("400", "请输入标题内容");
        if (str(b, "attchement").isEmpty()) throw new ApiError("400", "请上传视频");
        if (topicName(str(b, "topicId")).isEmpty()) throw new ApiError("400", "话题不存在");
        if (!server.shelf.goods.containsKey(str(b, "spuId"))) throw new ApiError("400", "商品不存在");
        JsonObject p = newPost(c.member, "");
        for (String k : List.of("title", "images", "attchement", "topicId", "spuId", "merchantCode")) p.addProperty(k, str(b, k));
        p.addProperty("auditStatus", DRAFT.equals(str(b, "auditStatus")) ? DRAFT : "1");
        String images = str(b, "images");
        p.addProperty("image", images.contains(",") ? images.substring(0, images.indexOf(',')) : images);
        strategies.add(p);
        return Answer.ok(DRAFT.equals(str(b, "auditStatus")) ? "已存草稿" : "发布成功", null);
    }

    /** ReleaseBbsDemandActivity: {demandMessage, image, video, categoryId}. */
    private Answer addDemand(Call c) {
        JsonObject b = c.json();
        if (str(b, "demandMessage").isEmpty()) throw new ApiError("400", "请输入需求内容");
        if (str(b, "video").isEmpty()) throw new ApiError("400", "请上传视频");
        if (str(b, "categoryId").isEmpty()) throw new ApiError("400", "请选择分类");
        JsonObject p = newPost(c.member, "d");
        for (String k : List.of("demandMessage", "image", "video", "categoryId")) p.addProperty(k, str(b, k));
        p.addProperty("auditStatus", "1");
        demands.add(p);
        return Answer.ok("发布成功", null);
    }

    private String topicName(String id) {
        for (JsonElement e : server.catalog.list("topics")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "topicName");
        }
        return "";
    }

    /** TopicListBean: ?pageNum&pageSize. */
    private Answer topics(Call c) {
        JsonArray all = server.catalog.list("topics");
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(all.get(i));
        return Answer.okData(Shelf.pageData(items, num, size, all.size()));
    }

    /** GoodsStrategyBean: the goods whose name holds ?goodsName (all when empty). */
    private Answer goodsByName(Call c) {
        String name = c.query("goodsName");
        JsonArray out = new JsonArray();
        for (JsonObject g : server.shelf.goods.values()) {
            if (!Shelf.onShelf(g) || !str(g, "goodsName").contains(name)) continue;
            JsonObject card = server.shelf.card(g);
            out.add(obj("id", str(card, "id"), "goodsName", str(card, "goodsName"), "spuLog", str(card, "spuLog"),
                    "merchantCode", str(card, "merchantCode"), "merchantName", str(card, "merchantName")));
        }
        return Answer.okData(out);
    }

    // ---- comments ----

    /** ComendDetailBean.data.items: the post's comments (?postId), newest first, each with its replies in "childen". */
    private Answer commentPage(Call c) {
        String postId = c.query("postId");
        Accounts.Member viewer = server.shelf.viewer(c);
        List<JsonObject> top = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject o = comments.get(i);
            if (str(o, "postId").equals(postId) && str(o, "parentId").isEmpty()) top.add(o);
        }
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(top.size(), num * size); i++) items.add(commentView(top.get(i), viewer));
        return Answer.okData(Shelf.pageData(items, num, size, top.size())).with("total", top.size());
    }

    JsonObject commentView(JsonObject comment, Accounts.Member viewer) {
        JsonObject o = comment.deepCopy();
        String id = str(comment, "id");
        JsonArray children = new JsonArray();
        for (JsonObject r : comments) if (str(r, "parentId").equals(id)) children.add(commentView(r, viewer));
        o.add("childen", children);
        o.addProperty("childenCount", String.valueOf(children.size()));
        o.addProperty("collectNumber", String.valueOf(collectors(COLLECT_POST, id)));
        o.addProperty("isCollect", viewer != null && marked(viewer, COLLECT_POST, id) ? 1 : 2);
        if (str(o, "creatorAvatar").isEmpty()) o.addProperty("creatorAvatar", server.shelf.image("member", str(o, "creatorName").hashCode() + ""));
        return o;
    }

    /** StrategyCommentReply: {commentContent, parentId, postId, commentType "1"}; a reply names only its parent. */
    private Answer addComment(Call c) {
        JsonObject b = c.json();
        if (str(b, "commentContent").isEmpty()) throw new ApiError("400", "请说点什么吧~");
        String parentId = str(b, "parentId"), postId = str(b, "postId");
        if (!parentId.isEmpty()) {
            JsonObject parent = comments.stream().filter(o -> str(o, "id").equals(parentId)).findFirst()
                    .orElseThrow(() -> new ApiError("400", "评论不存在"));
            postId = str(parent, "postId");
        } else if (findPost(postId) == null) {
            throw new ApiError("400", "帖子不存在");
        }
        JsonObject o = obj("id", "c" + (++nextComment), "postId", postId, "parentId", parentId, "commentType", "1",
                "commentContent", str(b, "commentContent"), "memberCode", c.member.code, "creatorName", c.member.realName,
                "creatorAvatar", c.member.avatar, "createDate", LocalDateTime.now().format(Shelf.TIME));
        comments.add(o);
        return Answer.ok("评论成功", null);
    }

    private JsonObject findPost(String id) {
        Predicate<JsonObject> is = p -> str(p, "id").equals(id);
        return strategies.stream().filter(is).findFirst().orElse(demands.stream().filter(is).findFirst().orElse(null));
    }

    // ---- collects (called by Shelf, which serves bbsCollect) ----

    Answer collect(Call c, int type, String id, boolean add) {
        if (type == COLLECT_POST) {
            if (findPost(id) == null && comments.stream().noneMatch(o -> str(o, "id").equals(id))) throw new ApiError("400", "内容不存在");
        } else if (type != FOLLOW_AUTHOR) {
            throw new ApiError("400", "收藏类型错误");
        }
        Set<String> mine = collects.computeIfAbsent(c.member.code, k -> new HashSet<>());
        if (add) {
            mine.add(type + ":" + id);
            return Answer.ok(type == FOLLOW_AUTHOR ? "关注成功" : "收藏成功", null);
        }
        if (!mine.remove(type + ":" + id)) throw new ApiError("400", "未收藏");
        return Answer.ok(type == FOLLOW_AUTHOR ? "取消关注" : "取消收藏", null);
    }

    private boolean marked(Accounts.Member m, int type, String id) {
        return collects.getOrDefault(m.code, Set.of()).contains(type + ":" + id);
    }

    private int collectors(int type, String id) {
        int n = 0;
        for (Set<String> s : collects.values()) if (s.contains(type + ":" + id)) n++;
        return n;
    }
}
