/*
 * Takes merchant accounts through authentication: a person's application that is approved, a
 * person's application that is rejected, corrected and sent again, and a company application with
 * its papers and bank account that is approved. The test server's decision call for the phone
 * number decides each application. `state` reads the authentication label on the merchant "mine"
 * page after forcing a reload. The package-visible `applyAsPerson` fills and submits the personal
 * form. Merchant helpers supply home screens, photos, pickers and list rows.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.activity.myactivity.BindSucceedActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.PersonalTrustActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.AddBankCarActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BankListActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessAuthenticationActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessSubmitAuthDataActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessTrustResultActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.AuthenticationDataActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessChooseAttestationActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.PersonalTrustFailResultActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.PersonalTrustResultActivity;
import quanpin.ling.com.quanpinzulin.businessside.fragment.MyBusinessFragmnet;
import quanpin.ling.com.quanpinzulin.popwindow.TypePopwindowActivity;

/** A merchant applies for authentication; the platform's review passes or rejects it. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {

    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }


    /** "Mine" again: the page reloads the shop and shows its authentication state. */
    private static String state(BusinessHomeActivity home) throws Exception {
        // Switching to the workbench and back to "mine" makes the page load the shop again.
        Merchant.clickAgain(home.bhome_btn_workbench);
        MyBusinessFragmnet mine = Merchant.mine(home);
        // Both labels are blanked so the wait below passes only on text set by the reload, not on
        // text shown before it.
        mine.bt_true.setText("");
        mine.bt_nottrue.setText("");
        AppRun.click(home.bhome_btn_my);
        AppRun.waitFor(() -> mine.bt_true.getText().length() + mine.bt_nottrue.getText().length() > 0);
        // Only one of the two labels is visible, and its text is the state: for example "未认证"
        // before applying, then "审核中" while the decision is pending.
        return (mine.bt_true.getVisibility() == View.VISIBLE ? mine.bt_true : mine.bt_nottrue).getText().toString();
    }

    /** Mine → 未认证 → personal → fills in and submits the application. */
    static void applyAsPerson(BusinessHomeActivity home, String name) throws Exception {
        // The unauthenticated label opens the choice between personal and shop authentication.
        AppRun.click(Merchant.mine(home).bt_nottrue);
        BusinessChooseAttestationActivity choose = AppRun.next(home);
        AppRun.click(choose.im_my_auth);
        PersonalTrustActivity form = AppRun.next(choose);
        form.et_name.setText(name);
        form.et_card_num.setText("110101199003078515");
        form.et_phone.setText("13912340000");
        Merchant.photo(form, form.im_user_positive);
        // Each photo uploads asynchronously. Waiting for the front URL before picking the back
        // keeps the uploads in order and leaves both URLs set before submitting.
        AppRun.waitFor(() -> form.frontLicenseUrl != null);
        Merchant.photo(form, form.im_user_otherside);
        AppRun.waitFor(() -> form.backLicenseUrl != null);
        // A submit before the agreement box is ticked must be refused with the toast "请勾选平台协议".
        AppRun.click(form.im_sure_please);
        assertEquals("请勾选平台协议", AppRun.toast());
        AppRun.click(form.im_check);
        Merchant.clickAgain(form.im_sure_please);
        AppRun.waitFor(() -> "提交成功".equals(Merchant.toast()));
        // A successful submit starts the data screen, which is checked through the form's started
        // activity.
        assertEquals(AuthenticationDataActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPersonApplicationIsReviewedAndPassed() throws Exception {
        // Sets the image that the photo picks in this test return.
        Merchant.picture("id-card.png");
        BusinessHomeActivity home = Merchant.home("13900000041");
        assertEquals("未认证", state(home));
        applyAsPerson(home, "孙小美");
        assertEquals("审核中", state(home));

        // After approval the label reads "已认证", and the result screen shows the name, ID number
        // and phone entered in the form.
        AppRun.server.reviewMerchant("13900000041", true);
        assertEquals("已认证", state(home));
        AppRun.click(Merchant.mine(home).bt_true);
        PersonalTrustResultActivity result = AppRun.next(home);
        AppRun.waitFor(() -> result.tv_name.getText().length() > 0);
        assertEquals("孙小美", result.tv_name.getText().toString());
        assertEquals("110101199003078515", result.tv_card_num.getText().toString());
        assertEquals("13912340000", result.tv_phone.getText().toString());
        // Approval also shows the release section on the "mine" page.
        assertEquals(View.VISIBLE, Merchant.mine(home).release_layout.getVisibility());   // may now release goods
    }

    @Test
    public void aRejectedApplicationIsCorrectedAndSentAgain() throws Exception {
        Merchant.picture("id-card.png");
        BusinessHomeActivity home = Merchant.home("13900000042");
        applyAsPerson(home, "钱小多");
        // A rejection shows "已驳回". The unauthenticated label then opens a correction screen filled
        // with the earlier data.
        AppRun.server.reviewMerchant("13900000042", false);
        assertEquals("已驳回", state(home));

        AppRun.click(Merchant.mine(home).bt_nottrue);
        PersonalTrustFailResultActivity fix = AppRun.next(home);
        AppRun.waitFor(() -> fix.et_name.getText().length() > 0);
        assertEquals("钱小多", fix.et_name.getText().toString());
        // A 10-digit ID number fails the local check. The 18-character one ending in X is
        // accepted, and the application goes back to pending.
        fix.et_card_num.setText("1101011990");
        AppRun.click(fix.im_update);
        assertEquals("身份证号格式错误", AppRun.toast());
        fix.et_card_num.setText("11010119900307852X");
        AppRun.click(fix.im_update);
        AppRun.waitFor(() -> "修改成功".equals(Merchant.toast()));
        assertEquals("审核中", state(home));
    }

    @Test
    public void aCompanyApplicationWithItsBankAccountIsPassed() throws Exception {
        Merchant.picture("licence.png");
        BusinessHomeActivity home = Merchant.home("13900000043");
        AppRun.click(Merchant.mine(home).bt_nottrue);
        BusinessChooseAttestationActivity choose = AppRun.next(home);
        AppRun.click(choose.im_shop_auth);
        BusinessAuthenticationActivity company = AppRun.next(choose);
        company.et_company_name.setText("西溪器材有限公司");
        company.et_name.setText("冯小光");
        company.et_id_number.setText("330106198805051234");
        company.et_look_num.setText("91330106MA2B0000X1");
        company.et_phone.setText("13912340043");
        AppRun.click(company.im_submit_next_yellow);
        // The category must be chosen before moving on; leaving it empty gives "类目不能为空".
        assertEquals("类目不能为空", AppRun.toast());
        AppRun.click(company.rel_type);
        // The category picker is a fragment tagged "type". Its list fills asynchronously, so the
        // test waits for the adapter before clicking position 1.
        TypePopwindowActivity types = (TypePopwindowActivity) company.getSupportFragmentManager().findFragmentByTag("type");
        AppRun.waitFor(() -> types.lv_menu.getAdapter() != null);
        types.lv_menu.performItemClick(null, 1, 1);                                // 户外装备
        assertEquals("户外装备", company.tv_type.getText().toString());
        Merchant.clickAgain(company.im_submit_next_yellow);
        BusinessSubmitAuthDataActivity papers = AppRun.next(company);

        Merchant.pickCity(papers, papers.lin_choose_address);
        papers.et_business_address.setText("文一西路8号");
        AppRun.click(papers.im_choose_long);
        // Five photos: the licence, its copy, the ID front, the ID back and the hand-held ID.
        // Waiting for photoFiles to empty after each pick lets one upload finish before the next
        // starts.
        for (View v : new View[]{papers.im_dobusiness, papers.im_dobusiness_copy, papers.im_user_positive, papers.im_user_otherside, papers.im_user_hand}) {
            Merchant.photo(papers, v);
            AppRun.waitFor(() -> papers.photoFiles.isEmpty());
        }
        // The last upload sets handIdCard, so the papers are complete before submitting.
        AppRun.waitFor(() -> papers.handIdCard != null);
        AppRun.click(papers.im_check);
        AppRun.click(papers.im_suresubmit_data);
        AddBankCarActivity bank = AppRun.next(papers);

        bank.et_host_company_name.setText("西溪器材有限公司");
        bank.et_host_name.setText("冯小光");
        bank.et_host_bank_car.setText("6222020200112233445");
        // The bank picker is a fragment tagged "bankList". Searching "工商" and tapping the first
        // row sets "中国工商银行".
        AppRun.click(bank.rel_Bank);
        BankListActivity banks = (BankListActivity) bank.getSupportFragmentManager().findFragmentByTag("bankList");
        banks.et_AddCar.setText("工商");
        AppRun.click(banks.im_Search);
        Merchant.rows(banks.recycle_Bank, 1);
        Merchant.tapRow(banks.recycle_Bank, 0);
        assertEquals("中国工商银行", bank.tv_host_choose_open_bank.getText().toString());
        bank.et_host_open_other_bank.setText("杭州西溪支行");
        bank.et_host_bank_phone.setText("13912340043");
        AppRun.click(bank.im_host_finish);
        AppRun.waitFor(() -> "绑定成功".equals(Merchant.toast()));
        // Binding the account starts the bind-success screen, and the application stays pending
        // until the decision.
        assertEquals(BindSucceedActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(bank).getNextStartedActivity().getComponent().getClassName());
        assertEquals("审核中", state(home));

        AppRun.server.reviewMerchant("13900000043", true);
        assertEquals("已认证", state(home));
        AppRun.click(Merchant.mine(home).bt_true);
        BusinessTrustResultActivity result = AppRun.next(home);
        AppRun.waitFor(() -> result.tv_company_name.getText().length() > 0);
        assertEquals("西溪器材有限公司", result.tv_company_name.getText().toString());
        assertEquals("户外装备", result.tv_type.getText().toString());
        // The area shown is the province, city and district chosen by pickCity.
        assertEquals("浙江省杭州市西湖区", result.tv_area.getText().toString());
    }
}
