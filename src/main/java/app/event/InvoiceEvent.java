package app.event;

import quanpin.ling.com.quanpinzulin.bean.InvoiceDetailBean;

/**
 * Posted by the invoice dialog when an invoice is filled in outside an order: the invoice data and
 * the text to show for it (the title or the company name).
 */
public final class InvoiceEvent {
    public InvoiceDetailBean.ResponseDataBean invoiceDetail;
    /**
     * The display text is prepared by the sender, so subscribers can show it without reading
     * invoiceDetail.
     */
    public String invoiceText;

    public InvoiceEvent(InvoiceDetailBean.ResponseDataBean invoiceDetail, String invoiceText) {
        this.invoiceDetail = invoiceDetail;
        this.invoiceText = invoiceText;
    }

    public final InvoiceDetailBean.ResponseDataBean getInvoiceDetail() {
        return this.invoiceDetail;
    }

    public final String getInvoiceText() {
        return this.invoiceText;
    }
}
