/*
 * Groups the goods of one merchant within a lease order: merchant code, name and type, plus the
 * list of goods items. equals identifies a group by merchant name alone, ignoring code, type and
 * goods.
 */
package quanpin.ling.com.quanpinzulin.bean.order;

import java.util.List;

/**
 * 商户，商品
 */

public class PretreatmentLeaseOrderMerchantBO {
    public String merchantCode;
    public String merchantName;
    public String merchantType;
    public List<PretreatmentLeaseOrderGoodsBO> pretreatmentLeaseOrderGoodsBOList;

    /**
     * Returns false for null or for any object whose runtime class is not exactly this class,
     * subclasses included. Otherwise it compares merchant names with String.equals. Example: two
     * groups named "A" with different codes and goods are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj.getClass() == PretreatmentLeaseOrderMerchantBO.class) {
            PretreatmentLeaseOrderMerchantBO dept = (PretreatmentLeaseOrderMerchantBO) obj;
            if (!this.getMerchantName().equals(dept.getMerchantName()))
                return false;
            return true;
        } else
            return false;
    }


    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public void setMerchantType(String merchantType) {
        this.merchantType = merchantType;
    }

    /**
     * Returns the stored list reference, so edits through it change this group's goods.
     */
    public List<PretreatmentLeaseOrderGoodsBO> getPretreatmentLeaseOrderGoodsBOList() {
        return pretreatmentLeaseOrderGoodsBOList;
    }

    public void setPretreatmentLeaseOrderGoodsBOList(List<PretreatmentLeaseOrderGoodsBO> pretreatmentLeaseOrderGoodsBOList) {
        this.pretreatmentLeaseOrderGoodsBOList = pretreatmentLeaseOrderGoodsBOList;
    }
}
