/*
 * Holds no fields of its own; the nested static ResponseData is the body itself. It is created on
 * its own with new StrategyInfoBean.ResponseData(), since a static nested class needs no outer
 * instance. The body offers only setters, each storing its argument unchanged, so every field
 * never set stays null.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Holder of the body sent when a strategy or a demand is released.
 */
public class StrategyInfoBean {


    /**
     * Has no getters, so values written here can be read back only through the public fields.
     */
    public static class ResponseData {

        public String title;
        /**
         * images and image are separate fields. Setting one leaves the other as it was, which is
         * null if it was never set.
         */
        public String images;
        public String attchement;
        public String auditStatus;
        /**
         * topicId and topicName are set independently, and nothing here keeps the two in
         * agreement.
         */
        public String topicId;
        public String topicName;
        public String spuId;
        public String merchantCode;
        /**
         * demandMessage sits in the same body as the strategy fields, so one class serves both
         * kinds of release. Fields a release does not use stay null.
         */
        public String demandMessage;
        public String image;
        public String video;
        public String categoryId;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setAttchement(String attchement) {
            this.attchement = attchement;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setDemandMessage(String demandMessage) {
            this.demandMessage = demandMessage;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }
    }
}
