package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply to an Alipay order request; responseData is the signed order string.
 */
public class AliPayBean {

    public String responseCode;
    public String responseMessage;
    /**
     * Pass this string on unchanged; altering any character invalidates the signature it carries.
     */
    public String responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseData() {
        return responseData;
    }
}
