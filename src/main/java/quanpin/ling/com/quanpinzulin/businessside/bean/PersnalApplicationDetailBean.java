/*
 * Holds a reply for one application's details: a code and message plus one ResponseDataBean with
 * identity and company fields. Five fields are typed String: the ID card, the two legalCardLicense
 * fields, and the legal person's name and phone. The rest are typed Object. Every accessor returns
 * its field as is, with no defaults or conversion, so any value may be null.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class PersnalApplicationDetailBean {

    /**
     * responseCode : USE-000000
     * responseMessage : 成功
     */

    public String responseCode;
    /**
     * Null until set; the nested fields are reachable only after checking it.
     */
    public ResponseDataBean responseData;
    public String responseMessage;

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

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Object fields accept a value of any type, so code reading them has to test the runtime type,
     * for example with instanceof String, before casting; a cast to the wrong type throws
     * ClassCastException.
     */
    public static class ResponseDataBean {
        /**
         * businessLicence : null
         * businessLicenceCopy : null
         * businessNo : null
         * businessTermType : null
         * companyAddress : null
         * companyAreaName : null
         * companyCityName : null
         * companyName : null
         * companyProvinceName : null
         * handIdCard : null
         * mainCategoryName : null
         * taxpayerNo : null
         * termOfEndTime : null
         * termOfStartTime : null
         */

        public Object businessLicence;
        /**
         * businessLicenceCopy through handIdCard are Object-typed like businessLicence, so none of
         * them can be used as text without a type check or a toString call on a non-null value.
         */
        public Object businessLicenceCopy;
        public Object businessNo;
        public Object businessTermType;
        public Object companyAddress;
        public Object companyAreaName;
        public Object companyCityName;
        public Object companyName;
        public Object companyProvinceName;
        public Object handIdCard;
        /**
         * The five String fields from here to legalPersonPhone can be used as text directly,
         * though each may still be null.
         */
        public String idCard;
        public String legalCardLicenseBack;
        public String legalCardLicensePositive;
        public String legalPersonName;
        public String legalPersonPhone;
        public Object mainCategoryName;
        public Object taxpayerNo;
        /**
         * termOfStartTime and termOfEndTime are held as Object, so any comparison or date parsing
         * first needs the caller to resolve the actual type.
         */
        public Object termOfEndTime;
        public Object termOfStartTime;


        /**
         * Returns the Object as stored; a caller wanting text must check for null before calling
         * toString on it.
         */
        public Object getBusinessLicence() {
            return businessLicence;
        }

        /**
         * Accepts any Object, so nothing stops a value of an unexpected type from being stored and
         * surfacing later as a ClassCastException in a reader.
         */
        public void setBusinessLicence(Object businessLicence) {
            this.businessLicence = businessLicence;
        }

        public Object getBusinessLicenceCopy() {
            return businessLicenceCopy;
        }

        public void setBusinessLicenceCopy(Object businessLicenceCopy) {
            this.businessLicenceCopy = businessLicenceCopy;
        }

        public Object getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(Object businessNo) {
            this.businessNo = businessNo;
        }

        public Object getBusinessTermType() {
            return businessTermType;
        }

        public void setBusinessTermType(Object businessTermType) {
            this.businessTermType = businessTermType;
        }

        public Object getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(Object companyAddress) {
            this.companyAddress = companyAddress;
        }

        public Object getCompanyAreaName() {
            return companyAreaName;
        }

        public void setCompanyAreaName(Object companyAreaName) {
            this.companyAreaName = companyAreaName;
        }

        public Object getCompanyCityName() {
            return companyCityName;
        }

        public void setCompanyCityName(Object companyCityName) {
            this.companyCityName = companyCityName;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public Object getCompanyProvinceName() {
            return companyProvinceName;
        }

        public void setCompanyProvinceName(Object companyProvinceName) {
            this.companyProvinceName = companyProvinceName;
        }

        public Object getHandIdCard() {
            return handIdCard;
        }

        public void setHandIdCard(Object handIdCard) {
            this.handIdCard = handIdCard;
        }

        /**
         * Returns the String as stored, with no masking or formatting applied.
         */
        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getLegalCardLicenseBack() {
            return legalCardLicenseBack;
        }

        public void setLegalCardLicenseBack(String legalCardLicenseBack) {
            this.legalCardLicenseBack = legalCardLicenseBack;
        }

        public String getLegalCardLicensePositive() {
            return legalCardLicensePositive;
        }

        public void setLegalCardLicensePositive(String legalCardLicensePositive) {
            this.legalCardLicensePositive = legalCardLicensePositive;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        /**
         * Plain getter: may return null or an empty string, and no format check is done.
         */
        public String getLegalPersonPhone() {
            return legalPersonPhone;
        }

        public void setLegalPersonPhone(String legalPersonPhone) {
            this.legalPersonPhone = legalPersonPhone;
        }

        public Object getMainCategoryName() {
            return mainCategoryName;
        }

        public void setMainCategoryName(Object mainCategoryName) {
            this.mainCategoryName = mainCategoryName;
        }

        public Object getTaxpayerNo() {
            return taxpayerNo;
        }

        public void setTaxpayerNo(Object taxpayerNo) {
            this.taxpayerNo = taxpayerNo;
        }

        public Object getTermOfEndTime() {
            return termOfEndTime;
        }

        /**
         * The setters for the term times take Object, so a start time and an end time may be
         * stored with different types.
         */
        public void setTermOfEndTime(Object termOfEndTime) {
            this.termOfEndTime = termOfEndTime;
        }

        public Object getTermOfStartTime() {
            return termOfStartTime;
        }

        public void setTermOfStartTime(Object termOfStartTime) {
            this.termOfStartTime = termOfStartTime;
        }
    }
}
