/*
 * Holds six strings for one invoice title, companyName plus five numbered info fields, all read
 * only through getters. Anything absent stays null, so each value needs a null check before
 * display.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Invoice title as stored in JSON: company name and info2..info6.
 */
public class InvoiceTitleDetailBean {

    public String companyName;
    public String info2;
    public String info3;
    public String info4;
    public String info5;
    public String info6;

    public String getCompanyName() {
        return companyName;
    }

    public String getInfo2() {
        return info2;
    }

    public String getInfo3() {
        return info3;
    }

    public String getInfo4() {
        return info4;
    }

    public String getInfo5() {
        return info5;
    }

    public String getInfo6() {
        return info6;
    }
}
