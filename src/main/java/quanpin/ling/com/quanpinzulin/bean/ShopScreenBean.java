package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * One page of a shop's filtered goods; the rows carry no fields the app reads.
 */
public class ShopScreenBean {
    public String responseCode;
    public String responseMessage;
    /**
     * Under data, not responseData, and null if the reply omits the list.
     */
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
