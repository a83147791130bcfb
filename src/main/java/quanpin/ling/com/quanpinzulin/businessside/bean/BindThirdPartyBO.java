/*
 * Carries the three string values of a third-party binding request.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class BindThirdPartyBO {
  /**
   * thirdType : 1
   * code : 13
   * userType : 90
   */

  public String thirdType;//第三方账号类型
  public String code;//	授权成功后的临时获取凭证
  public String userType;

  public String getThirdType() {
    return thirdType;
  }

  public void setThirdType(String thirdType) {
    this.thirdType = thirdType;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getUserType() {
    return userType;
  }

  public void setUserType(String userType) {
    this.userType = userType;
  }

  /**
   * Prints all three fields, code included. With the sample values this gives
   * BindThirdPartyBO{thirdType='1', code='13', userType='90'}, and a null field prints as null.
   */
  @Override
  public String toString() {
    return "BindThirdPartyBO{" +
        "thirdType='" + thirdType + '\'' +
        ", code='" + code + '\'' +
        ", userType='" + userType + '\'' +
        '}';
  }
}
