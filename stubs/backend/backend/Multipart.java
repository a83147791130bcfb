package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads a multipart/form-data body (OkHttp's MultipartBody) into its parts. */
final class Multipart {

    /** One part: its field name, file name ("" for a plain field), content type and bytes. */
    record Part(String name, String fileName, String contentType, byte[] bytes) {
        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    static List<Part> parse(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) return parts;
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            // Exactly two bytes are skipped after each delimiter. RFC 2046 allows spaces or tabs
            // before the CRLF there, and any such padding would be read as the start of this
            // part's headers.
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            parts.add(part(Arrays.copyOfRange(body, start, next - 2))); // minus the CRLF before it
            at = next;
        }
        return parts;
    }

    private static Part part(byte[] raw) {
        int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        String headers = new String(raw, 0, Math.max(headerEnd, 0), StandardCharsets.UTF_8);
        byte[] content = headerEnd < 0 ? new byte[0] : Arrays.copyOfRange(raw, headerEnd + 4, raw.length);
        String name = "", fileName = "", type = "text/plain";
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = attribute(line, "name");
                fileName = attribute(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        return new Part(name, fileName, type, content);
    }

    private static String attribute(String line, String attr) {
        // Only a quoted value matches. An unquoted name=value, which the Content-Disposition
        // grammar allows, gives "", and a filename* parameter is never read.
        Matcher m = Pattern.compile("[; ]" + attr + "=\"([^\"]*)\"").matcher(line);
        return m.find() ? m.group(1) : "";
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
