/*
 * Holds a bank-name reply grouped by first letter: responseData is a list of groups, each with an
 * initials letter and the banks under it. In the sample, group A holds three banks whose
 * bankAcronym is also A, and group C holds one.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class BankCarNameBean {
  /**
   * responseCode : 10000
   * responseData : [{"bankDetailDTOS":[{"bankAcronym":"A","bankIcon":"https://upload.jianshu.io/admin_banners/web_images/4553/3ba7f19db2698ca433df05aa530f24a10c1787d4.png?imageMogr2/auto-orient/strip|imageView2/1/w/1250/h/540","bankName":"AcronymA1"},{"bankAcronym":"A","bankIcon":"http://localhost:7919/storage/image/gradeicon/6.jpg","bankName":"AcronymA2"},{"bankAcronym":"A","bankIcon":"http://localhost:7919/storage/image/gradeicon/5.jpg","bankName":"AcronymA3"}],"initials":"A"},{"bankDetailDTOS":[{"bankAcronym":"B","bankIcon":"http://localhost:7919/storage/image/gradeicon/4.jpg","bankName":"AcronymB1"},{"bankAcronym":"B","bankIcon":"http://localhost:7919/storage/image/gradeicon/3.jpg","bankName":"AcronymB2"},{"bankAcronym":"B","bankIcon":"http://localhost:7919/storage/image/gradeicon/2.jpg","bankName":"AcronymB3"}],"initials":"B"},{"bankDetailDTOS":[{"bankAcronym":"C","bankIcon":"http://localhost:7919/storage/image/gradeicon/1.jpg","bankName":"AcronymC1"}],"initials":"C"}]
   * responseMessage : 操作成功
   */

  public String responseCode;
  /**
   * responseCode and responseMessage carry the status of the reply; the sample shows code 10000
   * with a success message.
   */
  public String responseMessage;
  public List<ResponseDataBean> responseData;

  public String getResponseCode() {
    return responseCode;
  }

  public void setResponseCode(String responseCode) {
    this.responseCode = responseCode;
  }

  public String getResponseMessage() {
    return responseMessage;
  }

  public void setResponseMessage(String responseMessage) {
    this.responseMessage = responseMessage;
  }

  /**
   * Returns the stored list itself, so changes made through it show up in this bean.
   */
  public List<ResponseDataBean> getResponseData() {
    return responseData;
  }

  public void setResponseData(List<ResponseDataBean> responseData) {
    this.responseData = responseData;
  }

  /**
   * One letter group. In the sample its bankDetailDTOS list holds only banks whose bankAcronym
   * equals initials, but nothing here enforces that.
   */
  public static class ResponseDataBean {
    /**
     * bankDetailDTOS : [{"bankAcronym":"A","bankIcon":"https://upload.jianshu.io/admin_banners/web_images/4553/3ba7f19db2698ca433df05aa530f24a10c1787d4.png?imageMogr2/auto-orient/strip|imageView2/1/w/1250/h/540","bankName":"AcronymA1"},{"bankAcronym":"A","bankIcon":"http://localhost:7919/storage/image/gradeicon/6.jpg","bankName":"AcronymA2"},{"bankAcronym":"A","bankIcon":"http://localhost:7919/storage/image/gradeicon/5.jpg","bankName":"AcronymA3"}]
     * initials : A
     */

    public String initials;
    public List<BankDetailDTOSBean> bankDetailDTOS;

    public String getInitials() {
      return initials;
    }

    public void setInitials(String initials) {
      this.initials = initials;
    }

    public List<BankDetailDTOSBean> getBankDetailDTOS() {
      return bankDetailDTOS;
    }

    public void setBankDetailDTOS(List<BankDetailDTOSBean> bankDetailDTOS) {
      this.bankDetailDTOS = bankDetailDTOS;
    }

    /**
     * A single bank within a group: its acronym letter, an icon address and its display name.
     */
    public static class BankDetailDTOSBean {
      /**
       * bankAcronym : A
       * bankIcon : https://upload.jianshu.io/admin_banners/web_images/4553/3ba7f19db2698ca433df05aa530f24a10c1787d4.png?imageMogr2/auto-orient/strip|imageView2/1/w/1250/h/540
       * bankName : AcronymA1
       */

      public String bankAcronym;
      /**
       * bankIcon holds the icon as an address string, not as image data.
       */
      public String bankIcon;
      public String bankName;

      public String getBankAcronym() {
        return bankAcronym;
      }

      public void setBankAcronym(String bankAcronym) {
        this.bankAcronym = bankAcronym;
      }

      public String getBankIcon() {
        return bankIcon;
      }

      public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
      }

      public String getBankName() {
        return bankName;
      }

      public void setBankName(String bankName) {
        this.bankName = bankName;
      }
    }
  }
}
