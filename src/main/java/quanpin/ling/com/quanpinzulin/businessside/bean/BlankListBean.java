/*
 * Holds a list of payment channels: responseData gives one entry per channel, with a category id,
 * a short channel code, an image and a display name. The sample lists five channels, each with an
 * empty channelImage.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class BlankListBean {
  /**
   * responseCode : 10000
   * responseMessage : 操作成功！
   * responseData : [{"categoryId":"00030006","channelCode":"UMF","channelImage":"","channelName":"联动优势银联商务"},{"categoryId":"00030012","channelCode":"SZX","channelImage":"","channelName":"双子星支付"},{"categoryId":"00030004","channelCode":"XFT","channelImage":"","channelName":"先锋支付"},{"categoryId":"00030008","channelCode":"BT","channelImage":"","channelName":"宝通"},{"categoryId":"00030013","channelCode":"ZR","channelImage":"","channelName":"智融支付"}]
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
   * One channel entry, whose fields are plain strings matching the JSON keys in the sample.
   */
  public static class ResponseDataBean {
    /**
     * categoryId : 00030006
     * channelCode : UMF
     * channelImage :
     * channelName : 联动优势银联商务
     */

    public String categoryId;
    public String channelCode;
    /**
     * channelImage is empty in all five sample entries, so an empty value is a normal case.
     */
    public String channelImage;
    public String channelName;

    /**
     * Returns the id as text, so 00030006 keeps the leading zeros that a numeric type would drop,
     * leaving 30006.
     */
    public String getCategoryId() {
      return categoryId;
    }

    public void setCategoryId(String categoryId) {
      this.categoryId = categoryId;
    }

    public String getChannelCode() {
      return channelCode;
    }

    public void setChannelCode(String channelCode) {
      this.channelCode = channelCode;
    }

    public String getChannelImage() {
      return channelImage;
    }

    public void setChannelImage(String channelImage) {
      this.channelImage = channelImage;
    }

    public String getChannelName() {
      return channelName;
    }

    public void setChannelName(String channelName) {
      this.channelName = channelName;
    }
  }
}
