/*
 * Holds the address library that Gson builds from JSON with the keys province, city and district,
 * each a list of items whose code, name and parent code sit under the keys i, n and p. The picker
 * matches a city's parent code to a province code, and setDistrict swaps the district list for
 * bank search results.
 */
package quanpin.ling.com.quanpinzulin.view;

import java.io.Serializable;
import java.util.List;

/**
 * 省市支行地址库封装
 */

public class YwpAddressBean implements Serializable{

    /**
     * 城市地址集合
     */
    public List<AddressItemBean> city;
    /**
     * 县级地址集合
     */
    public List<AddressItemBean> district;
    /**
     * 省级地址集合
     */
    public List<AddressItemBean> province;

    public List<AddressItemBean> getCity() {
        return city;
    }

    public List<AddressItemBean> getDistrict() {
        return district;
    }

    public List<AddressItemBean> getProvince() {
        return province;
    }

    public void setDistrict(List<AddressItemBean> district) {
        this.district = district;
    }

    /**
     * 地址Item
     */
    public static class AddressItemBean implements Serializable{
        //地址代码
        public String i;
        //地址名称
        public String n;
        /**
         * 父代码
         */
        public String p;

        public String getCode() {
            return i;
        }

        public String getName() {
            // Returns "" for a missing name, so callers get text instead of null.
            return n == null ? "" : n;
        }

        public String getParentCode() {
            return p;
        }

        public void setName(String name) {
            this.n = name;
        }
    }
}
