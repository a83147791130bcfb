/*
 * Holds one user profile under responseData, next to a response code and message. The profile has
 * identifiers, avatar, names, sex, a cloud communication number, an id number and a new-user flag.
 * All fields are public with getters and setters. The strings default to null and the flag to
 * false until set.
 */
package quanpin.ling.com.quanpinzulin.bean;

public class ObtainUserInfo {

    /**
     * A single object rather than a list, so a missing profile shows up as a null responseData.
     */
    public ResponseDataBean responseData;
    public String responseCode;
    public String responseMessage;

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public static class ResponseDataBean {

        public String cloudCommunicationNumber;
        public String id;
        public String memberAvatar;
        public String memberCode;
        public String memberIdNumber;
        public String memberName;
        public String memberRealName;
        public String memberSex;
        /**
         * The accessors isNewUser() and setNewUser() follow the JavaBeans pattern for a property
         * named newUser, not isNewUser; the flag is false when never set.
         */
        public boolean isNewUser;

        public boolean isNewUser() {
            return isNewUser;
        }

        /**
         * Works without this. because the parameter newUser does not shadow the field isNewUser.
         */
        public void setNewUser(boolean newUser) {
            isNewUser = newUser;
        }

        public String getCloudCommunicationNumber() {
            return cloudCommunicationNumber;
        }

        public String getId() {
            return id;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public String getMemberIdNumber() {
            return memberIdNumber;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberRealName() {
            return memberRealName;
        }

        public String getMemberSex() {
            return memberSex;
        }

        public void setCloudCommunicationNumber(String cloudCommunicationNumber) {
            this.cloudCommunicationNumber = cloudCommunicationNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public void setMemberIdNumber(String memberIdNumber) {
            this.memberIdNumber = memberIdNumber;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberRealName(String memberRealName) {
            this.memberRealName = memberRealName;
        }

        public void setMemberSex(String memberSex) {
            this.memberSex = memberSex;
        }
    }
}
