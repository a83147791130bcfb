// Stand-in for RongCloud IMLib's MessageContent (not served on Maven Central): the body of a message,
// with the sender's user info attached when RongIM.setMessageAttachedUserInfo(true) is on.
package io.rong.imlib.model;

public abstract class MessageContent {

    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
