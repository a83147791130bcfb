package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import static backend.BackendServer.obj;
import static backend.Call.str;

/**
 * Members (one per phone and user type: CUST00 customer, CUST01 merchant), SMS codes and
 * sessions (access token + refresh token). Jobs S2-S6: SMS log-in, register, reset password,
 * bind phone, switch side, token refresh; member details and the IM token.
 */
final class Accounts {

    static final String CUSTOMER = "CUST00", MERCHANT = "CUST01";
    static final Set<String> CODE_TYPES = Set.of("LOGIN", "REGISTER", "FORGET_PASSWORD", "OPEN_USER_BING_PHONE");
    static final long CODE_LIFETIME = 10 * 60_000L;

    /** Token lifetimes, applied when a token is used (so a change also ages tokens already issued). */
    long accessLifetime = 2 * 3600_000L;
    long refreshLifetime = 30 * 24 * 3600_000L;

    static final class Member {
        final String id, code, phone, userType;
        String passwordHash = "";
        String realName, avatar = "", sex = "", idNumber = "";
        final Map<String, String> thirdParty = new HashMap<>(); // e.g. weixin -> openId
        boolean newUser = true; // until the member places an order (Orders clears it)

        Member(int seq, String phone, String userType) {
            this.id = String.valueOf(seq);
            this.code = "M" + (100000 + seq);
            this.phone = phone;
            this.userType = userType;
            this.realName = "用户" + phone.substring(phone.length() - 4);
        }
    }

    private static final class Session {
        final Member member;
        String access, refresh;
        long issuedAt;

        Session(Member member) {
            this.member = member;
        }
    }

    private record Code(String value, long until, boolean used) {}

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Member> members = new LinkedHashMap<>(); // phone|userType
    private final Map<String, Code> codes = new HashMap<>();           // phone|codeType
    private final Map<String, Session> byAccess = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<Member, Session> live = new HashMap<>();
    /** Tokens of sessions ended by a newer log-in of the same member: 401202. */
    private final Set<String> endedElsewhere = new HashSet<>();

    private BackendServer server;

    void register(BackendServer s) {
        server = s;
        s.route("GET", "/api/crm/code/phone", false, this::sendCode);
        s.route("POST", "/api/auth/accredit/createMobileAuthenticationToken", false, this::login);
        s.route("POST", "/api/crm/register/ordinary", false, this::registerMember);
        s.route("POST", "/api/crm/customer/forgetPassword", false, this::forgetPassword);
        s.route("POST", "/api/auth/accredit/bindMobile", false, this::bindMobile);
        s.route("POST", "/api/auth/accredit/refreshAndGetAuthenticationToken", false, this::refresh);
        s.route("GET", "/api/crm/memberBase/findDetail", true, c -> Answer.ok("成功", detail(c.member)));
        // RongUtil/HomeFragment/MyFragment: POST rongTokenUrl + "/" + user type; the IM stand-in
        // takes the token as the user id, so the token is the member code; a merchant chats as its shop
        // (the shop's merchantCode: the goods' and orders' cloudCommunicationNumber).
        s.route("POST", "/api/crm/third/findRongToken/*", true, c -> Answer.ok("成功", new JsonPrimitive(MERCHANT.equals(c.member.userType)
                ? Call.str(s.merchants.shopOf(c.member), "merchantCode") : c.member.code)));
        // LoginActivity.queryIsNewUser: GET couponCheckUser + "/" + memberCode -> data: is new user
        s.route("GET", "/api/goods/couponUserRelationEntity/checkUser/*", true, this::checkNewUser);
    }

    // ---- SMS codes ----

    private Answer sendCode(Call c) {
        String phone = phone(c.query("phone"));
        String type = c.query("codeType");
        if (!CODE_TYPES.contains(type)) throw new ApiError("400", "验证码类型错误");
        String value = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone + "|" + type, new Code(value, System.currentTimeMillis() + CODE_LIFETIME, false));
        BackendServer.log("SMS code for " + phone + " (" + type + "): " + value);
        return Answer.ok("成功", null);
    }

    String smsCode(String phone, String codeType) {
        Code code = codes.get(phone + "|" + codeType);
        return code == null ? null : code.value;
    }

    /** Checks and uses up the code last sent to phone for type. */
    private void useCode(String phone, String type, String given) {
        Code code = codes.get(phone + "|" + type);
        if (given.isEmpty()) throw new ApiError("400", "验证码不能为空");
        if (code == null || code.used || System.currentTimeMillis() > code.until)
            throw new ApiError("400", "验证码已失效,请重新获取");
        if (!code.value.equals(given)) throw new ApiError("400", "验证码错误");
        codes.put(phone + "|" + type, new Code(code.value, code.until, true));
    }

    // ---- log-in, register, password, bind ----

    /** LoginBO{loginName, userType, logingType, certificate, thirdType}: "03" by SMS code, "04" switch side. */
    private Answer login(Call c) {
        JsonObject bo = c.json();
        String phone = phone(str(bo, "loginName"));
        String userType = userType(str(bo, "userType"));
        switch (str(bo, "logingType")) {
            case "03" -> useCode(phone, "LOGIN", str(bo, "certificate"));
            case "04" -> {
                // Switching side: the caller's own session proves who it is.
                Member current = authenticate(c.header("x-user-token"));
                if (!current.phone.equals(phone)) throw new ApiError("400", "账号不一致");
            }
            default -> throw new ApiError("400", "不支持的登录方式");
        }
        return Answer.ok("登录成功", tokens(open(member(phone, userType, true))));
    }

    /** RegistActivity: {phone, password, phoneCode, userType}. */
    private Answer registerMember(Call c) {
        JsonObject bo = c.json();
        String phone = phone(str(bo, "phone"));
        String userType = userType(str(bo, "userType"));
        String password = password(str(bo, "password"));
        useCode(phone, "REGISTER", str(bo, "phoneCode"));
        if (member(phone, userType, false) != null) throw new ApiError("400", "该手机号已注册");
        member(phone, userType, true).passwordHash = hash(password);
        return Answer.ok("注册成功", null);
    }

    /** ForgetNumActivity: {phone, password, confirmPassword, phoneCode, userType}. */
    private Answer forgetPassword(Call c) {
        JsonObject bo = c.json();
        String phone = phone(str(bo, "phone"));
        String password = password(str(bo, "password"));
        if (!password.equals(str(bo, "confirmPassword"))) throw new ApiError("400", "两次输入的密码不一致");
        useCode(phone, "FORGET_PASSWORD", str(bo, "phoneCode"));
        Member m = member(phone, userType(str(bo, "userType")), false);
        if (m == null) throw new ApiError("400", "该手机号未注册");
        m.passwordHash = hash(password);
        return Answer.ok("修改成功", null);
    }

    /** BindPhoneActivity: BindThirdBO{userType, thirdType, openId, phone, phoneCode} -> tokens. */
    private Answer bindMobile(Call c) {
        JsonObject bo = c.json();
        String phone = phone(str(bo, "phone"));
        String openId = str(bo, "openId");
        if (openId.isEmpty()) throw new ApiError("400", "缺少第三方账号");
        useCode(phone, "OPEN_USER_BING_PHONE", str(bo, "phoneCode"));
        Member m = member(phone, userType(str(bo, "userType")), true);
        m.thirdParty.put(str(bo, "thirdType").isEmpty() ? "weixin" : str(bo, "thirdType"), openId);
        return Answer.ok("绑定成功", tokens(open(m)));
    }

    // ---- tokens ----

    /**
     * RefreshToken (Retrofit) sends the refresh token as x-user-token; the screens' own refresh
     * (HttpClient.getWithParams, 41 sites) sends no token, only the form field customerCode, whose
     * live session is then refreshed. A refusal is an auth refusal: HTTP 401 with the envelope.
     */
    private Answer refresh(Call c) {
        String token = c.header("x-user-token");
        Member byCode = token.isEmpty() ? ofCustomerCode(c.form().getOrDefault("customerCode", "")) : null;
        Session s = byCode != null ? live.get(byCode) : byRefresh.get(token);
        ApiError refused = s == null ? unknown(token) : null;
        if (s != null && System.currentTimeMillis() - s.issuedAt > refreshLifetime) {
            close(s);
            refused = new ApiError("401201", "长期未登陆,请重新登录");
        }
        if (refused != null) return Answer.fail(refused.code, refused.getMessage()).withStatus(401);
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
        issue(s);
        return Answer.ok("刷新成功", tokens(s));
    }

    /** The member whose access token this is; refusals carry the codes TokenInterceptor handles. */
    Member authenticate(String token) {
        if (token.isEmpty()) throw new ApiError("401000", "请先登录");
        Session s = byAccess.get(token);
        if (s == null) throw unknown(token);
        if (System.currentTimeMillis() - s.issuedAt > accessLifetime) throw new ApiError("401001", "登录已过期");
        return s.member;
    }

    private ApiError unknown(String token) {
        return endedElsewhere.contains(token)
                ? new ApiError("401202", "账户已在其他设备登陆")
                : new ApiError("401201", "长期未登陆,请重新登录");
    }

    /** A new session for m; an older one of m ends (its tokens then answer 401202). */
    private Session open(Member m) {
        Session old = live.get(m);
        if (old != null) {
            close(old);
            endedElsewhere.add(old.access);
            endedElsewhere.add(old.refresh);
        }
        Session s = new Session(m);
        issue(s);
        live.put(m, s);
        return s;
    }

    private void issue(Session s) {
        s.access = token();
        s.refresh = token();
        s.issuedAt = System.currentTimeMillis();
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
    }

    private void close(Session s) {
        byAccess.remove(s.access);
        byRefresh.remove(s.refresh);
        live.remove(s.member, s);
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static JsonObject tokens(Session s) {
        return obj("accessToken", s.access, "refreshToken", s.refresh);
    }

    // ---- members ----

    /** The member for phone and user type; created when missing and create is true. */
    Member member(String phone, String userType, boolean create) {
        String key = phone + "|" + userType;
        Member m = members.get(key);
        if (m == null && create) {
            m = new Member(members.size() + 1, phone, userType);
            members.put(key, m);
            BackendServer.log("new member " + m.code + " " + phone + " " + userType);
        }
        return m;
    }

    /** Whether the member's password is this one (a test's check of register / reset). */
    boolean passwordIs(String phone, String userType, String password) {
        Member m = member(phone, userType, false);
        return m != null && m.passwordHash.equals(hash(password));
    }

    /** The member a refresh's customerCode names: a member code, or a merchant's shop code (shop_code). */
    private Member ofCustomerCode(String code) {
        JsonObject shop = server.shelf == null ? null : server.shelf.shops.get(code);
        return shop != null ? member(str(shop, "merchantPhone"), MERCHANT, false) : byCode(code);
    }

    Member byCode(String code) {
        return members.values().stream().filter(m -> m.code.equals(code)).findFirst().orElse(null);
    }

    /** ObtainUserInfo.responseData as LoginActivity and MyFragment read it. */
    private static JsonObject detail(Member m) {
        JsonObject o = obj("id", m.id, "memberCode", m.code, "memberName", m.phone,
                "memberRealName", m.realName, "memberAvatar", m.avatar, "memberSex", m.sex,
                "memberIdNumber", m.idNumber, "cloudCommunicationNumber", m.code, "userType", m.userType);
        o.addProperty("isNewUser", m.newUser);
        return o;
    }

    private Answer checkNewUser(Call c) {
        Member m = byCode(c.tail());
        if (m == null) throw new ApiError("400", "用户不存在");
        return Answer.okData(new JsonPrimitive(m.newUser));
    }

    // ---- checks ----

    private static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new ApiError("400", "手机号格式不正确");
        return phone;
    }

    private static String userType(String userType) {
        if (userType.isEmpty()) return CUSTOMER;
        if (!userType.equals(CUSTOMER) && !userType.equals(MERCHANT)) throw new ApiError("400", "用户类型错误");
        return userType;
    }

    private static String password(String password) {
        if (password.length() < 8) throw new ApiError("400", "密码不能低于8位");
        return password;
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
