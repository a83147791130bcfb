/*
 * Holds a reply listing bank records: an int total, a code, a message and a list of
 * ResponseDataBean entries with name, number, icon, id and time strings. All accessors are plain,
 * with no defaults.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class QueryBankBean {

    /**
     * responseCode : USE-000000
     * total : 2
     * responseMessage : 成功
     */

    public String responseCode;
    /**
     * An int, so a missing total reads as 0; the class never compares it with the list size, so
     * the two can disagree.
     */
    public int total;
    public String responseMessage;
    public List<ResponseDataBean> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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
     * One bank record: id is a primitive long defaulting to 0, bankIcon is an Object, and the time
     * fields are kept as Strings with no parsing.
     */
    public static class ResponseDataBean {
        /**
         * bankIcon : null
         * bankName : 建行
         * id : 20181218531870
         * createTime : 2018-12-18 09:58:35
         * updateTime : 2018-12-18 09:58:35
         */

        public Object bankIcon;
        public String bankName;
        /**
         * A primitive long, so an absent id reads as 0, which a caller cannot tell from a real id
         * of 0.
         */
        public long id;
        public String createTime;
        public String updateTime;
        /**
         * bankNo has a plain getter and may be null; it is independent of id.
         */
        public String bankNo;

        public Object getBankIcon() {
            return bankIcon;
        }

        public void setBankIcon(Object bankIcon) {
            this.bankIcon = bankIcon;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }
    }
}
