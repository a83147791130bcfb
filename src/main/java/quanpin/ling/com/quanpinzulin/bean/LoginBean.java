/*
 * Wraps two session tokens inside the shared code, message and payload reply. They are read
 * through getResponseData(), which is null whenever the payload was never filled.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply of a login: the access token and refresh token of the new session.
 */
public class LoginBean {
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
         * Both tokens are plain strings to this class; it does not check, change or keep them
         * anywhere else.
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
