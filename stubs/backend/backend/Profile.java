package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * The member's own side: profile edits (name, sex, avatar), the IM server's copy of
 * each user's name and avatar (kept apart from the profile, so that it changes only when the app
 * refreshes it), the login password, the third-party bindings, and feedback.
 */
final class Profile {

    private final Accounts accounts;
    /** cloud number (member code) -> {rongUserId, rongUserName, rongUserAvatar} as the IM server keeps it. */
    private final Map<String, JsonObject> rongUsers = new HashMap<>();
    /** Members with a pay password (UserSignBean.isPayPassword); the merchant's pay-password screens set it. */
    final Map<Accounts.Member, String> payPasswords = new HashMap<>();
    final List<String> feedback = new ArrayList<>();

    Profile(Accounts accounts) {
        this.accounts = accounts;
    }

    void register(BackendServer s) {
        s.route("POST", "/api/crm/memberBase/editMemberBase", true, this::editMember);
        s.route("GET", "/api/crm/third/findRongUserInfo/*", true, this::rongUser);
        s.route("POST", "/api/crm/third/refreshRongUserInfo", true, this::refreshRongUser);
        s.route("POST", "/api/crm/customer/editLoginPassword", true, this::editLoginPassword);
        s.route("GET", "/api/crm/customer/findTab", true, c -> Answer.ok("成功",
                obj("weChat", !c.member.thirdParty.isEmpty(), "isPayPassword", payPasswords.containsKey(c.member))));
        s.route("POST", "/api/crm/customer/untyingThirdParty", true, this::untie);
        s.route("POST", "/api/common/feedback/add", true, this::addFeedback);
    }

    /** NameActivity, SexActivity, PrivederHeadPortraitActivity: {memberAvatar, memberRealName, memberSex}; "" keeps a value. */
    private Answer editMember(Call c) {
        JsonObject bo = c.json();
        String name = str(bo, "memberRealName"), sex = str(bo, "memberSex"), avatar = str(bo, "memberAvatar");
        if (name.isEmpty() && sex.isEmpty() && avatar.isEmpty()) throw new ApiError("400", "昵称不能为空");
        if (name.length() > 20) throw new ApiError("400", "昵称不能超过20个字");
        if (!sex.isEmpty() && !sex.equals("1") && !sex.equals("2")) throw new ApiError("400", "性别错误");
        if (!name.isEmpty()) c.member.realName = name;
        if (!sex.isEmpty()) c.member.sex = sex;
        if (!avatar.isEmpty()) c.member.avatar = avatar;
        return Answer.ok("修改成功", null);
    }

    /** RongGetInfoBean for GET findRongUserInfo/{cloudNumber}. */
    private Answer rongUser(Call c) {
        return Answer.ok("成功", rongUser(c.tail()));
    }

    private JsonObject rongUser(String cloudNumber) {
        Accounts.Member m = accounts.byCode(cloudNumber);
        if (m == null) throw new ApiError("400", "用户不存在");
        return rongUsers.computeIfAbsent(m.code,
                k -> obj("rongUserId", m.code, "rongUserName", m.realName, "rongUserAvatar", m.avatar));
    }

    /** {rongUserId, rongUserName, rongUserAvatar}: the caller's own IM user; "" keeps a value. */
    private Answer refreshRongUser(Call c) {
        JsonObject bo = c.json();
        if (!str(bo, "rongUserId").equals(c.member.code)) throw new ApiError("400", "融云用户不存在");
        JsonObject user = rongUser(c.member.code);
        if (!str(bo, "rongUserName").isEmpty()) user.addProperty("rongUserName", str(bo, "rongUserName"));
        if (!str(bo, "rongUserAvatar").isEmpty()) user.addProperty("rongUserAvatar", str(bo, "rongUserAvatar"));
        return Answer.ok("刷新成功", null);
    }

    /** UpdateLoginNumActivity: {oldPassword, newPassword}. */
    private Answer editLoginPassword(Call c) {
        JsonObject bo = c.json();
        if (c.member.passwordHash.isEmpty()) throw new ApiError("400", "您还没有设置登录密码");
        if (!Accounts.hash(str(bo, "oldPassword")).equals(c.member.passwordHash)) throw new ApiError("400", "原密码错误");
        if (str(bo, "newPassword").length() < 8) throw new ApiError("400", "密码不能低于8位");
        c.member.passwordHash = Accounts.hash(str(bo, "newPassword"));
        return Answer.ok("修改成功", null);
    }

    /** AccountNumberRelationActivity: {thirdType, userType}. */
    private Answer untie(Call c) {
        String type = str(c.json(), "thirdType");
        if (c.member.thirdParty.remove(type) == null) throw new ApiError("400", "未绑定该账号");
        return Answer.ok("解绑成功", null);
    }

    /** GiveInfoActivity: {commentContext, imageUrl?} (image URLs joined by commas). */
    private Answer addFeedback(Call c) {
        JsonObject bo = c.json();
        String text = str(bo, "commentContext");
        if (text.isEmpty()) throw new ApiError("400", "反馈内容不能为空");
        feedback.add(c.member.phone + ": " + text + " [" + str(bo, "imageUrl") + "]");
        return Answer.ok("提交成功", null);
    }
}
