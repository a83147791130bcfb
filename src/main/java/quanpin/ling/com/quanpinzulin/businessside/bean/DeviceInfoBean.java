package quanpin.ling.com.quanpinzulin.businessside.bean;

/**
 * Withdrawal configuration reply; responseData is the service-fee rate in percent, as text.
 */
public class DeviceInfoBean {

    public String responseCode;
    /**
     * Text such as "5", meaning 5%: a 200 withdrawal then pays 10.
     */
    public String responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseData() {
        return responseData;
    }
}
