/*
 * Holds the details of a business application as a response envelope: a message, a code and one
 * nested ResponseDataBean with the applicant's company, legal-person, location, licence and term
 * fields. Every value, including times and statuses, is stored as a String, so nothing here
 * parses, validates or converts it. Fields are public and also have plain getters and setters, so
 * reading or writing either way touches the same field with no side effects. The nested record is
 * built and filled separately and attached with setResponseData; until then getResponseData
 * returns null.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class BusinessApplicationDetailBean {

    /**
     * Text message that comes with the response; null until set.
     */
    public String responseMessage;
    /**
     * Status code kept as a String, so comparisons against it have to be string comparisons, for
     * example equals rather than ==.
     */
    public String responseCode;
    /**
     * A single nested record rather than a list; it stays null until assigned, so callers reading
     * its fields should check it first.
     */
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

    /**
     * Static nested class, so an instance can be built on its own with new
     * BusinessApplicationDetailBean.ResponseDataBean() without an outer object; it has no
     * constructor logic and every field starts as null.
     */
    public static class ResponseDataBean {

        /**
         * Identifier kept as text; this class enforces no format or length.
         */
        public String merchantCode;
        /**
         * The personal location names (provinceName, cityName, areaName, address) are held apart
         * from the company location fields below; setting one group never changes the other.
         */
        public String cityName;
        /**
         * idCard and idNumber are two separate fields with no link between them here; each is read
         * and written only through its own accessors.
         */
        public String idCard;
        public String address;
        public String idNumber;
        public String provinceName;
        public String legalPersonPhone;
        public String companyAddress;
        public String legalPersonName;
        public String businessNo;
        public String companyCityName;
        /**
         * Application time is kept as a String exactly as stored; nothing here parses it or checks
         * its format.
         */
        public String applyTime;
        public String authenticationId;
        public String businessLicence;
        public String businessLicenceCopy;
        public String taxpayerNo;
        public String companyAreaName;
        public String companyName;
        public String companyProvinceName;
        public String areaName;
        public String legalCardLicensePositive;
        /**
         * authType, businessTermType and auditStatus are free strings: the setters accept any
         * value, including null or empty, and the getters return it unchanged.
         */
        public String authType;
        public String handIdCard;
        public String legalCardLicenseBack;
        public String mainCategoryName;
        public String businessTermType;
        public String auditStatus;
        /**
         * Term start and end are independent strings; nothing here parses them or relates one to
         * the other, so they are stored exactly as given.
         */
        public String termOfStartTime;
        public String termOfEndTime;

        /**
         * The term accessors come first but behave like every other pair below: the getter returns
         * the field and the setter overwrites it, with no copying or checks.
         */
        public String getTermOfStartTime() {
            return termOfStartTime;
        }

        public void setTermOfStartTime(String termOfStartTime) {
            this.termOfStartTime = termOfStartTime;
        }

        public String getTermOfEndTime() {
            return termOfEndTime;
        }

        public void setTermOfEndTime(String termOfEndTime) {
            this.termOfEndTime = termOfEndTime;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getLegalPersonPhone() {
            return legalPersonPhone;
        }

        public void setLegalPersonPhone(String legalPersonPhone) {
            this.legalPersonPhone = legalPersonPhone;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public void setCompanyAddress(String companyAddress) {
            this.companyAddress = companyAddress;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        public String getCompanyCityName() {
            return companyCityName;
        }

        public void setCompanyCityName(String companyCityName) {
            this.companyCityName = companyCityName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getAuthenticationId() {
            return authenticationId;
        }

        public void setAuthenticationId(String authenticationId) {
            this.authenticationId = authenticationId;
        }

        public String getBusinessLicence() {
            return businessLicence;
        }

        public void setBusinessLicence(String businessLicence) {
            this.businessLicence = businessLicence;
        }

        public String getBusinessLicenceCopy() {
            return businessLicenceCopy;
        }

        public void setBusinessLicenceCopy(String businessLicenceCopy) {
            this.businessLicenceCopy = businessLicenceCopy;
        }

        public String getTaxpayerNo() {
            return taxpayerNo;
        }

        public void setTaxpayerNo(String taxpayerNo) {
            this.taxpayerNo = taxpayerNo;
        }

        public String getCompanyAreaName() {
            return companyAreaName;
        }

        public void setCompanyAreaName(String companyAreaName) {
            this.companyAreaName = companyAreaName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCompanyProvinceName() {
            return companyProvinceName;
        }

        public void setCompanyProvinceName(String companyProvinceName) {
            this.companyProvinceName = companyProvinceName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getLegalCardLicensePositive() {
            return legalCardLicensePositive;
        }

        public void setLegalCardLicensePositive(String legalCardLicensePositive) {
            this.legalCardLicensePositive = legalCardLicensePositive;
        }

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        public String getHandIdCard() {
            return handIdCard;
        }

        public void setHandIdCard(String handIdCard) {
            this.handIdCard = handIdCard;
        }

        public String getLegalCardLicenseBack() {
            return legalCardLicenseBack;
        }

        public void setLegalCardLicenseBack(String legalCardLicenseBack) {
            this.legalCardLicenseBack = legalCardLicenseBack;
        }

        public String getMainCategoryName() {
            return mainCategoryName;
        }

        public void setMainCategoryName(String mainCategoryName) {
            this.mainCategoryName = mainCategoryName;
        }

        public String getBusinessTermType() {
            return businessTermType;
        }

        public void setBusinessTermType(String businessTermType) {
            this.businessTermType = businessTermType;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        /**
         * Setting auditStatus replaces any earlier value outright; no history or transition rule
         * is kept.
         */
        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }
    }
}
