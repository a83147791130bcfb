package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Call.str;

/**
 * The merchant's pay password (asked for by withdrawals): set once
 * (addPayPassword), changed with the old one (editPayPassword). Kept in Profile.payPasswords, which
 * the account-safety screen reads through findTab (isPayPassword). Six digits.
 */
final class PayPasswords {

    private final BackendServer server;

    PayPasswords(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("POST", "/api/crm/customer/addPayPassword", true, this::add);
        s.route("POST", "/api/crm/customer/editPayPassword", true, this::edit);
    }

    private static String checked(JsonObject b) {
        String p = str(b, "newPassword");
        if (!p.matches("\\d{6}")) throw new ApiError("400110", "支付密码长度为6位数字");
        if (!p.equals(str(b, "confirmPassword"))) throw new ApiError("400111", "前后密码不一致");
        return p;
    }

    /** {newPassword, confirmPassword}. */
    private Answer add(Call c) {
        Map<Accounts.Member, String> all = server.profile.payPasswords;
        if (all.containsKey(c.member)) throw new ApiError("400", "已设置支付密码");
        all.put(c.member, checked(c.json()));
        return Answer.ok("设置成功", null);
    }

    /** {oldPassword, newPassword, confirmPassword}. */
    private Answer edit(Call c) {
        JsonObject b = c.json();
        Map<Accounts.Member, String> all = server.profile.payPasswords;
        if (!all.containsKey(c.member)) throw new ApiError("400", "未设置支付密码");
        if (!all.get(c.member).equals(str(b, "oldPassword"))) throw new ApiError("400112", "原支付密码错误");
        all.put(c.member, checked(b));
        return Answer.ok("修改成功", null);
    }

    /** The member's pay password is this one (withdrawals). */
    boolean matches(Accounts.Member m, String password) {
        return password != null && password.equals(server.profile.payPasswords.get(m));
    }
}
