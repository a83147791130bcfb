/*
 * Shows today's date on three message rows. When initData runs, it fetches unread counts per
 * message type and puts each count in a badge, hiding the badge when its count is "0". A "401001"
 * reply starts a token refresh keyed by the stored shop code. A "401201" or "401202" reply, or a
 * refresh that itself answers "401201", calls ExitAllActivityUtil.removerAll, clears preferences,
 * blanks both stored tokens and shows a re-login toast. Tapping a row opens the matching message
 * list screen; the generated binding class wires these clicks.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BasePermissionFragment;
import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.MessageCountBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessOrderMessageActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessShopMessageActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BussinessSystemMessageActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessNoticeFragment extends BasePermissionFragment {
    /**
     * The three date labels; initData writes the same formatted date string into each of them.
     */
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_shop_date)
    public TextView tv_shop_date;
    @BindView(R.id.tv_date_order)
    public TextView tv_date_order;

    /**
     * Unread badges, chosen by message type in the count reply: "1" drives the order badge, "4"
     * the system badge and "3" the shop badge. initData sets their text and visibility.
     */
    @BindView(R.id.tab_order_message)
    public TextView tab_order_message;
    @BindView(R.id.tab_system_message)
    public TextView tab_system_message;
    @BindView(R.id.tab_shop_message)
    public TextView tab_shop_message;
    /**
     * Formats a month and day with Chinese unit characters, so March 7 becomes "03月07日". The
     * default locale and time zone apply.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
    /**
     * Captured when the fragment object is constructed, so the labels show that day even if
     * initData runs on a later one.
     */
    Date currentDate = new Date(System.currentTimeMillis()); //获取当前系统时间并作为Date对象

    /**
     * Tappable rows; the binding class attaches systemclick, orderclick and shopclick to them.
     */
    @BindView(R.id.lin_system_message)
    public LinearLayout lin_system_message;
    @BindView(R.id.lin_order_message)
    public LinearLayout lin_order_message;
    @BindView(R.id.lin_shop_message)
    public LinearLayout lin_shop_message;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_business_notice;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The same date string goes on all three rows.
        tv_date.setText(dateFormat.format(currentDate));
        tv_date_order.setText(dateFormat.format(currentDate));
        tv_shop_date.setText(dateFormat.format(currentDate));
        //消息数量
        OkHttpUtils.getInstance().doGet(
                ApiEndpoints.messageCountUrl,
                new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String errorMsg) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // The responseCode string picks the branch. Codes other than "200",
                        // "401001", "401201" and "401202" leave the screen unchanged.
                        Gson gson = new Gson();
                        MessageCountBean bean = gson.fromJson(response, MessageCountBean.class);
                        if (bean.getResponseCode().equals("200")) {
                            List<MessageCountBean.ResponseDataBean> responseData = bean.getResponseData();
                            // Entries are handled in order, so if a type appears twice the later
                            // entry's count wins. Types other than "4", "1" and "3" are skipped.
                            for (int i = 0; i < responseData.size(); i++) {
                                String messageType = responseData.get(i).getMessageType();
                                if(messageType.equals("4")){
                                    // The count is compared as text, so only the exact string "0"
                                    // hides the badge; INVISIBLE keeps the badge's space in the
                                    // layout. A count of "12" makes the badge visible with the
                                    // text "12".
                                    if(responseData.get(i).getMessageCount().equals("0")){
                                        tab_system_message.setVisibility(View.INVISIBLE);
                                    }else{
                                        tab_system_message.setVisibility(View.VISIBLE);
                                        tab_system_message.setText(responseData.get(i).getMessageCount());
                                    }
                                }else if(messageType.equals("1")){
                                    // Type "1" drives the order badge with the same zero rule.
                                    if(responseData.get(i).getMessageCount().equals("0")){
                                        tab_order_message.setVisibility(View.INVISIBLE);
                                    }else{
                                        tab_order_message.setVisibility(View.VISIBLE);
                                        tab_order_message.setText(responseData.get(i).getMessageCount());
                                    }
                                }else if(messageType.equals("3")){
                                    // Type "3" drives the shop badge with the same zero rule.
                                    if(responseData.get(i).getMessageCount().equals("0")){
                                        tab_shop_message.setVisibility(View.INVISIBLE);
                                    }else{
                                        tab_shop_message.setVisibility(View.VISIBLE);
                                        tab_shop_message.setText(responseData.get(i).getMessageCount());
                                    }
                                }
                            }
                        } else if(bean.getResponseCode().equals("401001")){
                            // The stored "shop_code" value, defaulting to an empty string, is sent
                            // as the customerCode parameter of the refresh request.
                            String token = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
                            Map<String, String> params = new HashMap<>();
                            params.put("customerCode", token);
                            // The refresh request is sent from inside the count callback. Its
                            // failure callback does nothing, and the count request is not sent
                            // again here.
                            HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                                @Override
                                public void onFailure(String error) {

                                }

                                @Override
                                public void onResponse(String response) {
                                    // Concatenating with an empty string turns a null response
                                    // into the text "null" before parsing.
                                    String str = "" + response;
                                    Gson gson = new Gson();
                                    RefreshTokenBean bean = gson.fromJson(str, RefreshTokenBean.class);
                                    String responseCode = bean.getResponseCode();
                                    if (responseCode.equals("200")) {
                                        // On success the new access token is stored under
                                        // "user_userId" and the refresh token under
                                        // "refresh_userId". These are the same two keys the logout
                                        // branches blank.
                                        SharedPreferencesUtils.getInstance().putData("user_userId", bean.getResponseData().getAccessToken());
                                        SharedPreferencesUtils.getInstance().putData("refresh_userId", bean.getResponseData().getRefreshToken());
                                    } else if(responseCode.equals("401201")){
                                        // A failed refresh with "401201" ends the session the same
                                        // way as a direct "401201" reply below.
                                        ExitAllActivityUtil.getInstance().removerAll();
                                        SharedPreferencesUtils.getInstance().removeAll();
                                        SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                        SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                        ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                                    }
                                }
                            });
                        }else if(bean.getResponseCode().equals("401201")){
                            // Session teardown order: close activities, remove all preferences,
                            // write both token keys back as empty strings, then show the re-login
                            // toast.
                            ExitAllActivityUtil.getInstance().removerAll();
                            SharedPreferencesUtils.getInstance().removeAll();
                            SharedPreferencesUtils.getInstance().putData("user_userId", "");
                            SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                            ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                        }else if(bean.getResponseCode().equals("401202")){
                            // Same teardown as "401201", with a toast saying the account signed in
                            // on another device.
                            ExitAllActivityUtil.getInstance().removerAll();
                            SharedPreferencesUtils.getInstance().removeAll();
                            SharedPreferencesUtils.getInstance().putData("user_userId", "");
                            SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                            ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                        }
                    }
                });
    }


    /**
     * Returns an empty array, so this screen lists no permissions for the base class.
     */
    @Override public String[] getPermissions() {
        return new String[0];
    }

    /**
     * Each click handler starts its screen with an explicit Intent built on getContext(), which
     * has a value only while the fragment is attached.
     */
    @OnClick(R.id.lin_system_message)
    public void systemclick(){
        startActivity(new Intent(getContext(),BussinessSystemMessageActivity.class));
    }

    /**
     * Opens the order message list.
     */
    @OnClick(R.id.lin_order_message)
    public void orderclick(){
        startActivity(new Intent(getContext(),BusinessOrderMessageActivity.class));
    }
    
    /**
     * Opens the shop message list.
     */
    @OnClick(R.id.lin_shop_message)
    public void shopclick(){
        startActivity(new Intent(getContext(),BusinessShopMessageActivity.class));
    }


}
