/*
 * Holds an invoice reply whose payload, unlike most here, has a setter for every field. The
 * payload can be read from the reply and then changed field by field, and each getter returns the
 * last value set. Nothing links the fields, so each must be set on its own.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Invoice details filled in on the invoice screen.
 */
public class InvoiceDetailBean {

    public String responseCode;
    public String responseMessage;
    public ResponseDataBean responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {

        /**
         * An int code with no named values here. If it is never received or set, it reads 0.
         */
        public int invoiceType;
        public String invoiceTitle;
        public String invoiceMesssage;
        /**
         * The email and phone setters store any string, including null or empty, without checking
         * its format.
         */
        public String email;
        public String phoneNumber;
        public String remark;

        public int getInvoiceType() {
            return invoiceType;
        }

        /**
         * Overwrites the received value in place, so the same object afterwards reports the
         * caller's choice rather than the server's.
         */
        public void setInvoiceType(int invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public String getInvoiceMesssage() {
            return invoiceMesssage;
        }

        public void setInvoiceMesssage(String invoiceMesssage) {
            this.invoiceMesssage = invoiceMesssage;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * The remark, like every text field here, is stored as given; null is accepted and
         * returned unchanged.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
