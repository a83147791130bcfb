package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.BackendServer.obj;
import static backend.Call.str;
import static backend.Orders.money;
import static backend.Orders.plain;

/**
 * The merchant's wallet and withdrawals. The shop's account journal is computed
 * from what happened: each paid order brings its rent or price (tradeType 2) and its deposit (1);
 * a refund the merchant agreed to takes back what was refunded (4); a deposit goes back once every
 * rented goods of the order is returned and checked (1); a withdrawal takes its amount (3).
 * Deposits still held are frozen; the usable balance is the account less them. A withdrawal asks
 * for the pay password (validatePayPassword, PayPasswords), goes to one of the merchant's bank
 * cards (BankCards), which receives it less the charge of the withdrawal settings (RATE percent),
 * and waits for the platform's payment (withdrawStatus 1); a merchant applies at most once a day.
 */
final class Wallet {

    /** The withdrawal service rate, in percent (configWithdraw). */
    static final String RATE = "0.6";

    private final BackendServer server;
    /** Withdrawals applied, oldest first. */
    final List<JsonObject> withdrawals = new ArrayList<>();
    private int seq;

    Wallet(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("GET", "/api/crm/merchantAccount/findDetail", true, this::account);
        s.route("GET", "/api/crm/merchantAccountJournal/findList", true, this::journalPage);
        s.route("GET", "/api/crm/customerFreezeJournal/findList", true, this::freezePage);
        s.route("GET", "/api/common/configWithdraw/findDetail", false, c -> Answer.ok("成功", new JsonPrimitive(RATE)));
        s.route("POST", "/api/crm/customer/validatePayPassword", true, this::validate);
        s.route("GET", "/api/order/withdrawalOrder/findNewsApplicantTime", true,
                c -> Answer.ok("成功", new JsonPrimitive(!appliedToday(c.member))));
        s.route("POST", "/api/order/withdrawalOrder/addWithdrawalOrder", true, this::apply);
        s.route("GET", "/api/order/withdrawalOrder/findDetail/*", true, this::detail);
    }

    // ---- the account ----

    private static JsonObject entry(String inOut, String type, BigDecimal amount, String time, String orderNo) {
        return obj("inOutFlag", inOut, "tradeType", type, "tradeAmount", plain(amount), "createTime", time,
                "orderNo", orderNo, "accountType", "1");
    }

    private static boolean allReturned(JsonObject o) {
        for (JsonElement e : Orders.lines(o)) if (!"5".equals(str(e.getAsJsonObject(), "orderCommodityStatus"))) return false;
        return true;
    }

    /** The shop's journal, newest first. */
    private List<JsonObject> journal(Accounts.Member m) {
        String shop = str(server.merchants.shopOf(m), "merchantCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server.orders.orders.values()) {
            if (!str(o, "merchantCode").equals(shop) || str(o, "payTime").isEmpty()) continue;
            BigDecimal deposit = money(str(o, "orderTotalDepositPrice"));
            BigDecimal income = money(str(o, "orderActualPrice")).subtract(deposit);
            if (income.signum() > 0) out.add(entry("1", "2", income, str(o, "payTime"), str(o, "orderCode")));
            if (deposit.signum() > 0) {
                out.add(entry("1", "1", deposit, str(o, "payTime"), str(o, "orderCode")));
                if (!"5".equals(str(o, "orderStatus")) && allReturned(o)) {
                    out.add(entry("2", "1", deposit, str(o, "finishTime"), str(o, "orderCode")));
                }
            }
        }
        for (JsonObject r : server.refunds.refunds.values()) {
            if (!str(r, "merchantCode").equals(shop) || !"4".equals(str(r, "refundStatus"))) continue;
            String time = LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(str(r, "finishTime"))), ZoneId.systemDefault())
                    .format(Orders.TIME);
            out.add(entry("2", "4", money(str(r, "refundPrice")), time, str(r, "tradeOrderCode")));
        }
        for (JsonObject w : withdrawals) {
            if (str(w, "customerCode").equals(m.code)) {
                out.add(entry("2", "3", money(str(w, "applicantApplyAmount")), str(w, "applicantTime"), str(w, "withdrawalCode")));
            }
        }
        // newest first; at the same second, what happened later (as listed above) first
        List<JsonObject> happened = new ArrayList<>(out);
        out.sort(Comparator.comparing((JsonObject e) -> str(e, "createTime")).thenComparing(happened::indexOf).reversed());
        for (JsonObject e : out) e.addProperty("journalNo", "J" + (happened.indexOf(e) + 1));
        return out;
    }

    /** The deposits the shop holds for leases still running: {tradeType 1, freezeBalance, frozenTime}, newest first. */
    private List<JsonObject> frozen(Accounts.Member m) {
        String shop = str(server.merchants.shopOf(m), "merchantCode");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : server.orders.orders.values()) {
            if (!str(o, "merchantCode").equals(shop) || str(o, "payTime").isEmpty() || "5".equals(str(o, "orderStatus")) || allReturned(o)) continue;
            BigDecimal deposit = money(str(o, "orderTotalDepositPrice"));
            if (deposit.signum() > 0) out.add(0, obj("tradeType", "1", "freezeBalance", plain(deposit), "frozenTime", str(o, "payTime")));
        }
        return out;
    }

    private static BigDecimal sum(List<JsonObject> rows, String name) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : rows) total = total.add(money(str(r, name)));
        return total;
    }

    /** {account, freeze, usable}. */
    BigDecimal[] balances(Accounts.Member m) {
        BigDecimal account = BigDecimal.ZERO;
        for (JsonObject e : journal(m)) {
            BigDecimal a = money(str(e, "tradeAmount"));
            account = "1".equals(str(e, "inOutFlag")) ? account.add(a) : account.subtract(a);
        }
        BigDecimal freeze = sum(frozen(m), "freezeBalance");
        return new BigDecimal[]{account, freeze, account.subtract(freeze)};
    }

    /** BusinessWallet.responseData. */
    private Answer account(Call c) {
        BigDecimal[] b = balances(c.member);
        return Answer.ok("成功", obj("merchantCode", str(server.merchants.shopOf(c.member), "merchantCode"), "accountNo", "A" + c.member.code,
                "accountBalance", plain(b[0]), "freezeBalance", plain(b[1]), "usableBalance", plain(b[2])));
    }

    private static Answer page(Call c, List<JsonObject> rows) {
        int size = Shelf.intParam(c, "pageSize", 10), num = Shelf.intParam(c, "pageNum", 1);
        JsonArray items = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(rows.size(), num * size); i++) items.add(rows.get(i));
        return Answer.ok("成功", items).with("total", rows.size());
    }

    /** SuchTypeCheckClearBean: ?pageNum&pageSize[&inOutFlag=1 in, 2 out]. */
    private Answer journalPage(Call c) {
        List<JsonObject> rows = journal(c.member);
        if (!c.query("inOutFlag").isEmpty()) rows.removeIf(e -> !str(e, "inOutFlag").equals(c.query("inOutFlag")));
        return page(c, rows);
    }

    /** FreezeMoneyDetailBean. */
    private Answer freezePage(Call c) {
        return page(c, frozen(c.member));
    }

    // ---- withdrawals ----

    /** FORM payPassword: BaseReqBean. */
    private Answer validate(Call c) {
        if (!server.profile.payPasswords.containsKey(c.member)) throw new ApiError("400", "未设置支付密码");
        if (!server.payPasswords.matches(c.member, c.form().get("payPassword"))) throw new ApiError("400", "支付密码错误");
        return Answer.ok("验证成功", null);
    }

    private boolean appliedToday(Accounts.Member m) {
        String today = LocalDate.now().toString();
        for (JsonObject w : withdrawals) if (str(w, "customerCode").equals(m.code) && str(w, "applicantTime").startsWith(today)) return true;
        return false;
    }

    /**
     * WithdrawalOrderBO {merchantType, applicantName, cardId, applicantBankName, applicantBankUserName,
     * applicantApplyAmount, paymentRate, withdrawChargeAmount, withdrawRealityAmount}: the new order's id.
     */
    private Answer apply(Call c) {
        JsonObject b = c.json();
        BigDecimal amount = money(str(b, "applicantApplyAmount"));
        if (amount.signum() <= 0) throw new ApiError("400", "请输入提现金额");
        if (amount.compareTo(balances(c.member)[2]) > 0) throw new ApiError("400", "可提现余额不足");
        if (appliedToday(c.member)) throw new ApiError("400", "每天只能申请提现一次");
        JsonObject card = server.bankCards.payee(c.member, str(b, "cardId"));
        BigDecimal charge = amount.multiply(new BigDecimal(RATE)).divide(new BigDecimal(100));
        String id = String.valueOf(++seq);
        withdrawals.add(obj("id", id, "withdrawalCode", "W" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", seq),
                "customerCode", c.member.code, "applicantName", str(b, "applicantName"), "applicantBankUserName", str(b, "applicantBankUserName"),
                "applicantBankName", str(card, "bankName"), "applicantAccount", str(card, "bindCardNo"), "cardId", str(b, "cardId"),
                "applicantApplyAmount", plain(amount), "paymentRate", RATE, "withdrawChargeAmount", plain(charge),
                "withdrawRealityAmount", plain(amount.subtract(charge)), "applicantTime", Orders.now(), "withdrawStatus", "1"));
        return Answer.ok("申请成功", new JsonPrimitive(Long.parseLong(id)));
    }

    /** CashOutDetailBean.responseData. */
    private Answer detail(Call c) {
        for (JsonObject w : withdrawals) {
            if (str(w, "id").equals(c.tail()) && str(w, "customerCode").equals(c.member.code)) return Answer.ok("成功", w);
        }
        throw new ApiError("400", "提现记录不存在");
    }
}
