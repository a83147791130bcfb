/*
 * Shows a business's frozen-money journal. It requests one page from the freeze journal endpoint,
 * parses it with Gson and, on response code "200", fills a FreezeMoneyAdapter for the
 * RecyclerView. A "401001" code starts a token refresh keyed by the stored shop code. A successful
 * refresh stores new tokens and re-runs the request; a rejected one wipes stored data and opens
 * the login screen. Network failures on either call are ignored.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;
import app.adapter2.FreezeMoneyAdapter;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.FreezeMoneyDetailBean;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessFreezeMoneyDetailActivity extends BaseActivity {
    @BindView(R.id.freeze_detail_recycle)
    public RecyclerView freeze_detail_recycle;
    @BindView(R.id.im_back_freeze)
    public ImageView   im_back_freeze;
    public FreezeMoneyAdapter adapter;

    /**
     * Bound to the back image by the view binding; finishing the activity is its only action.
     */
    @OnClick(R.id.im_back_freeze)
    public void freezeclick() {
        this.finish();
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_freeze_money_detail;
    }

    @Override
    public void initListener() {
        // Always page 1 with 10 rows; this screen has no paging.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.customerFreezeJournalUrl + "?pageNum=" + 1 + "&pageSize=" + 10, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMessage) {
            }

            @Override
            public void onResponse(String response) {
                Gson                   son = new Gson();
                FreezeMoneyDetailBean bean = son.fromJson(response, FreezeMoneyDetailBean.class);
                // Codes are compared as strings; anything other than "200" or "401001" leaves the
                // screen unchanged.
                if (bean.getResponseCode().equals("200")) {
                    List<FreezeMoneyDetailBean.ResponseDataBean> data = bean.getResponseData();
                    // A new adapter replaces any earlier one, so the retry after a token refresh
                    // rebuilds the list instead of appending.
                    adapter = new FreezeMoneyAdapter(getApplicationContext());
                    adapter.setItems(data);
                    freeze_detail_recycle.setAdapter(adapter);

                    freeze_detail_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
                    freeze_detail_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                } else if (bean.getResponseCode().equals("401001")) {
                    // Read before anything is cleared so it can be written back if the refresh is
                    // rejected.
                    Object          user    = SharedPreferencesUtils.getInstance().getValueByKey("user", "");
                    String user_userId = String.valueOf(user);
                    Object shop_code                        = SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
                    String code = (String) shop_code;
                    Map<String, String> map = new HashMap<>();
                    map.put("customerCode", code);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, map, new HttpClient.ResultCallback() {
                        @Override
                        public void onResponse(String response) {
                            Gson                gson = new Gson();
                            RefreshTokenBean    data = gson.fromJson(response, RefreshTokenBean.class);
                            if (data.getResponseCode().equals("200")) {
                                // The new tokens are stored before initListener repeats the
                                // journal request from scratch; a second "401001" would start
                                // another refresh.
                                SharedPreferencesUtils.getInstance().putData("user_userId", data.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", data.getResponseData().getRefreshToken());
                                initListener();
                            } else {
                                // Refresh rejected: all activities close and all preferences are
                                // wiped, then only "user" and identity "2" are written back before
                                // the toast and login screen.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", user_userId);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                ToastUtils.getInstance().showToast(data.getResponseMessage());
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                            }
                        }

                        // A failed refresh call changes nothing, so the list stays empty.
                        @Override
                        public void onFailure(String errorMessage) {
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
