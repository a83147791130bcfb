/*
 * Carries a list of a business's bank cards: the usual message and code, a total count and a List
 * of ResponseDataBean entries. Each entry repeats the four card fields of the single-card bean and
 * adds account type, sub-branch name and account status, all as Strings. The outer bean and each
 * entry expose public fields plus plain accessors with no checks.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class BusinessBnakListBean {

    public String responseMessage;
    public String responseCode;
    /**
     * total is a primitive int, so it defaults to 0 rather than null when never set; it is stored
     * separately from the list, and nothing ties it to responseData.size().
     */
    public int total;
    /**
     * The list is held by reference: getResponseData hands back the same List, so changes made
     * through it show up in this bean. It is null until set, which is different from an empty
     * list.
     */
    public List<ResponseDataBean> responseData;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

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

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public void setResponseData(List<ResponseDataBean> responseData) {
        this.responseData = responseData;
    }

    public static class ResponseDataBean {

        public String companyName;
        public String bindBusinessCardNo;
        public String bankName;
        public String businessCardId;
        public String accountType;
        public String subbranchName;
        /**
         * Status held as a String; the setter accepts any value.
         */
        public String accountStatus;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getBindBusinessCardNo() {
            return bindBusinessCardNo;
        }

        public void setBindBusinessCardNo(String bindBusinessCardNo) {
            this.bindBusinessCardNo = bindBusinessCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBusinessCardId() {
            return businessCardId;
        }

        public void setBusinessCardId(String businessCardId) {
            this.businessCardId = businessCardId;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getSubbranchName() {
            return subbranchName;
        }

        public void setSubbranchName(String subbranchName) {
            this.subbranchName = subbranchName;
        }

        public String getAccountStatus() {
            return accountStatus;
        }

        public void setAccountStatus(String accountStatus) {
            this.accountStatus = accountStatus;
        }
    }
}
