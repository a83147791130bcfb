package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The merchant's bank cards (withdrawals go to them): personal cards the
 * merchant binds (AddPersonalBankCarActivity: addBindCard, cardType 2, may be unbound) and a
 * company's account given with its authentication (MerchantAuth, cardType 1, listed only). The
 * card holder is the person the shop was authenticated for; the bank is found from the card
 * number's first six digits, as a bank's card-BIN table does (the app does not send the bank).
 */
final class BankCards {

    /** The card-BIN table: the first six digits of a card number and its bank (names as in seed "banks"). */
    private static final Map<String, String> BINS = Map.of(
            "622202", "中国工商银行", "621226", "中国工商银行", "621700", "中国建设银行",
            "622262", "交通银行", "621483", "招商银行", "622588", "招商银行");

    private final BackendServer server;
    /** Personal cards bound, oldest first: {id, memberCode, bankName, bindCardNo, reservePhone, subbranch, cardholderName}. */
    final List<JsonObject> cards = new ArrayList<>();
    private int seq;

    BankCards(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("GET", "/api/common/merchantBindCard/findAuthInfo", true, c -> Answer.ok("成功", holder(c.member)));
        s.route("GET", "/api/crm/merchantBindBusinessCard/findCardList", true, this::list);
        s.route("POST", "/api/crm/merchantBindCard/addBindCard", true, this::add);
        s.route("GET", "/api/crm/merchantBindCard/findDetail/*", true, c -> Answer.ok("成功", personal(card(c.member, c.tail()))));
        s.route("GET", "/api/crm/merchantBindBusinessCard/findDetail/*", true, this::businessDetail);
        s.route("POST", "/api/crm/merchantBindCard/deleteBindCard/*", true, this::delete);
        s.route("GET", "/api/crm/customer/findDefaultBindCard", true, this::defaultCard);
        s.route("GET", "/api/crm/customer/findDefaultBindCard/*", true, this::defaultCard);
    }

    /** A card number as the app shows it: only its last four digits. */
    static String masked(String number) {
        return "**** **** **** " + number.substring(number.length() - 4);
    }

    /** MerchantInfoBean.responseData: the authenticated holder's name and ID number. */
    private JsonObject holder(Accounts.Member m) {
        JsonObject shop = server.merchants.shopOf(m);
        if (!"2".equals(Merchants.authStatus(shop))) throw new ApiError("400", "请先完成商家认证");
        JsonObject a = shop.has("aptitude") ? shop.getAsJsonObject("aptitude") : new JsonObject();
        String name = str(a, "legalPersonName").isEmpty() ? str(shop, "businessRealName") : str(a, "legalPersonName");
        return obj("legalPersonName", name, "idCard", str(a, "idNumber"));
    }

    /** The member's own personal card. */
    JsonObject card(Accounts.Member m, String id) {
        for (JsonObject k : cards) if (str(k, "id").equals(id) && str(k, "memberCode").equals(m.code)) return k;
        throw new ApiError("400", "银行卡不存在");
    }

    private List<JsonObject> cardsOf(Accounts.Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : cards) if (str(k, "memberCode").equals(m.code)) out.add(k);
        return out;
    }

    /** The company account given with the authentication, or null. */
    private JsonObject businessCard(Accounts.Member m) {
        JsonObject shop = server.merchants.shopOf(m);
        if (!"2".equals(Merchants.authStatus(shop)) || !shop.has("aptitude")) return null;
        JsonObject a = shop.getAsJsonObject("aptitude");
        if (str(a, "bindCardNo").isEmpty()) return null;
        return obj("businessCardId", "B" + str(a, "authenticationId"), "bankName", str(a, "bankName"),
                "bindBusinessCardNo", masked(str(a, "bindCardNo")), "companyName", str(a, "companyName"));
    }

    private static JsonObject personal(JsonObject k) {
        return obj("cardId", str(k, "id"), "bankName", str(k, "bankName"), "bindCardNo", masked(str(k, "bindCardNo")));
    }

    /** BankListBean: the company account (cardType 1) and the personal cards (cardType 2). */
    private Answer list(Call c) {
        JsonArray out = new JsonArray();
        JsonObject b = businessCard(c.member);
        if (b != null) {
            out.add(obj("id", str(b, "businessCardId"), "bankName", str(b, "bankName"), "bindBusinessCardNo", str(b, "bindBusinessCardNo"),
                    "cardType", "1", "accountType", "1", "accountStatus", "1"));
        }
        for (JsonObject k : cardsOf(c.member)) {
            out.add(obj("id", str(k, "id"), "bankName", str(k, "bankName"), "bindBusinessCardNo", masked(str(k, "bindCardNo")),
                    "cardType", "2", "accountType", "2", "accountStatus", "1"));
        }
        return Answer.ok("成功", out).with("total", out.size());
    }

    /** {cardholderName, bankCardNo, reservePhone, merchantType, subbranchAdresse}. */
    private Answer add(Call c) {
        JsonObject b = c.json();
        String number = str(b, "bankCardNo").replace(" ", "");
        if (!number.matches("\\d{16,19}")) throw new ApiError("400", "银行卡号格式错误");
        String bank = BINS.get(number.substring(0, 6));
        if (bank == null) throw new ApiError("400", "暂不支持该银行卡");
        if (!str(b, "cardholderName").equals(str(holder(c.member), "legalPersonName"))) {
            throw new ApiError("400", "持卡人须与认证人一致");
        }
        if (!str(b, "reservePhone").matches("1\\d{10}")) throw new ApiError("400", "预留手机号格式错误");
        for (JsonObject k : cardsOf(c.member)) if (str(k, "bindCardNo").equals(number)) throw new ApiError("400", "该银行卡已绑定");
        cards.add(obj("id", String.valueOf(++seq), "memberCode", c.member.code, "bankName", bank, "bindCardNo", number,
                "reservePhone", str(b, "reservePhone"), "subbranch", str(b, "subbranchAdresse"), "cardholderName", str(b, "cardholderName")));
        return Answer.ok("绑定成功", null);
    }

    private Answer businessDetail(Call c) {
        JsonObject b = businessCard(c.member);
        if (b == null || !str(b, "businessCardId").equals(c.tail())) throw new ApiError("400", "银行卡不存在");
        return Answer.ok("成功", b);
    }

    private Answer delete(Call c) {
        cards.remove(card(c.member, c.tail()));
        return Answer.ok("解绑成功", null);
    }

    /**
     * GetDefaultBindBankBean: where a withdrawal goes. /{merchantType}: a company (2) to its account,
     * else (and a company without one) to the newest personal card.
     */
    private Answer defaultCard(Call c) {
        JsonObject b = businessCard(c.member);
        if (b != null && "2".equals(c.tail())) {
            return Answer.ok("成功", obj("cardId", str(b, "businessCardId"), "bankName", str(b, "bankName"), "bindCardNo", str(b, "bindBusinessCardNo")));
        }
        List<JsonObject> mine = cardsOf(c.member);
        if (mine.isEmpty()) throw new ApiError("400", "未绑定银行卡");
        return Answer.ok("成功", personal(mine.get(mine.size() - 1)));
    }

    /** The card a withdrawal names: a personal card or the company account; {bankName, bindCardNo (full)}. */
    JsonObject payee(Accounts.Member m, String cardId) {
        JsonObject b = businessCard(m);
        if (b != null && str(b, "businessCardId").equals(cardId)) {
            return obj("bankName", str(b, "bankName"), "bindCardNo", str(server.merchants.shopOf(m).getAsJsonObject("aptitude"), "bindCardNo"));
        }
        for (JsonObject k : cardsOf(m)) if (str(k, "id").equals(cardId)) return k;
        throw new ApiError("400", "请先绑定银行卡");
    }
}
