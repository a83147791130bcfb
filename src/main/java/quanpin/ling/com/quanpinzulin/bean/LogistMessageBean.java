/*
 * Holds a reply code, a message and a list of rows under the data key. Each value is read back
 * unchanged through its getter.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Reply listing logistics messages.
 */
public class LogistMessageBean {

    public String responseCode;
    public String responseMessage;
    public List<DataBeann> data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<DataBeann> getData() {
        return data;
    }

    public static class DataBeann {

    }
}
