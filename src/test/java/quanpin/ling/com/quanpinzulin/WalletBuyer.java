package quanpin.ling.com.quanpinzulin;

/** The customer's side of the merchant wallet tests (businessside/WalletTest), through the app's buy and rent screens. */
public final class WalletBuyer {

    private WalletBuyer() {
    }

    /** A new customer adds an address and buys (or rents for a few days) the goods, which the payment provider's notice marks paid; the order's code. */
    public static String paid(String phone, String goodsId, boolean rent) throws Exception {
        // Screens are left before logging in and again after paying, so the caller gets control
        // back with no customer screen open.
        AppRun.leaveScreens();
        Buyer.address(Buyer.login(phone));
        // Renting or buying picks the order type; either way the order's code is returned.
        String code = rent ? Buyer.rent(goodsId) : Buyer.buy(goodsId);
        AppRun.server.markOrderPaid(code);
        AppRun.leaveScreens();
        return code;
    }

    /** The customer asks a refund of the paid order (MerchantOrdersTest.askRefund). */
    public static void refundAsked(String phone, String code) throws Exception {
        AppRun.leaveScreens();
        MerchantOrdersTest.askRefund(Buyer.login(phone), code);
        AppRun.leaveScreens();
    }

}
