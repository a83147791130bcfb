package quanpin.ling.com.quanpinzulin.bean;

/**
 * Invoice attached to an order; also the body that asks for an invoice by email.
 */
public class InvoiceBean {

    /**
     * Only email has a setter; the other fields are read from the reply.
     */
    public int invoiceType;
    public String invoiceTitle;
    public String createDate;
    public String email;

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
