/*
 * Collects activity names from the manifest text and builds an intent for each with the extras
 * kept in EXTRAS. Each screen is run up to resume with Robolectric, and the main looper and
 * network calls are then let run before the next screen opens. Failures from opening and from
 * answers that arrive afterwards are both charged to the screen just opened and gathered by
 * record. One run therefore reports all of them instead of stopping at the first.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/**
 * Opens every activity the manifest declares, with the extras its code reads, and checks that it
 * gets through create/start/resume: its layout is inflated and bound (ButterKnife throws on a
 * missing view or a view of another type) and its initView runs; nor may it crash on the server's
 * answers to what it asked on opening. All failing screens are listed at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    /** Extras per activity (simple name) as the app's callers pass them: key, value, key, value... */
    private static final Map<String, Object[]> EXTRAS = new HashMap<>();

    static {
        // A goods row shared by several screens; its goodsSkuName value is itself JSON text held
        // inside a string, hence the double escaping.
        String goods = "{\"orderCommodityNumber\":\"C1\",\"goodsName\":\"Phone\",\"goodsLogo\":\"\",\"goodsNumber\":\"1\","
                + "\"goodsSkuName\":\"{\\\"color\\\":\\\"black\\\"}\",\"goodsTotalLeaseBreakAfterPrice\":\"10\"}";
        // The refund payload wraps that goods row in the merchant's list.
        String refund = "{\"merchantName\":\"Shop\",\"orderListGoodsDTOS\":[" + goods + "]}";
        // Two confirmation screens share this array. Values are only Integer or String because
        // putExtra below picks the extra's type from that, so goodsLeaseDays goes in as an int
        // extra.
        Object[] single = {"goodsId", "1", "skuId", "1", "goodsItemCode", "1", "num", "1", "goodsLeaseDays", 3,
                "getstart", "2030-01-01 ", "getend", "2030-01-04 ", "startMinuteSecondsTime", "10:00:00",
                "endMinuteSecondsTime", "10:00:00", "goodsLeasePrice", "10", "goodsDepositPrice", "100", "goodsPrice", "10",
                "goodsLogo", "", "goodsName", "Phone", "goodsSkuName", "black", "goodsCompany", "pc", "merchantCode", "M1",
                "leasingMethod", "1", "categoryId", "1"};
        EXTRAS.put("CommentInfoActivity", new Object[] {"commentType", 1, "parentId", "1", "merchantId", "1", "commentBeanJ",
                "{\"id\":\"1\",\"customerName\":\"Li\",\"customerAvatar\":\"\",\"commentContext\":\"Good\",\"createDate\":\"2030-01-01\","
                        + "\"merchantShopScore\":\"5\",\"commentVideo\":\"\",\"commentImage\":\"\",\"features\":\"Fast\"}"});
        // Keys with the pref: prefix go to the app's preferences rather than into the intent.
        EXTRAS.put("CommonFragmentActivity", new Object[] {"list_type", 0, "pref:orderCode", "O1", "pref:orderListStr", "[" + goods + "]"});
        EXTRAS.put("DealActivity", new Object[] {"deal", "1"});
        EXTRAS.put("MediaVideoPreviewActivity", new Object[] {"pathName", "/sdcard/DCIM/video.mp4"});
        EXTRAS.put("PhoneActivity", new Object[] {"sreecm", "1", "blankname", "phone"});
        EXTRAS.put("WebActivity", new Object[] {"url", "about:blank"});
        EXTRAS.put("AppUpVersionActivity", new Object[] {"upVersionCont", "Fixes", "upVersionApkUrl", "http://127.0.0.1/app.apk"});
        EXTRAS.put("ApplicationRefundActivity", new Object[] {"refundCode", "O1", "data", refund, "merchantName", "Shop",
                "orderActualPrice", "10", "goodsTotalLeasePrice", "10"});
        EXTRAS.put("RefuseRefundActivity", new Object[] {"refundCode", "O1", "data", refund});
        EXTRAS.put("ConfirmOfSingleOrdersBuyActivity", single);
        EXTRAS.put("ConfirmationOfSingleOrdersActivity", single);
        EXTRAS.put("ConfirmationOfOrdersActivity", new Object[] {"doPay", "{\"orderTotalPrice\":\"10\",\"orderActualPrice\":\"110\","
                + "\"orderTotalLeasePrice\":\"10\",\"orderTotalDepositPrice\":\"100\",\"reductionDepositPrice\":\"0\",\"orderGoodsCount\":1,"
                + "\"pretreatmentLeaseOrderMerchantBOList\":[]}"});
        EXTRAS.put("InvoiceDetailActivity", new Object[] {"invoiceTitle", "Li", "invoiceType", 1, "invoiceStatus", 1,
                "invoiceOrderCode", "O1", "invoiceOrderTime", "2030-01-01", "invoiceAttachment", ""});
        EXTRAS.put("BusinessCashOutActivity", new Object[] {"usableBalance", "100"});
        EXTRAS.put("BusinessOverInfoActivity", new Object[] {"bOverIJ", "{\"orderCommodityNumber\":\"C1\",\"merchantName\":\"Shop\","
                + "\"goodsName\":\"Phone\",\"goodsNumber\":\"1\",\"overdueNumber\":\"2\",\"leasingMethod\":\"1\",\"overduePrice\":\"20\","
                + "\"goodsSkuName\":\"{\\\"color\\\":\\\"black\\\"}\"}"});
        EXTRAS.put("WaitPayInfoActivity", new Object[] {"payInfoJsonStr", goods, "couponId", "", "orderTotalDiscountPrice", "", "orderType", 1});
    }

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        AppRun.server();
        AppRun.login("13900000077", "CUST00"); // the screens past the home screen are a member's
        // The path is relative, so the test must run with the module's root as its working
        // directory.
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // Matches only activity tags whose first attribute is android:name, and captures the name.
        Matcher m = Pattern.compile("<activity\\s+android:name=\"([^\"]+)\"").matcher(manifest);
        List<String> failures = new ArrayList<>();
        int opened = 0;
        while (m.find()) {
            // A relative name gets the package in front: ".activity.HomeActivity" becomes
            // "quanpin.ling.com.quanpinzulin.activity.HomeActivity".
            String name = m.group(1).startsWith(".") ? "quanpin.ling.com.quanpinzulin" + m.group(1) : m.group(1);
            try {
                // A class that is missing or is not an Activity throws here and is recorded like a
                // crash.
                Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
                // Screens without an entry open with no extras.
                Object[] extras = EXTRAS.getOrDefault(type.getSimpleName(), new Object[0]);
                // Each array is read as key/value pairs, so its length must be even.
                for (int i = 0; i < extras.length; i += 2) {
                    putExtra(intent, (String) extras[i], extras[i + 1]);
                }
                // setup drives create, start, postCreate, resume and visible, which is where
                // layout binding and initView run.
                Robolectric.buildActivity(type, intent).setup();
                // Counts only screens that got through setup, for the final message.
                opened++;
            } catch (Throwable t) {
                // Catching Throwable rather than Exception records Errors too, such as a failed
                // view binding.
                record(name, t, failures);
            }
            // Let this screen's requests come back before the next one opens.
            for (int i = 0; i < 5; i++) {
                try {
                    // Sleeping gives the real network threads time, and idle then runs the answers
                    // they posted to the main looper. A crash there is charged to the screen just
                    // opened.
                    Thread.sleep(20);
                    AppRun.idle(100);
                } catch (Throwable t) {
                    record(name, t, failures);
                }
            }
        }
        // Failing with the whole list lets one run show every screen that does not open.
        assertTrue(failures.size() + " screens fail (" + opened + " open):\n" + String.join("\n", failures), failures.isEmpty());
    }

    /** Adds the root cause and the first frame of the app's code it passed through. */
    private static void record(String name, Throwable t, List<String> failures) {
        while (t.getCause() != null) t = t.getCause();
        // Defaults to the root cause's top frame, or null when it has no stack.
        StackTraceElement at = t.getStackTrace().length > 0 ? t.getStackTrace()[0] : null;
        // The first frame from the app's own packages replaces that default, marking where the
        // error passed through app code.
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().startsWith("quanpin.") || e.getClassName().startsWith("app.")) {
                at = e;
                break;
            }
        }
        // Each entry reads as name, then exception, then frame.
        failures.add(name + ": " + t + " at " + at);
    }

    private static void putExtra(Intent intent, String key, Object value) {
        // substring(5) strips "pref:", so "pref:orderCode" is stored under "orderCode" with the
        // value as given. Otherwise an Integer becomes an int extra and any other value is cast to
        // String.
        if (key.startsWith("pref:")) SharedPreferencesUtils.getInstance().putData(key.substring(5), value);
        else if (value instanceof Integer) intent.putExtra(key, (Integer) value);
        else intent.putExtra(key, (String) value);
    }
}
