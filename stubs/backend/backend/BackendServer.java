/*
 * Stand-in for the app's server (the "gateway" behind ApiEndpoints.getBaseUrl()), which is not
 * available. A plain JDK HTTP server on 127.0.0.1 that keeps everything in memory and serves
 * exactly the paths the app calls, computing each answer from what the app sent before:
 * SMS codes (written to this log), log-in, tokens and their refresh, members, agreements and the
 * other seed lists (stubs/backend/seed.json), uploads.
 * Answers use the app's envelope: {"responseCode":"200","responseMessage":..,"responseData":..}
 * (newer services carry "data" instead of "responseData"). Business refusals travel as HTTP 200
 * with another responseCode, as the app reads them there; a refused token refresh is an auth
 * refusal (HTTP 401, same envelope), which the app's Retrofit refresh sees as no answer.
 *
 * Run: java -cp <classes>:gson.jar backend.BackendServer   (-Dbackend.port=8760, -Dbackend.seed=path)
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** One request handler; it may throw ApiError to refuse. */
    public interface Handler {
        Answer handle(Call call) throws Exception;
    }

    /** A served path. A path ending in "/*" takes one more segment, "/**" any rest (Call.tail). */
    private record Route(String method, String path, boolean auth, Handler handler) {
        String matchTail(String requestPath) {
            if (path.endsWith("/**") || path.endsWith("/*")) {
                String prefix = path.substring(0, path.lastIndexOf('/') + 1);
                if (!requestPath.startsWith(prefix) || requestPath.length() == prefix.length()) return null;
                String rest = requestPath.substring(prefix.length());
                return path.endsWith("/**") || !rest.contains("/") ? rest : null;
            }
            return path.equals(requestPath) ? "" : null;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    /** Every handler runs under this lock, so the stores need no locking of their own. */
    private final Object lock = new Object();

    // ---- stores ----
    final Catalog catalog;
    final Accounts accounts;
    final Uploads uploads;
    Shelf shelf; Community community; Coupons coupons; // customer browsing
    Addresses addresses; Orders orders; Cart cart; Checkout checkout; // customer orders, cart, addresses
    final AppVersions appVersions = new AppVersions();
    Merchants merchants; Workbench workbench; Pickups pickups; MerchantAuth merchantAuth; // merchant side
    Messages messages; Profile profile; // messages; member profile, passwords, feedback
    Refunds refunds; Comments comments; Returns returns; // refunds and after-sale, returns, inspection, comments
    Sales sales; PayPasswords payPasswords; // the merchant's sales orders, pay password
    Wallet wallet; BankCards bankCards; // the merchant's wallet, withdrawals and bank cards
    Leases leases; // the merchant's lease orders and checks of returned goods
    // Later issues add their stores here (orders, cart, addresses, shops/goods state, messages...)
    // and register their paths in registerRoutes().

    private HttpServer server;
    private ExecutorService executor;
    private int port;

    public BackendServer() {
        catalog = new Catalog(Catalog.loadSeed());
        accounts = new Accounts();
        uploads = new Uploads(this);
        registerRoutes();
    }

    private void registerRoutes() {
        accounts.register(this);
        catalog.register(this);
        uploads.register(this);
        (shelf = new Shelf(this)).register(this); (community = new Community(this)).register(this); (coupons = new Coupons(this)).register(this);
        appVersions.register(this);
        (messages = new Messages(this)).register(this); (profile = new Profile(accounts)).register(this); // messages, profile
        (pickups = new Pickups(this)).register(this); // merchants' pickup points: before Addresses, which shares a path
        (addresses = new Addresses()).register(this); (orders = new Orders(this)).register(this); (cart = new Cart(this)).register(this); (checkout = new Checkout(this)).register(this);
        (merchants = new Merchants(this)).register(this); (workbench = new Workbench(this)).register(this);
        (merchantAuth = new MerchantAuth(this)).register(this); // merchant side
        (refunds = new Refunds(this)).register(this); (comments = new Comments(this)).register(this); (returns = new Returns(this)).register(this); // customer after-sale
        (sales = new Sales(this)).register(this); (payPasswords = new PayPasswords(this)).register(this); // merchant orders, pay password
        (wallet = new Wallet(this)).register(this); (bankCards = new BankCards(this)).register(this); // wallet, withdrawals, bank cards
        (leases = new Leases(this)).register(this); // merchant lease orders, checks
        // Later issues: orders.register(this); cart.register(this); ...
    }

    /** Serves method+path; auth routes need a valid x-user-token and get Call.member set. */
    void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    // ---- life cycle ----

    /** Starts on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        this.port = server.getAddress().getPort();
        log("listening on " + baseUrl());
        return this.port;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            log("stopped");
        }
    }

    public int port() {
        return port;
    }

    /** What ApiEndpoints.gatewayUrl must be set to, e.g. http://127.0.0.1:8760 */
    public String baseUrl() {
        return "http://127.0.0.1:" + port;
    }

    // ---- what a test may ask or set ----

    /** The last SMS code issued for phone and codeType (LOGIN, REGISTER, ...), or null. */
    public String smsCode(String phone, String codeType) {
        synchronized (lock) {
            return accounts.smsCode(phone, codeType);
        }
    }

    public void setAccessTokenLifetimeMillis(long millis) {
        synchronized (lock) {
            accounts.accessLifetime = millis;
        }
    }

    public void setRefreshTokenLifetimeMillis(long millis) {
        synchronized (lock) {
            accounts.refreshLifetime = millis;
        }
    }

    /** Whether the member (phone, CUST00/CUST01) now has this password (after register or reset). */
    public boolean passwordIs(String phone, String userType, String password) {
        synchronized (lock) {
            return accounts.passwordIs(phone, userType, password);
        }
    }

    /** The newest app version the server reports (14 = the app's own, no update) and its notes. */
    public void setAppVersion(int version, String remark) {
        synchronized (lock) {
            appVersions.version = version;
            appVersions.remark = remark;
        }
    }

    /** The package file served for the current version. */
    public byte[] appPackage() {
        synchronized (lock) {
            return appVersions.packageBytes();
        }
    }

    /** The feedback members sent (GiveInfoActivity), oldest first: "phone: text [image URLs]". */
    public List<String> feedback() {
        synchronized (lock) {
            return new ArrayList<>(profile.feedback);
        }
    }

    /** The payment provider's notice that the order was paid (tests only): the only way an order becomes paid here. */
    public void markOrderPaid(String orderCode) {
        synchronized (lock) {
            orders.markPaid(orderCode);
        }
    }

    /** The order's status as the server keeps it (1 wait pay ... 5 closed), or null when there is no such order. */
    public String orderStatus(String orderCode) {
        synchronized (lock) {
            return orders.orders.containsKey(orderCode) ? Call.str(orders.orders.get(orderCode), "orderStatus") : null;
        }
    }

    /** The merchant ships the paid order (tests, until the merchant screens drive it): it waits for receipt. */
    public void deliver(String orderCode, String expressName, String deliveryNo) {
        synchronized (lock) {
            orders.deliver(orderCode, expressName, deliveryNo);
        }
    }

    /** The platform's review of goods a merchant asked to put on the shelf: pass puts it on. */
    public void reviewGoods(String goodsId, boolean pass) {
        synchronized (lock) {
            merchants.review(goodsId, pass);
        }
    }

    /** The merchant's answer to the order's latest refund request (tests, until the merchant screens drive it). */
    public void answerRefund(String orderCode, boolean agree) {
        synchronized (lock) {
            List<String> ids = refunds.ofOrder(orderCode);
            refunds.answer(ids.get(ids.size() - 1), agree);
        }
    }

    /** The platform's review of the authentication the merchant with this phone applied for. */
    public void reviewMerchant(String phone, boolean pass) {
        synchronized (lock) {
            merchantAuth.review(phone, pass);
        }
    }

    /** The merchant's check of the returned goods (for customer-side tests; the merchant's screens do the same): pass finishes the lease, else a compensation is asked. */
    public void checkReturn(String orderCode, boolean pass, String compensation, String reason) {
        synchronized (lock) {
            returns.check(orderCode, pass, compensation, reason);
        }
    }

    /** Time passes (tests): the renting goods of the order are the days overdue. */
    public void overdue(String orderCode, int days) {
        synchronized (lock) {
            returns.overdue(orderCode, days);
        }
    }

    /** The payment provider's notice that the order's overdue fee was paid (tests only). */
    public void markOverduePaid(String orderCode) {
        synchronized (lock) {
            returns.overduePaid(orderCode);
        }
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        Answer answer;
        String label = ex.getRequestMethod() + " " + ex.getRequestURI();
        try (InputStream in = ex.getRequestBody()) {
            Call call = new Call(ex, in.readAllBytes());
            answer = dispatch(call);
        } catch (Exception e) {
            log("error in " + label + ": " + e);
            answer = Answer.fail("500", "服务器错误: " + e.getMessage());
        }
        log(label + " -> " + answer.summary());
        ex.getResponseHeaders().set("Content-Type", answer.contentType);
        ex.sendResponseHeaders(answer.status, answer.bytes.length == 0 ? -1 : answer.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer.bytes);
        }
    }

    private Answer dispatch(Call call) throws Exception {
        boolean pathKnown = false;
        for (Route r : routes) {
            String tail = r.matchTail(call.path);
            if (tail == null) continue;
            pathKnown = true;
            if (!r.method.equals(call.method)) continue;
            call.tail = tail;
            synchronized (lock) {
                try {
                    if (r.auth) call.member = accounts.authenticate(call.header("x-user-token"));
                    return r.handler.handle(call);
                } catch (ApiError e) {
                    return Answer.fail(e.code, e.getMessage());
                }
            }
        }
        if (pathKnown) return Answer.fail("405", "method not allowed").withStatus(405);
        log("no such path: " + call.method + " " + call.path);
        return Answer.fail("404", "no such path").withStatus(404);
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start(Integer.parseInt(System.getProperty("backend.port", "8760")));
        log("seed: " + backend.catalog.describe());
    }

    /** A refusal: the app gets {"responseCode":code,"responseMessage":message}. */
    static final class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Shorthand for a JSON object with string properties k1, v1, k2, v2, ... */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Boolean b) o.addProperty((String) kv[i], b);
            else if (v instanceof Number n) o.addProperty((String) kv[i], n);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }
}
