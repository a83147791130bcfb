/*
 * Has the same shape as the login reply: a code and a message plus a payload holding a new access
 * token and refresh token. The payload is null unless the reply filled it.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply of the token refresh call: a new access token and refresh token.
 */
public class RefreshTokenBean {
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
         * Plain strings with getters only; this class neither checks nor stores them anywhere
         * else.
         */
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
