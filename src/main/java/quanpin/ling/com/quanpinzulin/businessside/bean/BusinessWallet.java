/*
 * Holds a merchant wallet reply: message, code and one nested ResponseDataBean with merchant code,
 * account number and three balances. All balances are Strings in public fields with plain
 * accessors, so nothing here computes or checks them.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class BusinessWallet {

    public String responseMessage;
    public String responseCode;
    public ResponseDataBean responseData;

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

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    public static class ResponseDataBean {

        public String merchantCode;
        /**
         * Account number kept as text, so leading zeros are preserved.
         */
        public String accountNo;
        /**
         * freezeBalance, accountBalance and usableBalance are three independent strings, and none
         * is derived from the others here: with accountBalance "100.00" and freezeBalance "20.00",
         * usableBalance is whatever was stored, not a computed "80.00".
         */
        public String freezeBalance;
        public String accountBalance;
        public String usableBalance;

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getFreezeBalance() {
            return freezeBalance;
        }

        public void setFreezeBalance(String freezeBalance) {
            this.freezeBalance = freezeBalance;
        }

        public String getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public String getUsableBalance() {
            return usableBalance;
        }

        public void setUsableBalance(String usableBalance) {
            this.usableBalance = usableBalance;
        }
    }
}
