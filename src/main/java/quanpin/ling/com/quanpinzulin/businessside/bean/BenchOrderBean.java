/*
 * Holds order counts per status for the workbench: responseData has one entry per orderStatus, and
 * in the sample statuses 0 to 4 each appear once with their count.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

/**
 * 工作台订单总状态
 */
public class BenchOrderBean {

  /**
   * responseCode : 10000
   * responseData : [{"orderCount":53,"orderStatus":"0"},{"orderCount":100,"orderStatus":"1"},{"orderCount":20,"orderStatus":"2"},{"orderCount":100,"orderStatus":"3"},{"orderCount":0,"orderStatus":"4"}]
   * responseMessage : 操作成功
   */

  public String responseCode;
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

  public List<ResponseDataBean> getResponseData() {
    return responseData;
  }

  public void setResponseData(List<ResponseDataBean> responseData) {
    this.responseData = responseData;
  }

  /**
   * Both values are strings, although the sample gives orderCount as a JSON number, for example 53
   * for status 0. Status 3 is the value WaitReceiverGoodsActivity sends as orderStatus.
   */
  public static class ResponseDataBean {
    /**
     * orderCount : 53
     * orderStatus : 0
     */

    public String orderCount;
    public String orderStatus;

    public String getOrderCount() {
      return orderCount;
    }

    public void setOrderCount(String orderCount) {
      this.orderCount = orderCount;
    }

    public String getOrderStatus() {
      return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
      this.orderStatus = orderStatus;
    }
  }
}
