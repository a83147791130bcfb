/*
 * Holds a list of bank accounts with a total count: responseData has one entry per account, and
 * total is read beside it as an int. In the sample, total is 2 and the list has two entries, one
 * per bank name.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class BankListBean {
  /**
   * responseCode : 10000
   * responseData : [{"accountStatus":"SUCCESS","accountType":"BUSINESS","bankName":"中国银行","bindBusinessCardNo":"","cardType":"0","id":"0a69762f693196657e72953ea879e228"},{"accountStatus":"SUCCESS","accountType":"BUSINESS","bankName":"平安银行","bindBusinessCardNo":"","cardType":"0","id":"0a69762f6931970277ed952e60f2a34d"}]
   * responseMessage : 操作成功
   * total : 2
   */

  public String responseCode;
  public String responseMessage;
  /**
   * Parsed as a number while the other top-level values are strings; the sample gives 2.
   */
  public int total;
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

  public int getTotal() {
    return total;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public List<ResponseDataBean> getResponseData() {
    return responseData;
  }

  public void setResponseData(List<ResponseDataBean> responseData) {
    this.responseData = responseData;
  }

  /**
   * One account: its status and type as text codes (SUCCESS and BUSINESS in the sample), the bank
   * name, a bound card number (empty in the sample), a card type code and an id.
   */
  public static class ResponseDataBean {
    /**
     * accountStatus : SUCCESS
     * accountType : BUSINESS
     * bankName : 中国银行
     * bindBusinessCardNo :
     * cardType : 0
     * id : 0a69762f693196657e72953ea879e228
     */

    public String accountStatus;
    public String accountType;
    public String bankName;
    public String bindBusinessCardNo;
    /**
     * cardType is a string even though the sample value is 0, so it compares as text.
     */
    public String cardType;
    /**
     * id is an opaque string, and nothing here parses it.
     */
    public String id;

    public String getAccountStatus() {
      return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
      this.accountStatus = accountStatus;
    }

    public String getAccountType() {
      return accountType;
    }

    public void setAccountType(String accountType) {
      this.accountType = accountType;
    }

    public String getBankName() {
      return bankName;
    }

    public void setBankName(String bankName) {
      this.bankName = bankName;
    }

    public String getBindBusinessCardNo() {
      return bindBusinessCardNo;
    }

    public void setBindBusinessCardNo(String bindBusinessCardNo) {
      this.bindBusinessCardNo = bindBusinessCardNo;
    }

    public String getCardType() {
      return cardType;
    }

    public void setCardType(String cardType) {
      this.cardType = cardType;
    }

    public String getId() {
      return id;
    }

    public void setId(String id) {
      this.id = id;
    }
  }
}
