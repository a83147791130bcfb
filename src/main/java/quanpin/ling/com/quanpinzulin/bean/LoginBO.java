package quanpin.ling.com.quanpinzulin.bean;

/**
 * Body of the login request: who logs in (loginName, userType) and how (logingType with its
 * certificate, or a third-party login type).
 */
public class LoginBO {
    /**
     * Setters only and no getters; any field whose setter is never called stays null.
     */
    public String loginName;
    public String logingType;
    public String userType;
    public String thirdType;
    public String certificate;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLogingType(String logingType) {
        this.logingType = logingType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setThirdType(String thirdType) {
        this.thirdType = thirdType;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }
}
