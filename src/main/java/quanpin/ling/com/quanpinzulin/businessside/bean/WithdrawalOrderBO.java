/*
 * Carries the fields of a withdrawal request: merchant type, applicant name, card id, bank name
 * and bank user name, the applied amount, a payment rate, the charge, and the amount actually paid
 * out. Every field is a public string with a plain getter and setter, and toString renders all
 * nine in declaration order. Nothing in the class derives the charge or the paid-out amount from
 * the applied amount and the rate. Each value is stored exactly as set, so callers must keep them
 * consistent.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class WithdrawalOrderBO {

    public String merchantType;
    public String applicantName;
    public String cardId;
    public String applicantBankName;
    public String applicantBankUserName;
    /**
     * The amounts and the rate are strings, so any arithmetic on them needs parsing first.
     */
    public String applicantApplyAmount;
    public String paymentRate;
    public String withdrawChargeAmount;
    public String withdrawRealityAmount;

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getApplicantBankName() {
        return applicantBankName;
    }

    public void setApplicantBankName(String applicantBankName) {
        this.applicantBankName = applicantBankName;
    }

    public String getApplicantBankUserName() {
        return applicantBankUserName;
    }

    public void setApplicantBankUserName(String applicantBankUserName) {
        this.applicantBankUserName = applicantBankUserName;
    }

    public String getApplicantApplyAmount() {
        return applicantApplyAmount;
    }

    public void setApplicantApplyAmount(String applicantApplyAmount) {
        this.applicantApplyAmount = applicantApplyAmount;
    }

    public String getPaymentRate() {
        return paymentRate;
    }

    public void setPaymentRate(String paymentRate) {
        this.paymentRate = paymentRate;
    }

    public String getWithdrawChargeAmount() {
        return withdrawChargeAmount;
    }

    public void setWithdrawChargeAmount(String withdrawChargeAmount) {
        this.withdrawChargeAmount = withdrawChargeAmount;
    }

    public String getWithdrawRealityAmount() {
        return withdrawRealityAmount;
    }

    public void setWithdrawRealityAmount(String withdrawRealityAmount) {
        this.withdrawRealityAmount = withdrawRealityAmount;
    }

    /**
     * Each value is joined in by string concatenation inside single quotes, so an unset field
     * prints as the text null in quotes, for example merchantType='null', and no value is escaped.
     */
    @Override
    public String toString() {
        return "WithdrawalOrderBO{" +
                "merchantType='" + merchantType + '\'' +
                ", applicantName='" + applicantName + '\'' +
                ", cardId='" + cardId + '\'' +
                ", applicantBankName='" + applicantBankName + '\'' +
                ", applicantBankUserName='" + applicantBankUserName + '\'' +
                ", applicantApplyAmount='" + applicantApplyAmount + '\'' +
                ", paymentRate='" + paymentRate + '\'' +
                ", withdrawChargeAmount='" + withdrawChargeAmount + '\'' +
                ", withdrawRealityAmount='" + withdrawRealityAmount + '\'' +
                '}';
    }
}
