package backend;

import backend.BackendServer.ApiError;
import com.google.gson.JsonArray;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Uploaded files (OkHttpUtils.uploadPic / doPostUploadPicTest: multipart "files" + "uploadType"),
 * kept in memory and served back under /files/{n}/{name}. Answer: UploadFileBean, responseData =
 * the files' URLs in upload order.
 */
final class Uploads {

    record StoredFile(String name, String contentType, String uploadType, byte[] bytes) {}

    private final BackendServer server;
    private final List<StoredFile> files = new ArrayList<>();

    Uploads(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
        s.route("POST", "/api/file/file/uploadImageFile", true, this::upload);
        s.route("POST", "/api/file/file/uploadVideoFile", true, this::upload);
        s.route("GET", "/files/**", false, this::download);
    }

    private Answer upload(Call c) {
        String uploadType = "";
        List<Multipart.Part> fileParts = new ArrayList<>();
        for (Multipart.Part p : c.parts()) {
            if (p.name().equals("uploadType")) uploadType = p.text();
            else if (!p.fileName().isEmpty()) fileParts.add(p);
        }
        if (fileParts.isEmpty()) throw new ApiError("400", "请选择上传的文件");
        JsonArray urls = new JsonArray();
        for (Multipart.Part p : fileParts) {
            files.add(new StoredFile(p.fileName(), p.contentType(), uploadType, p.bytes()));
            urls.add(server.baseUrl() + "/files/" + files.size() + "/" + URLEncoder.encode(p.fileName(), StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return Answer.ok("上传成功", urls);
    }

    private Answer download(Call c) {
        String n = c.tail.contains("/") ? c.tail.substring(0, c.tail.indexOf('/')) : c.tail;
        int i = n.matches("\\d+") ? Integer.parseInt(n) : 0;
        if (i < 1 || i > files.size()) return Answer.fail("404", "no such file").withStatus(404);
        StoredFile f = files.get(i - 1);
        String type = f.contentType().contains("*") || f.contentType().startsWith("multipart/")
                ? guessType(f.name()) : f.contentType();
        return Answer.raw(type, f.bytes());
    }

    /** OkHttpUtils sends "image/*" or "multipart/form-data" as the part type; name the real one. */
    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }
}
