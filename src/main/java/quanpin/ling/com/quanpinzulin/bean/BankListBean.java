package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Brands offered by the goods filter (the name is the server's; the rows are brands).
 */
public class BankListBean {
    public String responseCode;
    public String responseMessage;
    /**
     * Each row pairs a brandCode with a brandName; both are Strings and stay null if the reply
     * leaves them out.
     */
    public List<ResponseDataBean> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {
        public String brandCode;
        public String brandName;

        public String getBrandCode() {
            return brandCode;
        }

        public String getBrandName() {
            return brandName;
        }
    }
}
