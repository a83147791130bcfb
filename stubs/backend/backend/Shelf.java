package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The customer's shop window: goods (seed "goods" plus "shelfGoods") with their
 * prices, specs and parameters, the home feed's banners, hot lists ("prefectures"), divisions (the
 * second-level categories that hold goods) and order broadcast, goods searches and sorts, brands,
 * goods comments, shops with their comments, and what members collect (goods) and follow (shops).
 * Pictures of goods, shops and banners are drawn here (/images/**).
 */
final class Shelf {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** bbsCollect collectType values: 1 a shop, 4 goods (5 and 6 are posts and comments: Community). */
    static final int FOLLOW_SHOP = 1, COLLECT_GOODS = 4;

    private final BackendServer server;
    final Map<String, JsonObject> goods = new LinkedHashMap<>();           // id -> seed goods
    final Map<String, JsonObject> shops = new LinkedHashMap<>();           // merchantCode -> seed shop
    private final Map<String, String> parentCategory = new HashMap<>();   // categoryId -> parent id
    private final Map<String, JsonObject> categories = new HashMap<>();   // categoryId -> category
    private final List<JsonObject> goodsComments = new ArrayList<>();
    final List<JsonObject> shopComments = new ArrayList<>();
    /** member code -> "type:sourceId" collected or followed, in the order added. */
    private final Map<String, Set<String>> collects = new HashMap<>();

    Shelf(BackendServer server) {
        this.server = server;
        Catalog catalog = server.catalog;
        for (JsonArray list : List.of(catalog.list("goods"), catalog.list("shelfGoods"))) {
            for (JsonElement e : list) goods.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : catalog.list("shops")) shops.put(str(e.getAsJsonObject(), "merchantCode"), e.getAsJsonObject());
        indexCategories(catalog.list("categories"), "");
        for (JsonElement e : catalog.list("goodsComments")) goodsComments.add(e.getAsJsonObject());
        for (JsonElement e : catalog.list("shopComments")) shopComments.add(e.getAsJsonObject());
    }

    private void indexCategories(JsonArray list, String parent) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            categories.put(str(c, "categoryId"), c);
            parentCategory.put(str(c, "categoryId"), parent);
            if (c.has("categoryListDTOList")) indexCategories(c.getAsJsonArray("categoryListDTOList"), str(c, "categoryId"));
        }
    }

    void register(BackendServer s) {
        // home feed (BookFragment and its pages)
        s.route("GET", "/api/crm/configBanner/findList", false, this::banners);
        s.route("GET", "/api/goods/prefectureConfigEntity/findList", false, this::prefectures);
        s.route("GET", "/api/goods/UserGoods/find", false, c -> Answer.okData(divisions()));
        s.route("GET", "/api/order/order/orderBroadcast", false, c -> Answer.ok("成功", broadcast()));
        s.route("GET", "/api/goods/UserGoods/findGoodsRecommendedList", false, this::recommended);
        s.route("POST", "/api/goods/UserGoods/findUserLikeGoodsList", false, this::goodsPage);
        // lists and searches (categories, PhoneActivity, shops)
        s.route("POST", "/api/goods/goods/findGoodsList", false, this::goodsPage);
        s.route("POST", "/api/goods/UserGoods/findPage", false, this::goodsPage);
        s.route("GET", "/api/goods/brand/findBrandList", false, this::brands);
        s.route("GET", "/api/goods/merchantBase/findMerchantList", false, this::shopsOfCategory);
        // goods detail
        s.route("GET", "/api/goods/UserGoods/find/*", false, this::detail);
        s.route("GET", "/api/goods/goods/findGoodsRecommendation/*", false, this::recommendation);
        s.route("GET", "/api/goods/comment/findCommentList", false, this::goodsCommentPage);
        // shops
        s.route("GET", "/api/crm/merchantBase/findMerchantBaseMap", false, c -> Answer.ok("成功", shopInfo(shop(c.query("merchantCode")), viewer(c))));
        s.route("GET", "/api/goods/merchantBase/findDetailById", false, c -> Answer.ok("成功", shopInfo(shopById(c.query("id")), viewer(c))));
        s.route("GET", "/api/bbs/shopComment/findPageList", false, this::shopCommentPage);
        s.route("POST", "/api/bbs/shopComment/add", true, this::addShopComment);
        // collect goods, follow shops (collectType 1 and 4; others go to Community)
        s.route("POST", "/api/bbs/bbsCollect/add", true, this::collect);
        s.route("GET", "/api/bbs/bbsCollect/cancelCollect", true, this::uncollect);
        s.route("GET", "/api/goods/UserGoods/findCollectGoodsPageList", true, this::collectedGoods);
        s.route("GET", "/api/goods/merchantBase/findCollectMerchantPageList", true, this::followedShops);
        s.route("GET", "/images/**", false, this::picture);
    }

    // ---- the caller, where a list shows the member's own marks ----

    /** The logged-in member, or null for a guest (public lists need no token). */
    Accounts.Member viewer(Call c) {
        try {
            return server.accounts.authenticate(c.header("x-user-token"));
        } catch (ApiError e) {
            return null;
        }
    }

    // ---- views of goods ----

    JsonObject goods(String id) {
        JsonObject g = goods.get(id);
        if (g == null) throw new ApiError("400", "商品不存在");
        return g;
    }

    /** Goods a merchant released show only while on the shelf (Merchants: publishStatus 1). */
    static boolean onShelf(JsonObject g) {
        return str(g, "publishStatus").isEmpty() || str(g, "publishStatus").equals("1");
    }

    static boolean forSale(JsonObject g) {
        return str(g, "transactionType").equals("2");
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonArray skus(JsonObject g) {
        return g.has("skus") ? g.getAsJsonArray("skus") : new JsonArray();
    }

    /** The price a list shows: the lowest day rent, or for sale goods the lowest price. */
    static BigDecimal price(JsonObject g) {
        return prices(g).stream().min(Comparator.naturalOrder()).orElse(BigDecimal.ZERO);
    }

    private static List<BigDecimal> prices(JsonObject g) {
        List<BigDecimal> out = new ArrayList<>();
        for (JsonElement e : skus(g)) {
            String p = str(e.getAsJsonObject(), forSale(g) ? "goodsPrice" : "goodsLeasePriceDay");
            if (!p.isEmpty()) out.add(new BigDecimal(p));
        }
        return out;
    }

    String image(String kind, String id) {
        return server.baseUrl() + "/images/" + kind + "/" + id + ".png";
    }

    String logo(JsonObject g) {
        String logo = str(g, "goodsLogo");
        return logo.isEmpty() ? image("goods", str(g, "id")) : logo;
    }

    String avatar(JsonObject shop) {
        String a = str(shop, "merchantAvatar");
        return a.isEmpty() ? image("shop", str(shop, "id")) : a;
    }

    /** One goods as every list bean reads it (HomeShopListBean, ShopListBean, DivisionInfoBean, ...). */
    JsonObject card(JsonObject g) {
        JsonObject shop = shops.getOrDefault(str(g, "merchantCode"), new JsonObject());
        JsonObject sku = skus(g).size() == 0 ? new JsonObject() : skus(g).get(0).getAsJsonObject();
        JsonObject c = obj("id", str(g, "id"), "goodsCode", str(g, "goodsCode"), "goodsItemCode", str(g, "goodsCode"),
                "goodsName", str(g, "goodsName"), "price", price(g).toPlainString(), "spuLog", logo(g), "goodsLogo", logo(g),
                "salesVolume", str(g, "salesVolume"), "categoryId", str(g, "categoryId"), "brandName", brandName(str(g, "id")),
                "transactionType", num(str(g, "transactionType")), "goodStatus", "1", "publishStatus", "1", "isSafe", 0,
                "merchantCode", str(shop, "merchantCode"), "merchantName", str(shop, "merchantName"),
                "merchantAvatar", avatar(shop), "merchantLogo", avatar(shop), "merchantLevel", str(shop, "merchantLevel"),
                "merchantType", str(shop, "merchantType"), "totalGoodsStock", stock(g));
        JsonObject dto = obj("merchantCode", str(shop, "merchantCode"), "merchantName", str(shop, "merchantName"),
                "merchantLogo", avatar(shop), "merchantLevel", str(shop, "merchantLevel"), "merchantType", str(shop, "merchantType"),
                "merchantScore", Float.parseFloat(str(shop, "merchantLevel").isEmpty() ? "0" : str(shop, "merchantLevel")));
        c.add("merchantDetailDTO", dto);
        c.add("details", obj("goodsLeasePriceDay", str(sku, "goodsLeasePriceDay"), "goodsDepositPrice", str(sku, "goodsDepositPrice"),
                "goodsOriginalPrice", str(sku, "goodsPrice"), "goodsLogo", logo(g)));
        return c;
    }

    private static int stock(JsonObject g) {
        int n = 0;
        for (JsonElement e : skus(g)) n += num(str(e.getAsJsonObject(), "goodsStock"));
        return n;
    }

    private String brandName(String goodsId) {
        for (JsonElement e : server.catalog.list("brands")) {
            JsonObject b = e.getAsJsonObject();
            for (JsonElement id : b.getAsJsonArray("goods")) if (id.getAsString().equals(goodsId)) return str(b, "brandName");
        }
        return "";
    }

    private String brandCode(String goodsId) {
        for (JsonElement e : server.catalog.list("brands")) {
            JsonObject b = e.getAsJsonObject();
            for (JsonElement id : b.getAsJsonArray("goods")) if (id.getAsString().equals(goodsId)) return str(b, "brandCode");
        }
        return "";
    }

    /** ShopDetailInfoBean.data: the goods with its skus, specs, parameters, shop and the viewer's collect mark. */
    private Answer detail(Call c) {
        JsonObject g = goods(c.tail());
        JsonObject shop = shops.getOrDefault(str(g, "merchantCode"), new JsonObject());
        Accounts.Member m = viewer(c);
        List<BigDecimal> prices = prices(g);
        JsonObject d = g.deepCopy();
        JsonArray skus = new JsonArray();
        for (JsonElement e : skus(g)) {
            JsonObject sku = e.getAsJsonObject().deepCopy();
            sku.addProperty("goodsLogo", logo(g));
            sku.addProperty("goodsItemCode", str(g, "goodsCode"));
            sku.addProperty("goodsOriginalPrice", str(sku, "goodsPrice"));
            skus.add(sku);
        }
        d.add("skus", skus);
        String carousel = !str(g, "goodsCarouselImage").isEmpty() ? str(g, "goodsCarouselImage") : logo(g) + "," + image("goods", str(g, "id") + "-2");
        d.addProperty("goodsLogo", logo(g));
        d.addProperty("goodsItemCode", str(g, "goodsCode"));
        d.addProperty("minPrice", prices.stream().min(Comparator.naturalOrder()).orElse(BigDecimal.ZERO).toPlainString());
        d.addProperty("maxPrice", prices.stream().max(Comparator.naturalOrder()).orElse(BigDecimal.ZERO).toPlainString());
        d.addProperty("goodsCarouselImage", carousel);
        d.addProperty("goodsInfoImage", g.has("goodsInfoImage") ? str(g, "goodsInfoImage") : image("goods", str(g, "id") + "-info"));
        d.addProperty("goodsSketch", str(g, "goodsDescribe"));
        d.addProperty("goodsInfo", str(g, "goodsDescribe"));
        d.addProperty("goodsParam", params(g).toString());
        d.addProperty("goodsSkuName", "");
        d.addProperty("isSafe", "");
        d.addProperty("buyerReading", "");
        d.addProperty("goodsExpressType", "1");
        d.addProperty("distributionType", "2");
        d.addProperty("merchantName", str(shop, "merchantName"));
        d.addProperty("merchantAddress", str(shop, "merchantAddress"));
        d.addProperty("merchantProvinceName", str(shop, "provinceName"));
        d.addProperty("merchantCityName", str(shop, "cityName"));
        d.addProperty("merchantAreaName", str(shop, "cityName"));
        d.addProperty("cloudCommunicationNumber", str(shop, "merchantCode"));
        d.addProperty("isCollect", m != null && collected(m, COLLECT_GOODS, str(g, "id")) ? 1 : 2);
        d.addProperty("collectionVolume", collectors(COLLECT_GOODS, str(g, "id")));
        d.addProperty("commentVolume", commentsOf(str(g, "id")).size());
        d.addProperty("goodsCarNum", 0);
        d.addProperty("unitName", forSale(g) ? "件" : "天");
        if (str(g, "selfPoint").isEmpty()) d.addProperty("selfPoint", server.pickups.idsOf(str(g, "merchantCode"))); // the shop's pickup points
        return Answer.okData(d);
    }

    /** goodsParam: [{liftParams, rightParams}] from the specs, then the deposit. */
    private static JsonArray params(JsonObject g) {
        JsonArray out = new JsonArray();
        for (JsonElement e : g.has("attributeVOs") ? g.getAsJsonArray("attributeVOs") : new JsonArray()) {
            List<String> values = new ArrayList<>();
            for (JsonElement v : e.getAsJsonObject().getAsJsonArray("values")) values.add(str(v.getAsJsonObject(), "attrValue"));
            out.add(obj("liftParams", str(e.getAsJsonObject(), "attrName"), "rightParams", String.join("/", values)));
        }
        out.add(obj("liftParams", "押金", "rightParams", str(g, "goodsDepositPrice") + "元"));
        return out;
    }

    /** DetaiReComendBean.data: other goods of the same first-level category, best sellers first. */
    private Answer recommendation(Call c) {
        JsonObject g = goods(c.tail());
        String top = topCategory(str(g, "categoryId"));
        JsonArray out = new JsonArray();
        for (JsonObject o : sorted(x -> !x.equals(g) && topCategory(str(x, "categoryId")).equals(top), "3")) {
            JsonObject card = card(o);
            card.addProperty("isSafe", "");
            out.add(card);
        }
        return Answer.okData(out);
    }

    // ---- feed ----

    /** BannerBean: ?bannerPosition&bannerType, in bannerSort order. */
    private Answer banners(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.catalog.list("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (!c.query("bannerPosition").isEmpty() && !c.query("bannerPosition").equals(str(b, "bannerPosition"))) continue;
            if (!c.query("bannerType").isEmpty() && !c.query("bannerType").equals(str(b, "bannerType"))) continue;
            b.addProperty("bannerImgPath", image("banner", str(b, "id")));
            b.addProperty("bannerStatus", "1");
            out.add(b);
        }
        return Answer.ok("成功", out);
    }

    /** HotDayBean.data: the hot lists, each with the goods it names. */
    private Answer prefectures(Call c) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : server.catalog.list("prefectures")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            i++;
            p.addProperty("prefectureLogo", image("prefecture", String.valueOf(i)));
            p.addProperty("prefectureBackDrop", image("prefecture", i + "-back"));
            out.add(p);
        }
        return Answer.okData(out);
    }

    /** DivisionHomeBean.data: each second-level category that holds goods, with up to three of them. */
    private JsonArray divisions() {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.catalog.list("categories")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("categoryListDTOList")) {
                String id = str(s.getAsJsonObject(), "categoryId");
                List<JsonObject> in = sorted(g -> ancestors(str(g, "categoryId")).contains(id), "3");
                if (in.isEmpty()) continue;
                JsonObject d = obj("id", id, "categoryName", str(s.getAsJsonObject(), "categoryName"),
                        "categoryImg", image("division", id), "categorySynopsis", in.size() + "件好物");
                JsonArray cards = new JsonArray();
                in.stream().limit(3).forEach(g -> cards.add(card(g)));
                d.add("goods", cards);
                out.add(d);
            }
        }
        return out;
    }

    /** OrderRollBean: one line per goods that has sales, best sellers first. */
    private JsonArray broadcast() {
        JsonArray out = new JsonArray();
        for (JsonObject g : sorted(g -> num(str(g, "salesVolume")) > 0, "3")) {
            out.add(str(g, "salesVolume") + "人" + (forSale(g) ? "买了" : "租了") + str(g, "goodsName"));
        }
        return out;
    }

    /** RecommendGoodsBean: ?pageNum&pageSize[&transactionType], best sellers first. */
    private Answer recommended(Call c) {
        String type = c.query("transactionType");
        return page(c, sorted(g -> type.isEmpty() || str(g, "transactionType").equals(type), "3"));
    }

    // ---- goods lists ----

    /**
     * findGoodsList, UserGoods/findPage and findUserLikeGoodsList: a JSON filter (goodsName, merchantCode,
     * categoryOneId/TwoId/ThreeId, brandId, minPrice, maxPrice, spuIds) and sort (3 best sellers,
     * 4 dearest first, 7 newest first); ?pageNum&pageSize.
     */
    private Answer goodsPage(Call c) {
        JsonObject f = c.json();
        String name = str(f, "goodsName"), shop = str(f, "merchantCode"), brand = str(f, "brandId");
        String category = !str(f, "categoryOneId").isEmpty() ? str(f, "categoryOneId")
                : !str(f, "categoryTwoId").isEmpty() ? str(f, "categoryTwoId") : str(f, "categoryThreeId");
        BigDecimal min = decimal(str(f, "minPrice")), max = decimal(str(f, "maxPrice"));
        Set<String> ids = str(f, "spuIds").isEmpty() ? null : new HashSet<>(Arrays.asList(str(f, "spuIds").split(",")));
        Predicate<JsonObject> match = g -> (name.isEmpty() || name.equals("null") || str(g, "goodsName").contains(name))
                && (shop.isEmpty() || shop.equals(str(g, "merchantCode")))
                && (category.isEmpty() || ancestors(str(g, "categoryId")).contains(category))
                && (brand.isEmpty() || brand.equals("null") || brand.equals(brandCode(str(g, "id"))))
                && (min == null || price(g).compareTo(min) >= 0)
                && (max == null || price(g).compareTo(max) <= 0)
                && (ids == null || ids.contains(str(g, "id")));
        return page(c, sorted(match, str(f, "sort")));
    }

    private static BigDecimal decimal(String s) {
        try {
            return s.isEmpty() ? null : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    List<JsonObject> sorted(Predicate<JsonObject> match, String sort) {
        List<JsonObject> out = new ArrayList<>(goods.values().stream().filter(match).filter(Shelf::onShelf).toList());
        Comparator<JsonObject> order = switch (sort) {
            case "4" -> Comparator.comparing(Shelf::price).reversed();
            case "7" -> Comparator.comparing((JsonObject g) -> Long.parseLong(str(g, "id"))).reversed();
            default -> Comparator.comparing((JsonObject g) -> num(str(g, "salesVolume"))).reversed();
        };
        out.sort(order);
        return out;
    }

    /** The page ?pageNum&pageSize as {data:{currentPage,total,totalPage,items}, total}. */
    Answer page(Call c, List<JsonObject> all) {
        int size = intParam(c, "pageSize", 10), num = intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(card(all.get(i)));
        return Answer.okData(pageData(items, num, size, all.size())).with("total", all.size());
    }

    static JsonObject pageData(JsonArray items, int num, int size, int total) {
        JsonObject d = obj("currentPage", num, "total", total, "totalPage", (total + size - 1) / size);
        d.add("items", items);
        return d;
    }

    static int intParam(Call c, String name, int dflt) {
        try {
            return Math.max(1, Integer.parseInt(c.query(name)));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The category and the ones above it. */
    private List<String> ancestors(String categoryId) {
        List<String> out = new ArrayList<>();
        for (String id = categoryId; id != null && !id.isEmpty(); id = parentCategory.get(id)) out.add(id);
        return out;
    }

    private String topCategory(String categoryId) {
        List<String> a = ancestors(categoryId);
        return a.isEmpty() ? "" : a.get(a.size() - 1);
    }

    /** BankListBean (sic): [{brandCode, brandName}]. */
    private Answer brands(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : server.catalog.list("brands")) {
            out.add(obj("brandCode", str(e.getAsJsonObject(), "brandCode"), "brandName", str(e.getAsJsonObject(), "brandName")));
        }
        return Answer.ok("成功", out);
    }

    /** CategoryShopListBean.data: the shops that sell goods in the category (?categorId). */
    private Answer shopsOfCategory(Call c) {
        String category = c.query("categorId");
        JsonArray out = new JsonArray();
        for (JsonObject shop : shops.values()) {
            boolean sells = goods.values().stream().anyMatch(g -> str(g, "merchantCode").equals(str(shop, "merchantCode")) && onShelf(g)
                    && (category.isEmpty() || ancestors(str(g, "categoryId")).contains(category)));
            if (sells) out.add(obj("id", str(shop, "id"), "merchantCode", str(shop, "merchantCode"), "merchantName", str(shop, "merchantName"),
                    "merchantAvatar", avatar(shop), "merchantLogo", avatar(shop), "merchantLevel", str(shop, "merchantLevel"),
                    "merchantType", str(shop, "merchantType")));
        }
        return Answer.okData(out).with("total", out.size());
    }

    // ---- goods comments ----

    private List<JsonObject> commentsOf(String goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = goodsComments.size() - 1; i >= 0; i--) {
            if (str(goodsComments.get(i), "goodsId").equals(goodsId)) out.add(goodsComments.get(i));
        }
        return out;
    }

    /** A goods comment (the order evaluation adds them): newest first in the lists. */
    void addGoodsComment(String goodsId, Accounts.Member m, String content, String score, String images, String sku) {
        goodsComments.add(obj("goodsId", goodsId, "memberCode", m.code, "memberName", m.realName, "memberAvatar", m.avatar,
                "commentContext", content, "goodsScore", score, "commentImage", images, "commentGoodsSku", sku,
                "createTime", LocalDateTime.now().format(TIME)));
    }

    /** ComendDetailBean: ?goodsSpuId&pageNum&pageSize, responseData = the comments, total. */
    private Answer goodsCommentPage(Call c) {
        goods(c.query("goodsSpuId"));
        List<JsonObject> all = commentsOf(c.query("goodsSpuId"));
        int size = intParam(c, "pageSize", 10), num = intParam(c, "pageNum", 1);
        JsonArray out = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            JsonObject o = all.get(i).deepCopy();
            o.addProperty("commentId", String.valueOf(goodsComments.indexOf(all.get(i)) + 1));
            if (str(o, "memberAvatar").isEmpty()) o.addProperty("memberAvatar", image("member", str(o, "memberName").hashCode() + ""));
            out.add(o);
        }
        return Answer.ok("成功", out).with("total", all.size());
    }

    // ---- shops ----

    JsonObject shop(String merchantCode) {
        JsonObject s = shops.get(merchantCode);
        if (s == null) throw new ApiError("400", "商户不存在");
        return s;
    }

    JsonObject shopById(String id) {
        return shops.values().stream().filter(s -> str(s, "id").equals(id)).findFirst()
                .orElseThrow(() -> new ApiError("400", "商户不存在"));
    }

    /** BusinessInfoBean.responseData: the shop, its goods count, followers and the viewer's follow mark. */
    private JsonObject shopInfo(JsonObject shop, Accounts.Member m) {
        String code = str(shop, "merchantCode");
        long count = goods.values().stream().filter(g -> str(g, "merchantCode").equals(code) && onShelf(g)).count();
        int goodsCollects = 0;
        for (JsonObject g : goods.values()) if (str(g, "merchantCode").equals(code)) goodsCollects += collectors(COLLECT_GOODS, str(g, "id"));
        JsonObject o = obj("id", str(shop, "id"), "merchantCode", code, "merchantName", str(shop, "merchantName"),
                "merchantAvatar", avatar(shop), "merchantBackgroundLogo", image("shop", str(shop, "id") + "-back"),
                "merchantLevel", str(shop, "merchantLevel"), "goodsNumber", String.valueOf(count),
                "isCollect", m != null && collected(m, FOLLOW_SHOP, str(shop, "id")) ? 1 : 2,
                "collectNumber", collectors(FOLLOW_SHOP, str(shop, "id")), "goodsCollectNumber", goodsCollects);
        return o;
    }

    /** ComendDetailBean.data.items: ?merchantId&pageNum&pageSize, newest first. */
    private Answer shopCommentPage(Call c) {
        String merchantId = c.query("merchantId");
        List<JsonObject> all = new ArrayList<>();
        for (int i = shopComments.size() - 1; i >= 0; i--) {
            if (str(shopComments.get(i), "merchantId").equals(merchantId)) all.add(shopComments.get(i));
        }
        int size = intParam(c, "pageSize", 10), num = intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(shopCommentView(all.get(i)));
        return Answer.okData(pageData(items, num, size, all.size())).with("total", all.size());
    }

    /** A shop comment as ComendDetailBean.ResponseDataShopBean reads it, with the shop's replies (Comments) in "childen". */
    JsonObject shopCommentView(JsonObject comment) {
        JsonObject o = comment.deepCopy();
        o.addProperty("id", String.valueOf(shopComments.indexOf(comment) + 1));
        if (str(o, "customerAvatar").isEmpty()) o.addProperty("customerAvatar", image("member", str(o, "customerName").hashCode() + ""));
        if (!o.has("commentContext")) o.addProperty("commentContext", str(o, "commentContent"));
        server.comments.addReplies(o);
        return o;
    }

    /** ReleaseShopCommentsActivity: {merchantId, commentContext, commentImage, commentVideo, merchantShopScore, features}. */
    private Answer addShopComment(Call c) {
        JsonObject b = c.json();
        if (!str(b, "parentId").isEmpty()) return server.comments.shopReply(c.member, b); // ShopCommentReplyActivity
        shopById(str(b, "merchantId"));
        if (str(b, "commentContext").isEmpty()) throw new ApiError("400", "评论内容不能为空");
        JsonObject o = obj("merchantId", str(b, "merchantId"), "memberCode", c.member.code, "customerName", c.member.realName,
                "customerAvatar", c.member.avatar, "commentContent", str(b, "commentContext"), "commentContext", str(b, "commentContext"),
                "commentImage", str(b, "commentImage"),
                "commentVideo", str(b, "commentVideo"), "merchantShopScore", str(b, "merchantShopScore"),
                "features", str(b, "features"), "createDate", LocalDateTime.now().format(TIME));
        shopComments.add(o);
        return Answer.ok("评论成功", null);
    }

    // ---- collects and follows ----

    boolean collected(Accounts.Member m, int type, String id) {
        return collects.getOrDefault(m.code, Set.of()).contains(type + ":" + id);
    }

    int collectors(int type, String id) {
        int n = 0;
        for (Set<String> s : collects.values()) if (s.contains(type + ":" + id)) n++;
        return n;
    }

    /** bbsCollect/add {collectType, sourceId}: goods and shops here, posts and comments in Community. */
    private Answer collect(Call c) {
        JsonObject b = c.json();
        int type = b.has("collectType") ? b.get("collectType").getAsInt() : 0;
        String id = str(b, "sourceId");
        if (type != FOLLOW_SHOP && type != COLLECT_GOODS) return server.community.collect(c, type, id, true);
        if (type == COLLECT_GOODS) goods(id);
        else shopById(id);
        collects.computeIfAbsent(c.member.code, k -> new java.util.LinkedHashSet<>()).add(type + ":" + id);
        return Answer.ok(type == COLLECT_GOODS ? "收藏成功" : "关注成功", null);
    }

    /** bbsCollect/cancelCollect ?collectType&sourceId. */
    private Answer uncollect(Call c) {
        int type = Integer.parseInt(c.query("collectType").isEmpty() ? "0" : c.query("collectType"));
        String id = c.query("sourceId");
        if (type != FOLLOW_SHOP && type != COLLECT_GOODS) return server.community.collect(c, type, id, false);
        if (!collects.getOrDefault(c.member.code, new HashSet<>()).remove(type + ":" + id)) {
            throw new ApiError("400", type == COLLECT_GOODS ? "未收藏该商品" : "未关注该商户");
        }
        return Answer.ok(type == COLLECT_GOODS ? "取消收藏" : "取消关注", null);
    }

    private List<String> collectedIds(Accounts.Member m, int type) {
        List<String> out = new ArrayList<>();
        for (String k : collects.getOrDefault(m.code, Set.of())) if (k.startsWith(type + ":")) out.add(0, k.substring(k.indexOf(':') + 1));
        return out;
    }

    /** HomeShopListBean: the member's collected goods, latest first. */
    private Answer collectedGoods(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (String id : collectedIds(c.member, COLLECT_GOODS)) if (goods.containsKey(id)) all.add(goods.get(id));
        return page(c, all);
    }

    /** MineFollowList: the member's followed shops, latest first. */
    private Answer followedShops(Call c) {
        List<String> ids = collectedIds(c.member, FOLLOW_SHOP);
        int size = intParam(c, "pageSize", 10), num = intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(ids.size(), num * size); i++) {
            JsonObject s = shopById(ids.get(i));
            items.add(obj("id", str(s, "id"), "merchantCode", str(s, "merchantCode"), "merchantName", str(s, "merchantName"),
                    "merchantType", str(s, "merchantType"), "merchantAvatar", avatar(s), "merchantPhone", str(s, "merchantPhone"),
                    "merchantLevel", Integer.parseInt(str(s, "merchantLevel"))));
        }
        return Answer.okData(pageData(items, num, size, ids.size())).with("total", ids.size());
    }

    // ---- pictures ----

    /** A small PNG in a colour taken from the picture's name, so each goods, shop or banner has its own. */
    private Answer picture(Call c) throws IOException {
        int rgb = 0x404040 | (c.tail.hashCode() & 0xBFBFBF);
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, (x / 16 + y / 16) % 2 == 0 ? rgb : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Answer.raw("image/png", out.toByteArray());
    }
}
