package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The merchant side's shop and goods: each merchant member (CUST01) has one
 * shop in Shelf.shops (a seed shop whose merchantPhone is the member's phone, else one opened on
 * first use, not yet authenticated); the goods a merchant releases go into Shelf.goods, where the
 * customer side lists them once they are on the shelf. Goods states as the app reads them:
 * publishStatus 1 on the shelf, 2 taken off, 3 never on it; goodsStatus 1 passed, 2 waiting for the
 * platform's review (asked for by "shelf up"), 3 rejected. The review is the platform's:
 * BackendServer.reviewGoods.
 */
final class Merchants {

    private final BackendServer server;
    private int goodsSeq = 5000, skuSeq = 50000;

    Merchants(BackendServer server) {
        this.server = server;
        // seed: merchant shops (with their phones), their comments, and goods not on the shelf (customers don't see them)
        for (JsonElement e : server.catalog.list("merchantShops")) {
            server.shelf.shops.put(str(e.getAsJsonObject(), "merchantCode"), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : server.catalog.list("merchantShopComments")) server.shelf.shopComments.add(e.getAsJsonObject().deepCopy());
        for (JsonElement e : server.catalog.list("merchantGoods")) {
            server.shelf.goods.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
        }
    }

    void register(BackendServer s) {
        s.route("GET", "/api/crm/merchantBase/findDetail", true, c -> Answer.ok("成功", detail(shopOf(c.member), c.member)));
        s.route("POST", "/api/crm/merchantBase/editMerchantBase", true, this::editShop);
        s.route("GET", "/api/goods/goodsSpuEntity/selectCount", true, this::goodsCounts);
        s.route("POST", "/api/goods/goodsSpuEntity/insert", true, this::insert);
        s.route("POST", "/api/goods/goodsSpuEntity/edit", true, this::edit);
        s.route("GET", "/api/goods/goodsSpuEntity/find/*", true, c -> Answer.okData(goodsInfo(own(c, c.tail()))));
        s.route("POST", "/api/goods/goodsSpuEntity/findPage", true, this::goodsPage);
        s.route("GET", "/api/goods/category/findGoodsCategoryTree/*", false, this::categoryPath);
    }

    // ---- the merchant's shop ----

    /** The caller's shop; a merchant without one gets a new, unauthenticated shop. */
    JsonObject shopOf(Accounts.Member m) {
        if (!Accounts.MERCHANT.equals(m.userType)) throw new ApiError("400", "请先登录商家账号");
        for (JsonObject s : server.shelf.shops.values()) if (str(s, "merchantPhone").equals(m.phone)) return s;
        int id = 1;
        for (JsonObject s : server.shelf.shops.values()) id = Math.max(id, Integer.parseInt(str(s, "id")) + 1);
        JsonObject s = obj("id", String.valueOf(id), "merchantCode", "S" + (100000 + id), "merchantName", "店铺" + m.phone.substring(7),
                "merchantAvatar", "", "merchantLevel", "0", "merchantType", "", "authenticationStatus", "1",
                "provinceName", "", "cityName", "", "merchantAddress", "", "merchantPhone", m.phone, "isNameUpdateSign", "true");
        server.shelf.shops.put(str(s, "merchantCode"), s);
        return s;
    }

    /** authenticationStatus: 1 none, 2 passed, 3 under review, 4 rejected (seed shops have passed). */
    static String authStatus(JsonObject shop) {
        return str(shop, "authenticationStatus").isEmpty() ? "2" : str(shop, "authenticationStatus");
    }

    /** BusinessInfoBean.responseData; the merchant's IM id is the member's code, as for every member. */
    private JsonObject detail(JsonObject s, Accounts.Member m) {
        return obj("id", str(s, "id"), "merchantCode", str(s, "merchantCode"), "merchantName", str(s, "merchantName"),
                "merchantAvatar", server.shelf.avatar(s), "merchantLevel", str(s, "merchantLevel").isEmpty() ? "0" : str(s, "merchantLevel"),
                "merchantType", str(s, "merchantType"), "authenticationStatus", authStatus(s),
                "mainCategoryName", str(s, "mainCategoryName"), "mainCategoryNameDetail", str(s, "mainCategoryName"),
                "businessRealName", str(s, "businessRealName"), "companyName", str(s, "companyName"),
                "isNameUpdateSign", str(s, "isNameUpdateSign").isEmpty() ? "true" : str(s, "isNameUpdateSign"),
                "merchantPhone", str(s, "merchantPhone"),
                "merchantMobile", str(s, "merchantMobile").isEmpty() ? str(s, "merchantPhone") : str(s, "merchantMobile"),
                "merchantProvinceName", str(s, "provinceName"), "merchantCityName", str(s, "cityName"),
                "merchantAreaName", str(s, "areaName"), "merchantAddress", str(s, "merchantAddress"),
                "merchantSign", str(s, "merchantSign"), "cloudCommunicationNumber", m.code);
    }

    /**
     * editMerchantBase: the fields sent replace the shop's; an empty merchantName keeps the name.
     * The name may be changed once (isNameUpdateSign "true" until then, "false" after).
     */
    private Answer editShop(Call c) {
        JsonObject s = shopOf(c.member), b = c.json();
        String name = str(b, "merchantName");
        if (!name.isEmpty() && !name.equals(str(s, "merchantName"))) {
            if ("false".equals(str(s, "isNameUpdateSign"))) throw new ApiError("400", "已经修改过了");
            s.addProperty("merchantName", name);
            s.addProperty("isNameUpdateSign", "false");
        }
        if (b.has("merchantMobile")) {
            if (!str(b, "merchantMobile").matches("1\\d{10}")) throw new ApiError("400", "店铺电话格式错误");
            s.addProperty("merchantMobile", str(b, "merchantMobile"));
        }
        for (String k : new String[]{"merchantAvatar", "merchantAddress"}) {
            if (b.has(k)) s.addProperty(k, str(b, k));
        }
        if (b.has("merchantProvinceName")) s.addProperty("provinceName", str(b, "merchantProvinceName"));
        if (b.has("merchantCityName")) s.addProperty("cityName", str(b, "merchantCityName"));
        if (b.has("merchantAreaName")) s.addProperty("areaName", str(b, "merchantAreaName"));
        return Answer.ok("成功", null);
    }

    // ---- the merchant's goods ----

    private List<JsonObject> goodsOf(JsonObject shop) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : server.shelf.goods.values()) if (str(g, "merchantCode").equals(str(shop, "merchantCode"))) out.add(g);
        return out;
    }

    static String publishStatus(JsonObject g) {
        return str(g, "publishStatus").isEmpty() ? "1" : str(g, "publishStatus");
    }

    static String goodsStatus(JsonObject g) {
        return str(g, "goodsStatus").isEmpty() ? "1" : str(g, "goodsStatus");
    }

    /** The caller's own goods. */
    private JsonObject own(Call c, String id) {
        JsonObject g = server.shelf.goods(id);
        if (!str(g, "merchantCode").equals(str(shopOf(c.member), "merchantCode"))) throw new ApiError("400", "商品不存在");
        return g;
    }

    /** GoodsStateBean.data: the goods on the shelf, taken off, never on it. */
    private Answer goodsCounts(Call c) {
        int[] n = new int[4];
        for (JsonObject g : goodsOf(shopOf(c.member))) n[Integer.parseInt(publishStatus(g))]++;
        return Answer.okData(obj("soldOn", String.valueOf(n[1]), "soldOut", String.valueOf(n[2]), "soldWait", String.valueOf(n[3])));
    }

    /** GoodsULQueryBean: {merchantCode, sort, publishStatus?} ?pageNum&pageSize, newest first. */
    private Answer goodsPage(Call c) {
        JsonObject f = c.json();
        String status = str(f, "publishStatus");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : goodsOf(shopOf(c.member))) if (status.isEmpty() || status.equals(publishStatus(g))) all.add(g);
        all.sort(Comparator.comparing((JsonObject g) -> Long.parseLong(str(g, "id"))).reversed());
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) items.add(row(all.get(i)));
        return Answer.okData(Shelf.pageData(items, num, size, all.size())).with("total", all.size());
    }

    /** One row of the merchant's lists (GoodsULQueryBean.ResponseDataBean). */
    private JsonObject row(JsonObject g) {
        JsonObject sku = g.getAsJsonArray("skus").get(0).getAsJsonObject();
        boolean sale = Shelf.forSale(g);
        String logo = server.shelf.logo(g);
        JsonObject r = obj("id", str(g, "id"), "goodsName", str(g, "goodsName"), "goodsLogo", logo,
                "goodsStatus", goodsStatus(g), "publishStatus", publishStatus(g), "goodsOriginalPrice", str(sku, "goodsOriginalPrice"),
                "goodsLeasePrice", str(sku, "goodsLeasePriceDay"), "goodsDepositPrice", str(sku, "goodsDepositPrice"),
                "goodsStock", str(sku, "goodsStock"), "salesVolume", str(g, "salesVolume"), "isSafe", str(g, "isSafe"),
                "collectionVolume", String.valueOf(server.shelf.collectors(Shelf.COLLECT_GOODS, str(g, "id"))),
                "browsingVolume", "0", "commentVolume", "0", "unitName", sale ? "件" : "天",
                "createDate", str(g, "createDate"), "createTime", str(g, "createDate"));
        r.add("details", obj("goodsDepositPrice", str(sku, "goodsDepositPrice"),
                "goodsLeasePriceDay", sale ? null : str(sku, "goodsLeasePriceDay"), "goodsOriginalPrice", str(sku, "goodsOriginalPrice"),
                "goodsPrice", str(sku, "goodsPrice"), "goodsStock", Integer.parseInt(str(sku, "goodsStock")),
                "goodsSkuName", str(sku, "goodsSkuName"), "goodsLogo", logo, "createDate", str(g, "createDate")));
        return r;
    }

    /** PersonalGoodsInfoBean.data: what the edit screen fills in. */
    private JsonObject goodsInfo(JsonObject g) {
        JsonObject sku = g.getAsJsonArray("skus").get(0).getAsJsonObject();
        String carousel = str(g, "goodsCarouselImage").isEmpty() ? server.shelf.logo(g) : str(g, "goodsCarouselImage");
        JsonObject d = obj("id", str(g, "id"), "goodsCode", str(g, "goodsCode"), "goodsName", str(g, "goodsName"),
                "categoryId", str(g, "categoryId"), "transactionType", g.get("transactionType").getAsInt(),
                "goodsCarouselImage", carousel, "goodsInfoImage", str(g, "goodsInfoImage"), "goodsInfo", str(g, "goodsDescribe"),
                "goodsExpressType", str(g, "goodsExpressType").isEmpty() ? "1" : str(g, "goodsExpressType"),
                "isSafe", str(g, "isSafe"), "selfPoint", str(g, "selfPoint"));
        d.add("sku", obj("id", str(sku, "id"), "spuId", str(g, "id"), "goodsItemCode", str(g, "goodsCode"),
                "goodsLeasePriceDay", str(sku, "goodsLeasePriceDay"), "goodsDepositPrice", str(sku, "goodsDepositPrice"),
                "goodsPrice", str(sku, "goodsPrice"), "goodsOriginalPrice", str(sku, "goodsOriginalPrice"),
                "goodsStock", Integer.parseInt(str(sku, "goodsStock")), "isSafe", str(g, "isSafe")));
        return d;
    }

    /** ReleaseActivity: {goodsName, categoryId, goodsCarouselImage, goodsInfo, goodsInfoImage, spuLog, ..., sku{...}}. */
    private Answer insert(Call c) {
        JsonObject shop = shopOf(c.member);
        if (!"2".equals(authStatus(shop))) throw new ApiError("400", "您还没有认证,请先去认证");
        JsonObject b = c.json();
        JsonObject g = obj("id", String.valueOf(++goodsSeq), "goodsCode", "G" + goodsSeq, "merchantCode", str(shop, "merchantCode"),
                "salesVolume", "0", "publishStatus", "3", "goodsStatus", "1", "createDate", LocalDateTime.now().format(Shelf.TIME));
        g.add("attributeVOs", new JsonArray());
        JsonObject sku = obj("id", String.valueOf(++skuSeq));
        sku.add("attrValueIds", new JsonArray());
        JsonArray skus = new JsonArray();
        skus.add(sku);
        g.add("skus", skus);
        fill(g, b);
        server.shelf.goods.put(str(g, "id"), g);
        return Answer.okData(new JsonPrimitive(str(g, "id")));
    }

    /**
     * edit: {id, goodsStatus 2} asks for the platform's review before going on the shelf,
     * {id, publishStatus 2} takes it off the shelf, anything else saves the edited goods.
     */
    private Answer edit(Call c) {
        JsonObject b = c.json();
        JsonObject g = own(c, str(b, "id"));
        if (b.has("goodsStatus")) {
            if (!"2".equals(str(b, "goodsStatus"))) throw new ApiError("400", "商品状态错误");
            if ("1".equals(publishStatus(g))) throw new ApiError("400", "商品已在架上");
            g.addProperty("goodsStatus", "2");
            return Answer.ok("已提交上架审核", null).with("data", str(g, "id"));
        }
        if (b.has("publishStatus")) {
            if (!"2".equals(str(b, "publishStatus")) || !"1".equals(publishStatus(g))) throw new ApiError("400", "商品不在架上");
            g.addProperty("publishStatus", "2");
            return Answer.ok("下架成功", null);
        }
        if ("1".equals(publishStatus(g))) throw new ApiError("400", "请先下架商品再编辑");
        fill(g, b);
        return Answer.okData(new JsonPrimitive(str(g, "id")));
    }

    /** Checks the released or edited goods and copies it into g (the one sku of a released goods). */
    private void fill(JsonObject g, JsonObject b) {
        JsonObject s = b.has("sku") && b.get("sku").isJsonObject() ? b.getAsJsonObject("sku") : new JsonObject();
        int type = str(b, "transactionType").equals("2") ? 2 : 1;
        if (!isLeaf(str(b, "categoryId"))) throw new ApiError("400", "请选择商品分类");
        if (str(b, "goodsName").isEmpty()) throw new ApiError("400", "请输入商品名称");
        if (str(b, "goodsCarouselImage").isEmpty()) throw new ApiError("400", "请添加商品图片");
        int stock;
        try {
            stock = Integer.parseInt(str(s, "goodsStock"));
        } catch (NumberFormatException e) {
            throw new ApiError("400", "请输入库存数量");
        }
        if (stock < 0) throw new ApiError("400", "请输入库存数量");
        String rent = price(s, "goodsLeasePriceDay", type == 1, "请输入商品租金");
        String deposit = price(s, "goodsDepositPrice", type == 1, "请输入商品押金");
        String sale = price(s, "goodsPrice", type == 2, "请输入商品售价");
        String original = price(s, "goodsOriginalPrice", type == 2, "请输入商品原价");
        for (String k : new String[]{"goodsName", "categoryId", "goodsCarouselImage", "goodsInfoImage", "isSafe", "goodsExpressType",
                "distributionType", "goodsKeywords", "leasingMethod"}) {
            g.addProperty(k, str(b, k));
        }
        g.addProperty("transactionType", type);
        g.addProperty("goodsDescribe", str(b, "goodsInfo"));
        String[] pictures = str(b, "goodsCarouselImage").split(",");
        String logo = str(b, "spuLog").isEmpty() ? pictures[pictures.length - 1] : str(b, "spuLog");
        g.addProperty("goodsLogo", logo);
        g.addProperty("goodsDepositPrice", deposit);
        JsonObject sku = g.getAsJsonArray("skus").get(0).getAsJsonObject();
        sku.addProperty("goodsSkuName", str(s, "goodsSkuName").isEmpty() ? str(b, "goodsName") : str(s, "goodsSkuName"));
        sku.addProperty("goodsLeasePriceDay", rent);
        sku.addProperty("goodsDepositPrice", deposit);
        sku.addProperty("goodsPrice", sale);
        sku.addProperty("goodsOriginalPrice", original);
        sku.addProperty("goodsStock", String.valueOf(stock));
    }

    /** A price the goods needs (a number above 0, at most two decimals), or "" when it needs none. */
    private static String price(JsonObject sku, String name, boolean needed, String message) {
        if (!needed) return "";
        try {
            BigDecimal p = new BigDecimal(str(sku, name));
            if (p.signum() <= 0 || p.scale() > 2) throw new ApiError("400", message);
            return p.toPlainString();
        } catch (NumberFormatException e) {
            throw new ApiError("400", message);
        }
    }

    /** The platform's review of goods waiting for it: passed goods go on the shelf. */
    void review(String goodsId, boolean pass) {
        JsonObject g = server.shelf.goods(goodsId);
        if (!"2".equals(goodsStatus(g))) throw new IllegalStateException("goods " + goodsId + " is not waiting for review");
        g.addProperty("goodsStatus", pass ? "1" : "3");
        if (pass) g.addProperty("publishStatus", "1");
        server.messages.toShop(server.shelf.shop(str(g, "merchantCode")), pass ? "商品审核通过,已上架" : "商品审核未通过",
                str(g, "goodsName"), server.shelf.logo(g));
    }

    // ---- categories ----

    private boolean isLeaf(String categoryId) {
        List<JsonObject> path = categoryPath(server.catalog.list("categories"), categoryId);
        return path != null && path.size() == 3;
    }

    /** The categories from the top down to the one with the id, or null. */
    private static List<JsonObject> categoryPath(JsonArray list, String id) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "categoryId").equals(id)) return new ArrayList<>(List.of(c));
            if (c.has("categoryListDTOList")) {
                List<JsonObject> below = categoryPath(c.getAsJsonArray("categoryListDTOList"), id);
                if (below != null) {
                    below.add(0, c);
                    return below;
                }
            }
        }
        return null;
    }

    /** GoodsTypeBean.responseData: the category's path from the top, each level in childVO. */
    private Answer categoryPath(Call c) {
        List<JsonObject> path = categoryPath(server.catalog.list("categories"), c.tail());
        if (path == null) throw new ApiError("400", "分类不存在");
        JsonObject out = null;
        for (int i = path.size() - 1; i >= 0; i--) {
            JsonObject level = obj("id", str(path.get(i), "categoryId"), "categoryName", str(path.get(i), "categoryName"),
                    "categoryIcon", str(path.get(i), "categoryIcon"));
            if (out != null) level.add("childVO", out);
            out = level;
        }
        return Answer.ok("成功", out);
    }
}
