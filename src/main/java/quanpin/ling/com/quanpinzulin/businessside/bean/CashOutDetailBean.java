/*
 * Holds one result made of a code, a message and a single nested ResponseDataBean of twelve text
 * fields, where the outer object carries only those three values and the nested record carries the
 * detail, each field public and matched by a getter and setter that store or return it with no
 * check or conversion.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class CashOutDetailBean {

    /**
     * Kept as a String, so any check against an expected code is a string comparison done by the
     * caller; it is null until set.
     */
    public String responseCode;
    /**
     * Null until assigned, so code reading through getResponseData must handle a missing record
     * before touching its fields.
     */
    public ResponseDataBean responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the stored object itself, not a copy, so setting fields on it changes this bean.
     */
    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Static nested, so it can be created without an enclosing CashOutDetailBean; no field has an
     * initializer, so each starts as null.
     */
    public static class ResponseDataBean {

        public String applicantAccount;
        /**
         * Amounts, rate and time are all held as text, so any arithmetic, such as comparing the
         * applied, charged and actual amounts, needs the caller to parse them and deal with null
         * or non-numeric values.
         */
        public String applicantApplyAmount;
        public String applicantBankName;
        public String applicantBankUserName;
        public String applicantName;
        public String applicantTime;
        public String customerCode;
        public String paymentRate;
        public String withdrawChargeAmount;
        public String withdrawRealityAmount;
        /**
         * Free text; no set of allowed values is enforced here.
         */
        public String withdrawStatus;
        public String withdrawalCode;

        public String getApplicantAccount() {
            return applicantAccount;
        }

        public String getApplicantApplyAmount() {
            return applicantApplyAmount;
        }

        public String getApplicantBankName() {
            return applicantBankName;
        }

        public String getApplicantBankUserName() {
            return applicantBankUserName;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public String getApplicantTime() {
            return applicantTime;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public String getPaymentRate() {
            return paymentRate;
        }

        public String getWithdrawChargeAmount() {
            return withdrawChargeAmount;
        }

        public String getWithdrawRealityAmount() {
            return withdrawRealityAmount;
        }

        public String getWithdrawStatus() {
            return withdrawStatus;
        }

        public String getWithdrawalCode() {
            return withdrawalCode;
        }

        public void setApplicantAccount(String applicantAccount) {
            this.applicantAccount = applicantAccount;
        }

        public void setApplicantApplyAmount(String applicantApplyAmount) {
            this.applicantApplyAmount = applicantApplyAmount;
        }

        public void setApplicantBankName(String applicantBankName) {
            this.applicantBankName = applicantBankName;
        }

        public void setApplicantBankUserName(String applicantBankUserName) {
            this.applicantBankUserName = applicantBankUserName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public void setApplicantTime(String applicantTime) {
            this.applicantTime = applicantTime;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        public void setPaymentRate(String paymentRate) {
            this.paymentRate = paymentRate;
        }

        public void setWithdrawChargeAmount(String withdrawChargeAmount) {
            this.withdrawChargeAmount = withdrawChargeAmount;
        }

        public void setWithdrawRealityAmount(String withdrawRealityAmount) {
            this.withdrawRealityAmount = withdrawRealityAmount;
        }

        public void setWithdrawStatus(String withdrawStatus) {
            this.withdrawStatus = withdrawStatus;
        }

        public void setWithdrawalCode(String withdrawalCode) {
            this.withdrawalCode = withdrawalCode;
        }
    }
}
