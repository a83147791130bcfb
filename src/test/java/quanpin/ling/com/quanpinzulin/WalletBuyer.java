package quanpin.ling.com.quanpinzulin;

/** The customer's side of the merchant wallet tests (businessside/WalletTest, M9), through the app's buy and rent screens. */
public final class WalletBuyer {

    private WalletBuyer() {
    }

    /** A new customer adds an address and buys (or rents for a few days) the goods, which the payment provider's notice marks paid; the order's code. */
    public static String paid(String phone, String goodsId, boolean rent) throws Exception {
        AppRun.leaveScreens();
        Buyer.address(Buyer.login(phone));
        String code = rent ? Buyer.rent(goodsId) : Buyer.buy(goodsId);
        AppRun.server.markOrderPaid(code);
        AppRun.leaveScreens();
        return code;
    }

    /** The customer asks a refund of the paid order through mine → orders waiting for delivery → its detail (as MerchantOrdersTest.refundAsked does). */
    public static void refundAsked(String phone, String code) throws Exception {
        AppRun.leaveScreens();
        quanpin.ling.com.quanpinzulin.activity.HomeActivity home = Buyer.login(phone);
        AppRun.click(home.findViewById(R.id.btn_my));
        AppRun.click(Buyer.fragment(home, quanpin.ling.com.quanpinzulin.fragment.MyFragment.class).lin_deliver_goods);
        quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity orders = AppRun.next(home);
        OrderListsTest.openGoods(Buyer.tab(orders, quanpin.ling.com.quanpinzulin.fragment.order.WaitDeliverGoodsFragment.class, 1), 0);
        quanpin.ling.com.quanpinzulin.activity.order.WaitDeliverGoodsDetailActivity detail = AppRun.next(orders);
        OrderListsTest.showsOrder(detail, code);
        AppRun.click(detail.btn_Apply_Back_Money);
        quanpin.ling.com.quanpinzulin.activity.order.ApplicationRefundActivity refund = AppRun.next(detail);
        AppRun.click(refund.rel_BackRefund_Reason);
        quanpin.ling.com.quanpinzulin.popwindow.CausesForRefundActivity causes = Buyer.dialog(refund, "cacal");
        Buyer.rows(causes.recycle_Rause, 1);
        AppRun.click(Buyer.row(causes.recycle_Rause, 0));
        AppRun.click(causes.im_sure_cancel);
        Buyer.click(refund.im_submit);
        Buyer.toast("申请成功");
        AppRun.leaveScreens();
    }

}
