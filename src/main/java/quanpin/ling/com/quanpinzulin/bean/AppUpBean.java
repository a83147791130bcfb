/*
 * Holds the version-check reply as a code, a message and a nested payload of three strings. The
 * getters only return the public fields, so a null responseData must be checked before version,
 * remark or appSource is read.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply to the app version check.
 */
public class AppUpBean {

    public String responseCode;
    public String responseMessage;
    public ResponseDataBean responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {

        /**
         * Kept as text. Comparing two versions as plain strings puts "10" before "9", so any
         * ordering needs parsing first.
         */
        public String version;
        public String remark;
        public String appSource;

        public String getVersion() {
            return version;
        }

        public String getRemark() {
            return remark;
        }

        public String getAppSource() {
            return appSource;
        }
    }
}
