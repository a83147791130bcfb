/*
 * Models a response carrying a status code, a message and, under responseData, a user's avatar and
 * name strings. All fields are public with plain getters and setters, none of which puts a default
 * in place of null, so any field not set reads as null.
 */
package quanpin.ling.com.quanpinzulin.bean;

public class RongGetInfoBean {


    /**
     * responseCode : 2000
     * responseMessage : 获取融云个人信息成功
     */

    public String responseCode;
    /**
     * Null when no user data was set, so callers must check it before reading the nested fields.
     */
    public ResponseDataBean responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Holds rongUserAvatar and rongUserName exactly as set, with no null handling.
     */
    public static class ResponseDataBean {

        public String rongUserAvatar;
        public String rongUserName;

        public String getRongUserAvatar() {
            return rongUserAvatar;
        }

        public void setRongUserAvatar(String rongUserAvatar) {
            this.rongUserAvatar = rongUserAvatar;
        }

        public String getRongUserName() {
            return rongUserName;
        }

        public void setRongUserName(String rongUserName) {
            this.rongUserName = rongUserName;
        }
    }
}
