package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The spec (SKU) of goods the choosers ask for, and each member's cart: goods added from
 * the rent chooser with their spec, count and lease term, listed by shop, counted, deleted.
 */
final class Cart {

    private final BackendServer server;
    /** member code -> cart lines, in the order added. */
    private final Map<String, List<JsonObject>> carts = new LinkedHashMap<>();
    private int seq;

    Cart(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("GET", "/api/goods/UserGoods/findSku", false, this::findSku);
        s.route("POST", "/api/goods/cart/addCart", true, this::add);
        s.route("GET", "/api/goods/cart/findCartList", true, c -> Answer.ok("成功", list(c.member)));
        s.route("POST", "/api/goods/cart/deleteCart/*", true, this::delete);
        s.route("POST", "/api/goods/cart/modifyCartCount", true, this::modifyCount);
    }

    // ---- specs ----

    static JsonObject sku(JsonObject goods, String skuId) {
        for (JsonElement e : goods.getAsJsonArray("skus")) if (str(e.getAsJsonObject(), "id").equals(skuId)) return e.getAsJsonObject();
        throw new ApiError("400", "商品规格不存在");
    }

    /** The spec's values as the orders carry them: {"颜色":"黑色","存储":"128G"}; a spec without values (goods a merchant released) by its name. */
    static String skuName(JsonObject goods, JsonObject sku) {
        JsonObject names = new JsonObject();
        for (JsonElement id : sku.getAsJsonArray("attrValueIds")) {
            for (JsonElement a : goods.getAsJsonArray("attributeVOs")) {
                for (JsonElement v : a.getAsJsonObject().getAsJsonArray("values")) {
                    if (str(v.getAsJsonObject(), "id").equals(id.getAsString())) {
                        names.addProperty(str(a.getAsJsonObject(), "attrName"), str(v.getAsJsonObject(), "attrValue"));
                    }
                }
            }
        }
        return names.size() == 0 ? str(sku, "goodsSkuName") : names.toString();
    }

    /** leasingMethod 1 day, 2 week, 3 month, 4 quarter, 5 year, 6 hour -> the spec's price field. */
    static String priceKey(String method) {
        return switch (method) {
            case "2" -> "goodsLeasePriceWeek";
            case "3" -> "goodsLeasePriceMonth";
            case "4" -> "goodsLeasePriceQuarter";
            case "5" -> "goodsLeasePriceYear";
            case "6" -> "goodsLeasePriceHour";
            default -> "goodsLeasePriceDay";
        };
    }

    static String unitName(String method) {
        return switch (method) {
            case "2" -> "周";
            case "3" -> "月";
            case "4" -> "季";
            case "5" -> "年";
            case "6" -> "小时";
            default -> "天";
        };
    }

    /** DetailSkuBean.data ?attrIds=v1,v2&goodsId: the spec whose values are exactly those picked. */
    private Answer findSku(Call c) {
        JsonObject goods = server.shelf.goods(c.query("goodsId"));
        Set<String> picked = new HashSet<>(List.of(c.query("attrIds").split(",")));
        picked.remove(""); // goods without specs: no values picked
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            Set<String> ids = new HashSet<>();
            for (JsonElement id : sku.getAsJsonArray("attrValueIds")) ids.add(id.getAsString());
            if (!ids.equals(picked)) continue;
            JsonObject d = sku.deepCopy();
            d.remove("attrValueIds");
            d.addProperty("goodsLogo", server.shelf.logo(goods));
            d.addProperty("goodsItemCode", str(goods, "goodsCode"));
            d.addProperty("goodsOriginalPrice", str(sku, "goodsPrice"));
            d.addProperty("goodsStock", Integer.parseInt(str(sku, "goodsStock")));
            return Answer.okData(d);
        }
        throw new ApiError("400", "该规格已售罄");
    }

    // ---- the cart ----

    List<JsonObject> of(Accounts.Member m) {
        return carts.computeIfAbsent(m.code, k -> new ArrayList<>());
    }

    private JsonObject find(Accounts.Member m, String id) {
        for (JsonObject l : of(m)) if (str(l, "id").equals(id)) return l;
        throw new ApiError("400", "购物车商品不存在");
    }

    /** {spuId, skuId, goodsItemCode, goodsNumber, leasingMethod, leaseNumber, leaseStartTime, leaseEndTime, merchantCode, categoryId}. */
    private Answer add(Call c) {
        JsonObject b = c.json();
        JsonObject goods = server.shelf.goods(str(b, "spuId"));
        JsonObject sku = sku(goods, str(b, "skuId"));
        int number = b.has("goodsNumber") ? b.get("goodsNumber").getAsInt() : 0;
        int term = b.has("leaseNumber") ? b.get("leaseNumber").getAsInt() : 0;
        String method = str(b, "leasingMethod").isEmpty() ? "1" : str(b, "leasingMethod");
        if (number < 1) throw new ApiError("400", "商品数量有误");
        if (term < 1) throw new ApiError("400", "请选择租赁时间");
        if (str(sku, priceKey(method)).isEmpty()) throw new ApiError("400", "该规格不支持此租赁方式");
        for (JsonObject l : of(c.member)) {
            if (str(l, "skuId").equals(str(sku, "id")) && str(l, "leasingMethod").equals(method)
                    && str(l, "leaseStartTime").equals(str(b, "leaseStartTime")) && str(l, "leaseEndTime").equals(str(b, "leaseEndTime"))) {
                setCount(l, Integer.parseInt(str(l, "goodsNumber")) + number);
                return Answer.ok("添加成功", null);
            }
        }
        JsonObject l = obj("id", String.valueOf(++seq), "memberCode", c.member.code, "spuId", str(goods, "id"), "skuId", str(sku, "id"),
                "categoryId", str(goods, "categoryId"), "goodsItemCode", str(goods, "goodsCode"), "goodsName", str(goods, "goodsName"),
                "goodsImage", server.shelf.logo(goods), "goodsSkuName", skuName(goods, sku), "merchantCode", str(goods, "merchantCode"),
                "leasingMethod", method, "rentType", method, "leaseNumber", String.valueOf(term), "goodsLeaseDays", String.valueOf(term),
                "leaseStartTime", str(b, "leaseStartTime"), "leaseEndTime", str(b, "leaseEndTime"),
                "goodsLeasePrice", str(sku, priceKey(method)), "goodsDepositPrice", str(sku, "goodsDepositPrice"),
                "goodsStock", str(sku, "goodsStock"), "cartGoodsStatus", "3", "isValid", "1", "distributionType", "2",
                "goodsExpressType", "1", "sendType", "2", "selfPoint", "");
        setCount(l, number);
        of(c.member).add(l);
        return Answer.ok("添加成功", null);
    }

    /** The count and the totals of a line. */
    private static void setCount(JsonObject l, int number) {
        if (number > Integer.parseInt(str(l, "goodsStock"))) throw new ApiError("400", "库存不足");
        BigDecimal n = BigDecimal.valueOf(number);
        BigDecimal lease = Orders.money(str(l, "goodsLeasePrice")).multiply(new BigDecimal(str(l, "leaseNumber"))).multiply(n);
        BigDecimal deposit = Orders.money(str(l, "goodsDepositPrice")).multiply(n);
        l.addProperty("goodsNumber", String.valueOf(number));
        l.addProperty("goodsCount", String.valueOf(number));
        l.addProperty("goodsTotalLeasePrice", Orders.plain(lease));
        l.addProperty("goodsTotalDepositPrice", Orders.plain(deposit));
        l.addProperty("goodsTotalPrice", Orders.plain(lease.add(deposit)));
    }

    /** QueryCarList.responseData: the lines by shop, newest shop first, and the counts. */
    private JsonObject list(Accounts.Member m) {
        Map<String, JsonArray> byShop = new LinkedHashMap<>();
        List<JsonObject> all = of(m);
        int count = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            byShop.computeIfAbsent(str(all.get(i), "merchantCode"), k -> new JsonArray()).add(all.get(i));
            count += Integer.parseInt(str(all.get(i), "goodsNumber"));
        }
        JsonArray shops = new JsonArray();
        int no = 0;
        for (Map.Entry<String, JsonArray> e : byShop.entrySet()) {
            JsonObject shop = server.shelf.shop(e.getKey());
            JsonObject s = obj("orderNo", ++no, "merchantCode", e.getKey(), "merchantName", str(shop, "merchantName"),
                    "merchantLogo", server.shelf.avatar(shop), "merchantType", str(shop, "merchantType"));
            s.add("cartGoodsListDTOList", e.getValue());
            shops.add(s);
        }
        JsonObject d = obj("totalGoodsCount", String.valueOf(count), "totalGoodsTypeCount", String.valueOf(all.size()));
        d.add("cartListDTOList", shops);
        return d;
    }

    /** /{id,id,...}: the lines go. */
    private Answer delete(Call c) {
        List<JsonObject> gone = new ArrayList<>();
        for (String id : c.tail().split(",")) if (!id.isBlank()) gone.add(find(c.member, id.trim()));
        if (gone.isEmpty()) throw new ApiError("400", "请选择要删除的商品");
        of(c.member).removeAll(gone);
        return Answer.ok("删除成功", null);
    }

    /** {id, goodsCount}. */
    private Answer modifyCount(Call c) {
        JsonObject b = c.json();
        JsonObject l = find(c.member, str(b, "id"));
        int n = Integer.parseInt(str(b, "goodsCount").isEmpty() ? "0" : str(b, "goodsCount"));
        if (n < 1) throw new ApiError("400", "商品数量不能小于1");
        setCount(l, n);
        return Answer.ok("修改成功", null);
    }

    /** Lines ordered from the cart leave it. */
    void ordered(Accounts.Member m, List<String> lineIds) {
        of(m).removeIf(l -> lineIds.contains(str(l, "id")));
    }
}
