package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * Merchant authentication: a personal application (PersonalTrustActivity:
 * addAuthentication) or a company one with its bank account (AddBankCarActivity:
 * merchantAuthentication/add/3) is kept on the shop ("aptitude"), which is then under review
 * (authenticationStatus 3); a rejected one may be corrected and sent again (addAuthentication). The review is the platform's: BackendServer.reviewMerchant passes it
 * (status 2, merchantType 1 personal / 2 company) or rejects it (status 4).
 */
final class MerchantAuth {

    private final BackendServer server;
    private int seq;

    MerchantAuth(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("POST", "/api/crm/merchantAuthentication/addAuthentication", true, this::submit);
        s.route("POST", "/api/auth/merchantAuthentication/add/*", true, this::submit);
        s.route("GET", "/api/crm/merchantAptitude/findDetail", true, this::detail);
    }

    private Answer submit(Call c) {
        JsonObject shop = server.merchants.shopOf(c.member), b = c.json();
        String status = Merchants.authStatus(shop);
        if ("2".equals(status)) throw new ApiError("400", "您已认证,无需重复提交");
        if ("3".equals(status)) throw new ApiError("400", "认证审核中,请耐心等待");
        // a rejected application is corrected: what is sent replaces its fields (the app sends no
        // usable id for it: its authenticationId is the stored status)
        boolean again = "4".equals(status) && shop.has("aptitude");
        JsonObject a = again ? shop.getAsJsonObject("aptitude").deepCopy()
                : obj("authenticationId", String.valueOf(++seq), "merchantCode", str(shop, "merchantCode"));
        for (Map.Entry<String, com.google.gson.JsonElement> e : b.entrySet()) {
            if (e.getKey().equals("authenticationId")) continue;
            if (e.getValue().isJsonPrimitive() && !str(b, e.getKey()).isEmpty()) a.addProperty(e.getKey(), str(b, e.getKey()));
        }
        String id = !str(b, "idNumber").isEmpty() ? str(b, "idNumber") : str(b, "idCard");
        if (!id.isEmpty()) {
            a.addProperty("idNumber", id);
            a.addProperty("idCard", id);
        }
        check(a);
        a.addProperty("applyTime", LocalDateTime.now().format(Shelf.TIME));
        a.addProperty("auditStatus", "1");
        shop.add("aptitude", a);
        shop.addProperty("authenticationStatus", "3");
        shop.addProperty("merchantType", str(a, "authType"));
        return Answer.ok("提交成功", null);
    }

    private static void check(JsonObject a) {
        if (!"1".equals(str(a, "authType")) && !"2".equals(str(a, "authType"))) throw new ApiError("400", "认证类型错误");
        if (str(a, "legalPersonName").isEmpty()) throw new ApiError("400", "姓名不能为空");
        if (!str(a, "idNumber").matches("\\d{17}[\\dXx]")) throw new ApiError("400", "身份证号格式错误");
        if (!str(a, "legalPersonPhone").matches("1\\d{10}")) throw new ApiError("400", "手机号格式错误");
        if (str(a, "legalCardLicensePositive").isEmpty() || str(a, "legalCardLicenseBack").isEmpty()) {
            throw new ApiError("400", "上传图片不能为空");
        }
        if ("2".equals(str(a, "authType"))) {
            if (str(a, "companyName").isEmpty()) throw new ApiError("400", "企业名称不能为空");
            if (str(a, "businessLicence").isEmpty()) throw new ApiError("400", "请上传营业执照");
            if (str(a, "bindCardNo").isEmpty() || str(a, "bankName").isEmpty()) throw new ApiError("400", "请绑定银行卡");
        }
    }

    /** BusinessApplicationDetailBean / PersnalApplicationDetailBean: the application as sent, with the company's address. */
    private Answer detail(Call c) {
        JsonObject shop = server.merchants.shopOf(c.member);
        if (!shop.has("aptitude")) throw new ApiError("400", "还没有认证信息");
        JsonObject a = shop.getAsJsonObject("aptitude").deepCopy();
        for (String k : new String[]{"provinceName", "cityName", "areaName"}) {
            a.addProperty("company" + Character.toUpperCase(k.charAt(0)) + k.substring(1), str(a, k));
        }
        a.addProperty("companyAddress", str(a, "address"));
        for (String k : new String[]{"businessNo", "businessTermType", "termOfStartTime", "termOfEndTime", "handIdCard",
                "businessLicence", "businessLicenceCopy", "taxpayerNo", "companyName", "mainCategoryName"}) {
            if (!a.has(k)) a.addProperty(k, "");
        }
        return Answer.ok("成功", a);
    }

    /** The platform's review of the shop's application. */
    void review(String phone, boolean pass) {
        Accounts.Member m = server.accounts.member(phone, Accounts.MERCHANT, false);
        if (m == null) throw new IllegalStateException("no merchant " + phone);
        JsonObject shop = server.merchants.shopOf(m);
        if (!"3".equals(Merchants.authStatus(shop))) throw new IllegalStateException("no application under review for " + phone);
        JsonObject a = shop.getAsJsonObject("aptitude");
        a.addProperty("auditStatus", pass ? "2" : "3");
        shop.addProperty("authenticationStatus", pass ? "2" : "4");
        server.messages.toShop(shop, pass ? "店铺认证通过" : "店铺认证未通过", str(shop, "merchantName"), server.shelf.avatar(shop));
        if (pass) {
            shop.addProperty("businessRealName", str(a, "legalPersonName"));
            shop.addProperty("companyName", str(a, "companyName"));
            shop.addProperty("mainCategoryName", str(a, "mainCategoryName"));
        }
    }
}
