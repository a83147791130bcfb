package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Tracking of a parcel: status "200" when found, message otherwise, and the tracking steps newest
 * first.
 */
public class LogistContBean {
    /**
     * A String, so test it with "200".equals(status); == compares references and can fail for
     * equal text.
     */
    public String status;
    public String message;
    public List<ResponseDataBean> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ResponseDataBean> getData() {
        return data;
    }

    /**
     * One tracking step: what happened (context) and when (ftime).
     */
    public static class ResponseDataBean {
        public String context;
        public String ftime;

        public String getContext() {
            return context;
        }

        public String getFtime() {
            return ftime;
        }
    }
}
