/*
 * Holds the workbench money summary reply: responseCode and responseMessage give the status, and
 * responseData carries four figures, all as strings.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

/**
 * Describe:工作台金额统计（含待结账）
 */
public class BenchMoneyBean {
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
   * Every figure in the sample is a string with two decimals, such as 1000.00 and 20.00, so
   * arithmetic on them needs parsing first. todayDeliveringCount is given in the same form in the
   * sample, 200.00.
   */
  public static class ResponseDataBean {
    /**
     * "beGiveBackDepositFee": "1000.00",
     * "todayDeliveringCount": "200.00",
     * "todayDepositFee": "20.00",
     * "todayLeaseFee": "100.00"
     */

    public String beGiveBackDepositFee;
    public String todayDeliveringCount;
    public String todayDepositFee;
    public String todayLeaseFee;

    public String getBeGiveBackDepositFee() {
      return beGiveBackDepositFee;
    }

    public void setBeGiveBackDepositFee(String beGiveBackDepositFee) {
      this.beGiveBackDepositFee = beGiveBackDepositFee;
    }

    public String getTodayDeliveringCount() {
      return todayDeliveringCount;
    }

    public void setTodayDeliveringCount(String todayDeliveringCount) {
      this.todayDeliveringCount = todayDeliveringCount;
    }

    public String getTodayDepositFee() {
      return todayDepositFee;
    }

    public void setTodayDepositFee(String todayDepositFee) {
      this.todayDepositFee = todayDepositFee;
    }

    public String getTodayLeaseFee() {
      return todayLeaseFee;
    }

    public void setTodayLeaseFee(String todayLeaseFee) {
      this.todayLeaseFee = todayLeaseFee;
    }
  }
}
