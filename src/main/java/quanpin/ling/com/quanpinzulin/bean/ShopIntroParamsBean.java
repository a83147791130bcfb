package quanpin.ling.com.quanpinzulin.bean;

/**
 * One row of a goods' parameter table: the name on the left, the value on the right.
 */
public class ShopIntroParamsBean {
    /**
     * Getters only; either side is null if the reply omits it.
     */
    public String liftParams;
    public String rightParams;

    public String getLiftParams() {
        return liftParams;
    }

    public String getRightParams() {
        return rightParams;
    }
}
