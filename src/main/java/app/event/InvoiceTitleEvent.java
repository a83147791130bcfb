/*
 * Holds six strings in constructor order and returns them unchanged through the getters. The
 * fields are public and not final, so a subscriber can also read or overwrite them directly.
 */
package app.event;

/**
 * Posted by the invoice-title form: the company name, the taxpayer code and four further fields.
 */
public final class InvoiceTitleEvent {
    public String companyName;
    public String taxpayerCode;
    public String info3;
    public String info4;
    public String info5;
    public String info6;

    /**
     * All six parameters are Strings, so arguments passed in the wrong order still compile; the
     * order must match the getters.
     */
    public InvoiceTitleEvent(String companyName, String taxpayerCode, String info3, String info4, String info5, String info6) {
        this.companyName = companyName;
        this.taxpayerCode = taxpayerCode;
        this.info3 = info3;
        this.info4 = info4;
        this.info5 = info5;
        this.info6 = info6;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getTaxpayerCode() {
        return this.taxpayerCode;
    }

    public final String getInfo3() {
        return this.info3;
    }

    public final String getInfo4() {
        return this.info4;
    }

    public final String getInfo5() {
        return this.info5;
    }

    public final String getInfo6() {
        return this.info6;
    }
}
