/*
 * Holds the five strings of one bind request, each filled through its own setter. A field that is
 * never set stays null, and nothing here checks the values or requires any order of calls.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Request body binding a third-party (WeChat) account to a phone number.
 */
public class BindThirdBO {

    public String userType;
    public String thirdType;
    public String openId;
    public String phone;
    public String phoneCode;

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
