/*
 * Holds the reply for one bound bank card. Unlike the list beans, responseData here is a single
 * object carrying bankName, bindCardNo and cardId.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class BankDetailBean {
  /**
   * responseCode : 10000
   * responseData : {"bankName":"","bindCardNo":"","cardId":""}
   * responseMessage : 操作成功
   */

  public String responseCode;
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
   * All three fields are strings, and the sample reply leaves each of them empty.
   */
  public static class ResponseDataBean {
    /**
     * bankName :
     * bindCardNo :
     * cardId :
     */

    public String bankName;
    /**
     * bindCardNo is kept as text, which preserves any leading zeros in a card number.
     */
    public String bindCardNo;
    public String cardId;


    public String getBankName() {
      return bankName;
    }

    public void setBankName(String bankName) {
      this.bankName = bankName;
    }

    public String getBindCardNo() {
      return bindCardNo;
    }

    public void setBindCardNo(String bindCardNo) {
      this.bindCardNo = bindCardNo;
    }

    public String getCardId() {
      return cardId;
    }

    public void setCardId(String cardId) {
      this.cardId = cardId;
    }
  }
}
