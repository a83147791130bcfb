/*
 * Holds two string attributes under non-ASCII field names, which a mapper matches to identically
 * named keys.
 */
package quanpin.ling.com.quanpinzulin.bean;

public class GoodsSkuNameBean {
    public String 尺寸;
    public String 颜色;

    public String get尺寸() {
        return 尺寸;
    }

    public String get颜色() {
        return 颜色;
    }

    public void set尺寸(String 尺寸) {
        this.尺寸 = 尺寸;
    }

    public void set颜色(String 颜色) {
        this.颜色 = 颜色;
    }
}
