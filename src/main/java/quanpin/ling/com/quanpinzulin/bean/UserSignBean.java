package quanpin.ling.com.quanpinzulin.bean;

/**
 * The user's account bindings: whether WeChat is bound and whether a pay password is set.
 */
public class UserSignBean {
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
         * Both flags stay false when the reply omits them.
         */
        public boolean weChat;
        /**
         * Keeps the is prefix of the reply's key, which is why its getter reads isIsPayPassword.
         */
        public boolean isPayPassword;

        public boolean isWeChat() {
            return weChat;
        }

        public boolean isIsPayPassword() {
            return isPayPassword;
        }
    }
}
