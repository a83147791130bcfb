package quanpin.ling.com.quanpinzulin.businessside.bean;

/**
 * 用来封装我的评论
 */
public class AddComentBean {
  /**
   * commentContext : before fire,
   * commentImage : against the wall, you born to die
   * goodsItemCode : ox2
   * goodsScore : 5
   * merchantAttitudeScore : all alone in this world, watching me die
   * merchantDescScore : i miss you
   * merchantLogisticsScore : 4
   * orderCode : ox1
   */

  public String commentContext;//客户评论内容
  /**
   * Image of the comment, kept as one string.
   */
  public String commentImage;//客户评论图片
  /**
   * Scores are kept as strings, so the sample value 5 goes over as text, not as a number.
   */
  public String goodsScore;//客户评论分数数
  public String merchantAttitudeScore;//商家服务评论
  public String merchantDescScore;//商家描述分数

  public String getCommentContext() {
    return commentContext;
  }

  public void setCommentContext(String commentContext) {
    this.commentContext = commentContext;
  }

  public String getCommentImage() {
    return commentImage;
  }

  public void setCommentImage(String commentImage) {
    this.commentImage = commentImage;
  }

  public String getGoodsScore() {
    return goodsScore;
  }

  public void setGoodsScore(String goodsScore) {
    this.goodsScore = goodsScore;
  }

  public String getMerchantAttitudeScore() {
    return merchantAttitudeScore;
  }

  public void setMerchantAttitudeScore(String merchantAttitudeScore) {
    this.merchantAttitudeScore = merchantAttitudeScore;
  }

  public String getMerchantDescScore() {
    return merchantDescScore;
  }

  public void setMerchantDescScore(String merchantDescScore) {
    this.merchantDescScore = merchantDescScore;
  }

  public String getMerchantLogisticsScore() {
    return merchantLogisticsScore;
  }

  public void setMerchantLogisticsScore(String merchantLogisticsScore) {
    this.merchantLogisticsScore = merchantLogisticsScore;
  }

  public String getOrderCode() {
    return orderCode;
  }

  public void setOrderCode(String orderCode) {
    this.orderCode = orderCode;
  }

  /**
   * goodsItemCode has no getter or setter, so it can only be set through the public field.
   */
  public String merchantLogisticsScore;//商家物流打分
  public String orderCode;
  public String goodsItemCode;//商品ID


}
