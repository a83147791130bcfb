/*
 * Lists a merchant account journal in pages of 10, filtered by three radio tabs: all, income and
 * expend. Each load sends the current pageNum and, on a "200" reply, either installs page 1 in the
 * adapter or appends a later page. pageNum, tabType and loadGeneration are shared by the tab
 * listener and the pull-to-refresh and load-more handlers. loadGeneration lets a newer page-1 load
 * drop replies from earlier requests. Only loadAll also handles token refresh and forced logout on
 * 401 codes.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import app.adapter2.CashClearAdapter;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.SuchTypeCheckClearBean;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class DetailedMoneyActivity extends BaseActivity {


    @BindView(R.id.im_moneyback)
    public ImageView im_moneyback;
    @BindView(R.id.wallet_recycle)
    public RecyclerView wallet_recycle;
    /**
     * The activity creates this itself in initListener; it is not view-bound.
     */
    public CashClearAdapter adapter;
    @BindView(R.id.wallet_fresh)
    public SmartRefreshLayout wallet_fresh;
    /**
     * Created when the activity is constructed, so it posts to the main thread's looper.
     */
    public Handler handler = new Handler();
    /**
     * The next page to request; it is reset to 1 on a tab change or refresh and incremented on
     * load-more.
     */
    public int pageNum = 1;
    // Bumped by every page-1 load so responses to requests sent before it are dropped.
    private int loadGeneration;
    @BindView(R.id.ra_all)
    public RadioButton ra_all;
    @BindView(R.id.ra_income)
    public RadioButton ra_income;
    @BindView(R.id.ra_expend)
    public RadioButton ra_expend;
    @BindView(R.id.lin_one)
    public LinearLayout lin_one;
    @BindView(R.id.lin_two)
    public LinearLayout lin_two;
    @BindView(R.id.lin_there)
    public LinearLayout lin_there;
    /**
     * Its checked-change listener drives tab switching.
     */
    @BindView(R.id.lGroup)
    public RadioGroup lGroup;
    // 1 = all, 2 = income, 3 = expend
    public int tabType = 1;

    @Override
    public void initView() {
        ra_all.setChecked(true);
    }

    @Override
    public void initData() {
        
    }

    /**
     * Besides registering listeners, this sends the first "all" request and shows only the first
     * indicator, matching ra_all being checked in initView.
     */
    @Override
    public void initListener() {
        loadAll();
        lin_one.setVisibility(View.VISIBLE);
        lin_two.setVisibility(View.INVISIBLE);
        lin_there.setVisibility(View.INVISIBLE);
        lGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The reset comes before the load call, so the load requests page 1 and starts a
                // new generation.
                pageNum = 1;
                switch (checkedId) {
                    case R.id.ra_all:
                        // The request goes out before tabType changes, but the callback does not
                        // read tabType, so the order does not change the result.
                        loadAll();
                        tabType = 1;
                        lin_one.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.ra_income:
                        loadIncome();
                        tabType = 2;
                        lin_one.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.VISIBLE);
                        break;
                    case R.id.ra_expend:
                        loadExpend();
                        tabType = 3;
                        lin_one.setVisibility(View.INVISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        lin_there.setVisibility(View.VISIBLE);
                        // This returns early because lin_there was just made visible, and the
                        // shared hide below would undo that.
                        return;
                    default:
                        return;
                }
                // Only the all and income cases reach here.
                lin_there.setVisibility(View.INVISIBLE);
            }
        });

        wallet_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshController) {
                // The reload runs on the main thread 2000 ms after the pull.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to page 1 makes loadCurrentTab replace the list for the
                        // current tab and drop replies to older requests.
                        pageNum = 1;
                        loadCurrentTab();
                        // This is called as soon as the request has been sent, without waiting for
                        // its reply.
                        refreshController.finishRefresh();
                    }
                }, 2000);
            }
        });
        wallet_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshController) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This advances before loading, e.g. from 1 to 2, and the page-2 request
                        // keeps the current generation, so its reply is appended.
                        pageNum++;
                        loadCurrentTab();
                        refreshController.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // This enables both pull-to-refresh and load-more.
        wallet_fresh.setEnableRefresh(true);
        wallet_fresh.setEnableLoadMore(true);
        // The adapter is built from the application context and attached before the layout manager
        // and a 10-unit vertical spacing decoration.
        adapter = new CashClearAdapter(getApplicationContext());
        wallet_recycle.setAdapter(adapter);
        wallet_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        wallet_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }

    @Override
    public int getLayoutId() {
       return R.layout.activity_detailed_money;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }


    @OnClick(R.id.im_moneyback)
    public void moneyclick() {
        finish();
    }

    /**
     * Fetches one page of every journal entry, with no inOutFlag filter. It is the only loader
     * that reacts to expired-token and logout codes.
     */
    public final void loadAll() {
        final int requestPage = pageNum;
        // Only page-1 loads start a new generation. Trace: income page 1 takes generation 1,
        // load-more keeps 1, then switching to all takes 2, so a late income reply carrying 1 no
        // longer matches and is ignored.
        final int generation = requestPage == 1 ? ++loadGeneration : loadGeneration;
        // pageNum still equals requestPage here, e.g. "?pageNum=2&pageSize=10". A failed request
        // changes nothing on screen.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantAccountJournalUrl + "?pageNum=" + pageNum + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onResponse(String string) {
                SuchTypeCheckClearBean suchTypeBean = new Gson().fromJson(string, SuchTypeCheckClearBean.class);
                List<SuchTypeCheckClearBean.ResponseDataBean> Bean = suchTypeBean.getResponseData();
                String responseCode = suchTypeBean.getResponseCode();
                // Codes are compared as strings: "200" shows data, "401001" refreshes the token,
                // and "401201" or "401202" log out.
                if (responseCode.equals("200")) {
                    // The stale check is applied only to successful replies.
                    if (generation != loadGeneration) {
                        return;
                    }
                    // The branch follows the page captured at send time, not pageNum's value when
                    // the reply arrives.
                    if (requestPage == 1) {
                        Bean.size();
                        adapter.setRecords(Bean);
                    } else {
                        // An empty later page shows "no more data" and appends nothing; pageNum
                        // keeps its advanced value.
                        if (Bean.size() == 0) {
                            ToastUtils.getInstance().showToast("没有更多数据");
                            return;
                        }
                        adapter.addRecords(Bean);
                    }
                } else if (responseCode.equals("401001")) {
                    String shopCodeOld = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "" + ApiEndpoints.customerType00);
                    Map<String, String> params = new HashMap<>();
                    params.put("customerCode", shopCodeOld);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String resposeJson) {

                        }

                        @Override
                        public void onResponse(String bean) {


                            RefreshTokenBean refreshTokenBean = new Gson().fromJson(bean, RefreshTokenBean.class);
                            String responseCode = refreshTokenBean.getResponseCode();
                            if (responseCode.equals("200")) {
                                // This saves the new access token under user_userId and the
                                // refresh token under refresh_userId.
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                            } else if (responseCode.equals("401201")) {
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                            } else if (responseCode.equals("401202")) {
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }

                        }
                    });
                } else if (responseCode.equals("401201")) {
                    // Logout order: close all activities, clear all preferences, store empty
                    // tokens, toast, then open LoginActivity. Clearing comes first so the empty
                    // tokens remain afterwards.
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                } else if (responseCode.equals("401202")) {
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
        });

    }

    /**
     * This works like loadAll but filters with inOutFlag=2 and acts only on "200"; other codes,
     * including token expiry, are ignored.
     */
    public final void loadExpend() {
        final int requestPage = pageNum;
        final int generation = requestPage == 1 ? ++loadGeneration : loadGeneration;
        // For example "?pageNum=1&pageSize=10&inOutFlag=2".
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantAccountJournalUrl + "?pageNum=" + pageNum + "&pageSize=10&inOutFlag=2", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onResponse(String string) {
                SuchTypeCheckClearBean suchTypeBean = new Gson().fromJson(string, SuchTypeCheckClearBean.class);
                List<SuchTypeCheckClearBean.ResponseDataBean> Bean = suchTypeBean.getResponseData();
                String responseCode = suchTypeBean.getResponseCode();
                if (responseCode.equals("200")) {
                    // A reply is dropped when a page-1 load of any tab has started since this
                    // request was sent.
                    if (generation != loadGeneration) {
                        return;
                    }
                    if (requestPage == 1) {
                        Bean.size();
                        adapter.setRecords(Bean);
                    } else {
                        if (Bean.size() == 0) {
                            ToastUtils.getInstance().showToast("没有更多数据");
                            return;
                        }
                        adapter.addRecords(Bean);
                    }
                }
            }
        });
    }

    /**
     * This works like loadExpend but with inOutFlag=1; non-"200" codes are ignored.
     */
    public final void loadIncome() {
        final int requestPage = pageNum;
        final int generation = requestPage == 1 ? ++loadGeneration : loadGeneration;
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantAccountJournalUrl + "?pageNum=" + pageNum + "&pageSize=10&inOutFlag=1", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onResponse(String string) {
                SuchTypeCheckClearBean suchTypeBean = new Gson().fromJson(string, SuchTypeCheckClearBean.class);
                List<SuchTypeCheckClearBean.ResponseDataBean> Bean = suchTypeBean.getResponseData();
                String responseCode = suchTypeBean.getResponseCode();
                if (responseCode.equals("200")) {
                    if (generation != loadGeneration) {
                        return;
                    }
                    if (requestPage == 1) {
                        Bean.size();
                        adapter.setRecords(Bean);
                    } else {
                        if (Bean.size() == 0) {
                            ToastUtils.getInstance().showToast("没有更多数据");
                            return;
                        }
                        adapter.addRecords(Bean);
                    }
                }
            }
        });
    }

    /**
     * This dispatches by tabType, so refresh and load-more hit the tab chosen last. Values other
     * than 1, 2 and 3 send no request.
     */
    public final void loadCurrentTab() {
        switch (tabType) {
            case 2:
                loadIncome();
                break;
            case 3:
                loadExpend();
                break;
            case 1:
                loadAll();
                break;
        }
    }
}
