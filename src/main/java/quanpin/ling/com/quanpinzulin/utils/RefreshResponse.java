package quanpin.ling.com.quanpinzulin.utils;

/**
 * Answer of the token refresh call: responseCode, and in responseData the new token pair.
 */
public class RefreshResponse {

    public String responseCode;
    public String responseMessage;
    /**
     * Fields left unset stay null. responseData may be null, so check it before reading the
     * tokens.
     */
    public ResponseDataBean responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {
        public String accessToken;
        public String refreshToken;

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }
    }
}
