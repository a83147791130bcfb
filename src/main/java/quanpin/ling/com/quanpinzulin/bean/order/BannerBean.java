/*
 * Holds a banner-list response: a response code and message around a list of ResponseDataBean
 * entries. Each entry describes one banner with its image path, name, link, position, sort value,
 * status, type, goods ids and create and update times. Every field is public and also has a plain
 * getter and setter, so callers can read it either way. The one exception is getSpuIds, which
 * returns an empty string where the field holds null.
 */
package quanpin.ling.com.quanpinzulin.bean.order;

import java.util.List;

/**
 * 轮播图
 */
public class BannerBean {
    /**
     * Kept as a String, so callers compare it as text. Nothing in this class checks or interprets
     * it.
     */
    public String responseCode;

    /**
     * Nothing here initializes the list, so it stays null until it is set. An empty list and a
     * missing list are therefore different values.
     */
    public List<ResponseDataBean> responseData;

    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public void setResponseData(List<ResponseDataBean> responseData) {
        this.responseData = responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Static nested class, so entries can be created without an enclosing BannerBean instance.
     */
    public static class ResponseDataBean {

        public String bannerImgPath;
        public String bannerName;
        public String bannerPosition;
        /**
         * Primitive int, so an unset value reads as 0 rather than null. The list is not ordered by
         * this value anywhere in this class.
         */
        public int bannerSort;
        public String bannerStatus;
        public String bannerType;
        public String bannerUrl;
        /**
         * Create and update times are plain strings; no date parsing happens here.
         */
        public String createTime;
        public String id;
        /**
         * Held as a single String. This class does not split or validate it.
         */
        public String spuIds;
        public String updateTime;

        public String getBannerImgPath() {
            return bannerImgPath;
        }

        public void setBannerImgPath(String bannerImgPath) {
            this.bannerImgPath = bannerImgPath;
        }

        public String getBannerName() {
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getBannerPosition() {
            return bannerPosition;
        }

        public void setBannerPosition(String bannerPosition) {
            this.bannerPosition = bannerPosition;
        }

        public int getBannerSort() {
            return bannerSort;
        }

        public void setBannerSort(int bannerSort) {
            this.bannerSort = bannerSort;
        }

        public String getBannerStatus() {
            return bannerStatus;
        }

        public void setBannerStatus(String bannerStatus) {
            this.bannerStatus = bannerStatus;
        }

        public String getBannerType() {
            return bannerType;
        }

        public void setBannerType(String bannerType) {
            this.bannerType = bannerType;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns "" for a null field, so callers can apply String methods without a null check.
         * The field itself stays null, so code reading the public field directly still sees null.
         */
        public String getSpuIds() {
            if (spuIds == null){
                return "";
            }
            return spuIds;
        }

        public void setSpuIds(String spuIds) {
            this.spuIds = spuIds;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
