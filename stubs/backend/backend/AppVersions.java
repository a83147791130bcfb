package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.BackendServer.obj;

/**
 * The newest app version (versionUpdate, read by HomeActivity, BusinessHomeActivity, SetActivity
 * and BusinessSetActivity: AppUpBean, responseData {version, remark, appSource}) and its package,
 * served under /apk/{name} for AppUpVersionActivity's download. The version is a setting
 * (-Dbackend.appVersion, or BackendServer.setAppVersion); the app counts itself as 14, so 14
 * means "no update".
 */
final class AppVersions {

    int version = Integer.getInteger("backend.appVersion", 14);
    String remark = "修复已知问题 优化使用体验";

    void register(BackendServer s) {
        s.route("GET", "/api/common/versionUpdateEntity/get/1", false, this::newest);
        s.route("GET", "/apk/*", false, this::download);
    }

    private Answer newest(Call c) {
        String url = "http://" + c.header("Host") + "/apk/" + fileName();
        return Answer.ok("成功", obj("version", String.valueOf(version), "remark", remark, "appSource", url));
    }

    private Answer download(Call c) {
        if (!c.tail().equals(fileName())) return Answer.fail("404", "no such file").withStatus(404);
        return Answer.raw("application/vnd.android.package-archive", packageBytes());
    }

    String fileName() {
        return "quanpinzulin-" + version + ".apk";
    }

    /** An APK-like zip (manifest text and 64 KB of code-like bytes), the same for one version. */
    byte[] packageBytes() {
        byte[] code = new byte[64 * 1024];
        new Random(version).nextBytes(code);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(entry("AndroidManifest.xml"));
            zip.write(("package=quanpin.ling.com.quanpinzulin versionCode=" + version).getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(entry("classes.dex"));
            zip.write(code);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** An entry dated by its version, not by the clock, so that the bytes stay the same. */
    private ZipEntry entry(String name) {
        ZipEntry entry = new ZipEntry(name);
        entry.setTime(1_500_000_000_000L + version * 86_400_000L);
        return entry;
    }
}
