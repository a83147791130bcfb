/*
 * Runs a buyer's rental with a company invoice requested at checkout. It checks each message the
 * invoice form gives on the way: no email, no company name, and a malformed email. After
 * submission the server is told the order is paid and shipped, and the buyer confirms receipt. The
 * invoice screen reached from the renting order's detail must then show the same title, the
 * electronic type and the order code. That order code is read from the intent the confirmation
 * screen started, and it links the checkout to the server calls and the final check.
 */
package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.ConfirmationOfSingleOrdersActivity;
import quanpin.ling.com.quanpinzulin.activity.order.InvoiceDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.InvoiceTitleActivity;
import quanpin.ling.com.quanpinzulin.activity.order.RentingOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.fragment.MyFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.RentingFragment;
import quanpin.ling.com.quanpinzulin.fragment.order.WaitReceiverGoodsFragment;
import quanpin.ling.com.quanpinzulin.popwindow.IssueInvoiceActivity;

/** A company invoice asked for at checkout is kept with the order and shown on the order's invoice screen. */
@RunWith(RobolectricTestRunner.class)
public class InvoicesTest {

    /**
     * Calls AppRun.server() before every test method, as the other tests here do.
     */
    @Before
    public void start() throws Exception {
        AppRun.server();
    }

    @Test
    public void invoiceAskedAtCheckoutShowsWithTheOrder() throws Exception {
        HomeActivity home = Buyer.login("13800006901");
        Buyer.address(home);
        DetailActivity detail = RentTest.detail("2002");
        // Choosing term 1 and tapping rent opens the confirmation screen. Both the goods details
        // and the receiver must have loaded before the invoice row is touched.
        AppRun.click(RentTest.chooseTerm(detail, 1).btn_Rent);
        ConfirmationOfSingleOrdersActivity confirm = AppRun.next(detail);
        AppRun.waitFor(() -> confirm.shopDetail != null && confirm.receiverName != null);

        AppRun.click(confirm.order_invoice);
        IssueInvoiceActivity issue = Buyer.dialog(confirm, "invoiceIssue");
        // Confirming at once, with nothing filled in, must be refused with the email prompt.
        Buyer.click(issue.invoice_confirm);
        assertEquals("请填写邮箱地址", AppRun.toast());
        AppRun.click(issue.user_company);
        // Choosing the company user type lets the title-add row open a separate title screen
        // started from the confirmation activity.
        AppRun.click(issue.invoice_title_add);
        InvoiceTitleActivity title = AppRun.next(confirm);
        // Saving an empty title is refused first. After the name and taxpayer number are typed,
        // saving finishes the title screen and the name appears in the invoice dialog.
        Buyer.click(title.issue_invoice_confirm);
        assertEquals("单位名称不能为空", AppRun.toast());
        title.issue_invoice_company.setText("杭州全品科技有限公司");
        title.issue_invoice_taxpayer.setText("91330100MA2TEST01X");
        AppRun.click(title.issue_invoice_confirm);
        assertTrue(title.isFinishing());
        assertEquals("杭州全品科技有限公司", issue.company_name.getText().toString());
        // With the electronic type chosen, the first email is refused with the format message and
        // the second is accepted. Confirming then puts the company name on the confirmation
        // screen's invoice row.
        AppRun.click(issue.invoice_user_ele);
        issue.invoice_mail.setText("finance@example");
        Buyer.click(issue.invoice_confirm);
        assertEquals("邮箱格式不对", AppRun.toast());
        issue.invoice_mail.setText("finance@example.com");
        AppRun.click(issue.invoice_confirm);
        assertEquals("杭州全品科技有限公司", confirm.order_invoice.getText().toString());

        AppRun.click(confirm.protocol_layout);
        AppRun.click(confirm.im_submittion);
        // Peek waits for the started activity without consuming it. getNextStartedActivity on the
        // next line then takes it and reads its orderCode extra.
        AppRun.waitFor(() -> org.robolectric.Shadows.shadowOf(confirm).peekNextStartedActivity() != null);
        String code = org.robolectric.Shadows.shadowOf(confirm).getNextStartedActivity().getStringExtra("orderCode");
        // Paid, then delivered with a courier and tracking number, so the order lands in the
        // buyer's waiting-for-receipt list.
        AppRun.server.markOrderPaid(code);
        AppRun.server.deliver(code, "中通快递", "ZT6901");

        Buyer.back(home);
        AppRun.click(Buyer.fragment(home, MyFragment.class).lin_recive_goods);
        AllOrderActivity orders = AppRun.next(home);
        // Confirming receipt of the first waiting row moves the order on. The pager is then
        // switched to page 4 before the renting list is read.
        ReceiptTest.confirm(orders, Buyer.tab(orders, WaitReceiverGoodsFragment.class, 1), 0);
        orders.tab_viewpager.setCurrentItem(4);
        RecyclerView renting = Buyer.tab(orders, RentingFragment.class, 1);
        AppRun.click(Buyer.row(renting, 0).findViewById(R.id.rel_Goods));
        RentingOrderDetailActivity lease = AppRun.next(orders);
        // The invoice link is tapped only after the lease detail has loaded its invoice data.
        AppRun.waitFor(() -> lease.invoiceBean != null);
        AppRun.click(lease.tv_invoice_check);
        InvoiceDetailActivity invoice = AppRun.next(lease);
        assertEquals("杭州全品科技有限公司", invoice.invoice_topname.getText().toString());
        assertEquals("发票类型:电子发票", invoice.invoice_type.getText().toString());
        assertEquals(code, invoice.invoice_ordercode.getText().toString());
    }
}
