/*
 * Shows a business user's goods for editing and sends the changes back. initListener sets up a
 * three-column grid adapter and calls loadGoods, which fetches the goods record, fills the header
 * views and passes the goods list to the adapter. Adapter callbacks then change entries of the
 * shared goodsInfoBeans list in place and set edited. The status button and the save button both
 * read putawayStatusFlag, through requestPutawayStatus and editGoodsSaveClick. A reply code of
 * 401001 refreshes the token and repeats the load or save; the other login codes clear stored data
 * and open the login screen.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.release;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter2.CompanyGoodsInfoAdapter;
import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;
import com.alibaba.fastjson.JSON;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity.SubmitSucceedActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.CashOutYesOrNoBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.CompanyGoodsInfoBean;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.popwindow.TimeChooseActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecoration;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class GoodsEditBusinessActivity extends BaseActivity {

    @BindView(R.id.edit_goods_back)
    public ImageView edit_goods_back;
    @BindView(R.id.edit_goods_putaway_status)
    public Button edit_goods_putaway_status;
    @BindView(R.id.edit_goods_logo)
    public SimpleDraweeView edit_goods_logo;
    @BindView(R.id.edit_goods_title)
    public TextView edit_goods_title;
    @BindView(R.id.edit_goods_classify)
    public TextView edit_goods_classify;
    @BindView(R.id.edit_goods_create_time)
    public TextView edit_goods_create_time;
    @BindView(R.id.edit_goods_fresh)
    public SmartRefreshLayout edit_goods_fresh;
    @BindView(R.id.edit_goods_recy)
    public RecyclerView edit_goods_recy;
    @BindView(R.id.edit_goods_save)
    public ImageView edit_goods_save;

    //上架状态
    public boolean putawayStatusFlag = true;
    /**
     * Set by loadGoods from the reply and passed to the adapter. The listener callbacks index it
     * by adapter position and editGoodsSaveClick sends it, so it holds no data until a goods reply
     * has been handled.
     */
    public List<CompanyGoodsInfoBean.ResponseDataBean.GoodsInfoBean> goodsInfoBeans;
    /**
     * Holds the code of the last goods reply; the token-refresh callback declares its own local
     * responseCode, which hides this field inside that callback.
     */
    public String responseCode;
    /**
     * closeClick reads this to decide whether to ask before leaving; nothing in this class sets it
     * back to false.
     */
    public boolean edited;//是否被编辑过 是=true 否=false
    /**
     * A new adapter is built on every initListener call, including the repeat after a token
     * refresh.
     */
    public CompanyGoodsInfoAdapter adapter;

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // initListener does the setup and the first load, because initView and initData have empty
        // bodies here.
        adapter = new CompanyGoodsInfoAdapter(this);
        //绑定适配器到RecycleView
        edit_goods_recy.setAdapter(adapter);
        //设置项的边界
        edit_goods_recy.addItemDecoration(new SpaceItemDecoration(0, 5));
        //设置布局的管理
        edit_goods_recy.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        // loadGoods is asynchronous, so the listener below is attached before any data arrives;
        // the callbacks index goodsInfoBeans, which only holds data once the reply has been
        // handled.
        loadGoods();

        adapter.setListener(new CompanyGoodsInfoAdapter.GoodsInfoListener() {
            @Override
            public void onOriginalPriceChanged(String price, int position) {
                // Price text is stored as given, with no parsing or range check; the bean is
                // changed in place and written back at the same position.
                CompanyGoodsInfoBean.ResponseDataBean.GoodsInfoBean goodsInfoBean =
                        goodsInfoBeans.get(position);
                goodsInfoBean.setGoodsOriginalPrice(price);
                goodsInfoBeans.set(position, goodsInfoBean);
                edited = true;
            }

            @Override
            public void onEndTimeClick(TextView timeView, int position) {
                // The bean is fetched now and captured by the date callback, so the picked time
                // goes to the item at the position that was clicked.
                CompanyGoodsInfoBean.ResponseDataBean.GoodsInfoBean goodsInfoBean =
                        goodsInfoBeans.get(position);
                TimeChooseActivity timeChooseActivity = TimeChooseActivity.newInstance();
                // DialogFragment.show with a transaction commits it under the tag "time"; the date
                // listener is attached right after.
                timeChooseActivity.show(getSupportFragmentManager().beginTransaction(), "time");
                timeChooseActivity.setListener(new TimeChooseActivity.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String choosedTime) {
                        // Both the row's TextView and the bean are updated, so the row shows the
                        // new date without the adapter being reloaded.
                        timeView.setText("" + choosedTime);
                        goodsInfoBean.setEndTime("" + choosedTime);
                        goodsInfoBeans.set(position, goodsInfoBean);
                        edited = true;
                    }
                });
            }

            @Override
            public void onMarginPriceChanged(String price, int position) {
                CompanyGoodsInfoBean.ResponseDataBean.GoodsInfoBean goodsInfoBean =
                        goodsInfoBeans.get(position);
                goodsInfoBean.setGoodsMarginPrice(price);
                goodsInfoBeans.set(position, goodsInfoBean);
                edited = true;
            }

            @Override
            public void onPlusCountClick(TextView edit_goods_plus_count, int position) {
                CompanyGoodsInfoBean.ResponseDataBean.GoodsInfoBean goodsInfoBean =
                        goodsInfoBeans.get(position);
                // getGoodsRepertory must hold a decimal integer string, or Integer.parseInt throws
                // NumberFormatException. Example: "4" is parsed, becomes 5 and is stored back as
                // "5".
                int repertory = Integer.parseInt(goodsInfoBean.getGoodsRepertory());
                repertory ++;
                goodsInfoBean.setGoodsRepertory(""+repertory);
                goodsInfoBeans.set(position, goodsInfoBean);
                edited = true;
            }

            @Override
            public void onStartTimeClick(TextView timeView, int position) {
                CompanyGoodsInfoBean.ResponseDataBean.GoodsInfoBean goodsInfoBean =
                        goodsInfoBeans.get(position);
                TimeChooseActivity timeChooseActivity = TimeChooseActivity.newInstance();
                timeChooseActivity.show(getSupportFragmentManager().beginTransaction(), "time");
                timeChooseActivity.setListener(new TimeChooseActivity.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String choosedTime) {
                        timeView.setText("" + choosedTime);
                        // Same steps as the end-time picker, but the value goes to setStartTime.
                        goodsInfoBean.setStartTime("" + choosedTime);
                        goodsInfoBeans.set(position, goodsInfoBean);
                        edited = true;
                    }
                });
            }

            @Override
            public void onRentPriceChanged(String price, int position) {
                CompanyGoodsInfoBean.ResponseDataBean.GoodsInfoBean goodsInfoBean =
                        goodsInfoBeans.get(position);
                goodsInfoBean.setGoodsRentPrice(price);
                goodsInfoBeans.set(position, goodsInfoBean);
                edited = true;
            }

            @Override
            public void onReduceCountClick(TextView relase_goods_reduce_count, int position) {
                CompanyGoodsInfoBean.ResponseDataBean.GoodsInfoBean goodsInfoBean =
                        goodsInfoBeans.get(position);
                int repertory = Integer.parseInt(goodsInfoBean.getGoodsRepertory());
                // The count cannot go below zero: at "0" the bean is left as it is, edited keeps
                // its value, and a toast says the stock is 0.
                if (repertory > 0) {
                    repertory --;
                    goodsInfoBean.setGoodsRepertory("" + repertory);
                    goodsInfoBeans.set(position, goodsInfoBean);
                    edited = true;
                }else {
                    ToastUtils.getInstance().showToast("库存为0了哦~");
                }
            }

            @Override
            public void onDiscountPriceChanged(String price, int position) {
                CompanyGoodsInfoBean.ResponseDataBean.GoodsInfoBean goodsInfoBean =
                        goodsInfoBeans.get(position);
                goodsInfoBean.setGoodsDiscountPrice(price);
                goodsInfoBeans.set(position, goodsInfoBean);
                edited = true;
            }
        });
    }

    /**
     * 请求上下架
     *
     * @param putawayStatus 上下架状态
     */
    private void requestPutawayStatus(boolean putawayStatus) {
        String putawayStatusPutAccessURL = "";
        //true 上架
        if (putawayStatus) {
            // True takes the URL from getOrderRefundApplyAlt2 and false takes it from
            // getOrderRefundApplyAlt3; no goods data is sent, only a GET to that URL.
            putawayStatusPutAccessURL = ApiEndpoints2.accessor.getOrderRefundApplyAlt2();
            //false 下架
        } else {
            putawayStatusPutAccessURL = ApiEndpoints2.accessor.getOrderRefundApplyAlt3();
        }

        OkHttpUtils.getInstance().doGet(putawayStatusPutAccessURL, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                CashOutYesOrNoBean cashOutYesOrNoBean = new Gson().fromJson(result, CashOutYesOrNoBean.class);
                // Only a "200" reply changes state; other codes and onFailure leave the flag and
                // the icon unchanged.
                if (cashOutYesOrNoBean.getResponseCode().equals("200")) {
                    // Marks the screen as changed, so closeClick will ask before leaving even if
                    // no field was edited.
                    edited = true;
                    // The flag is flipped. Example: a request sent with true leaves
                    // putawayStatusFlag false and shows the "no" icon, so the next click sends the
                    // Alt3 request.
                    if (putawayStatus) {
                        putawayStatusFlag = false;
                        edit_goods_putaway_status.setBackgroundResource(R.mipmap.icon_release_pickown_no);
                    } else {
                        putawayStatusFlag = true;
                        edit_goods_putaway_status.setBackgroundResource(R.mipmap.icon_release_pickown_yes);
                    }
                }
            }

            @Override
            public void onFailure(String reason) {

            }
        });
    }

    /**
     * 请求商品数据
     */
    private void loadGoods() {
        // The URL comes from getGoodsSpuFind; no query parameters are added here.
        String goodsDetailAccessURI = ApiEndpoints2.accessor.getGoodsSpuFind();
        goodsDetailAccessURI = "" + goodsDetailAccessURI;

        goodsDetailAccessURI = ApiEndpoints2.accessor.getGoodsSpuFind();

        OkHttpUtils.getInstance().doGet(goodsDetailAccessURI, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                result = "" + result;
                // Gson maps the reply onto CompanyGoodsInfoBean; the header fields and the goods
                // list are both read from its responseData.
                CompanyGoodsInfoBean companyGoodsInfoBean = new Gson().fromJson(result, CompanyGoodsInfoBean.class);

                CompanyGoodsInfoBean.ResponseDataBean companyGoodsResponseData =
                        companyGoodsInfoBean.getResponseData();
                // getResponseData and the goods list are read before the response code is checked;
                // an error reply may carry no data.
                goodsInfoBeans = companyGoodsResponseData == null ? null : companyGoodsResponseData.getGoodsInfoBeans();
                responseCode = companyGoodsInfoBean.getResponseCode();

                // An empty goods list on a "200" reply skips every branch below, and the
                // screen stays blank with no message.
                if (!responseCode.equals("200") || goodsInfoBeans.size() != 0) {
                    if (responseCode.equals("200")) {
                        edit_goods_logo.setImageURI(companyGoodsResponseData.getGoodsLogo());
                        edit_goods_title.setText(companyGoodsResponseData.getGoodsTitle());
                        edit_goods_classify.setText(companyGoodsResponseData.getGoodsClassify());
                        edit_goods_create_time.setText(companyGoodsResponseData.getGoodsCretatTime());
                        // putawayStatusFlag takes the server's value, so the first press of the
                        // status button sends the request matching this value.
                        putawayStatusFlag = companyGoodsResponseData.isPutawayStatusFlag();
                        if (companyGoodsResponseData.isPutawayStatusFlag()) {
                            edit_goods_putaway_status.setBackgroundResource(R.mipmap.icon_release_pickown_yes);
                        } else {
                            edit_goods_putaway_status.setBackgroundResource(R.mipmap.icon_release_pickown_no);

                        }
                        // This is the only place the adapter gets data; every other branch leaves
                        // the grid empty.
                        adapter.setGoodsInfos(goodsInfoBeans);
                    } else if (responseCode.equals("401001")) {
                        // The customer code is read from the "customerCode" preference, with "" as
                        // the default, and sent as the refresh parameter.
                        String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
                        //刷新Token
                        Map<String, String> params = new HashMap<>();
                        params.put("customerCode", customerCode);

                        HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                            @Override
                            public void onFailure(String reason) {

                            }

                            @Override
                            public void onResponse(String result) {
                                RefreshTokenBean refreshTokenBean = new Gson().fromJson(result, RefreshTokenBean.class);

                                String responseCode = refreshTokenBean.getResponseCode();

                                if (responseCode.equals("200")) {
                                    // The new access and refresh tokens are stored under
                                    // user_userId and refresh_userId before the load is repeated.
                                    SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());

                                    // initListener builds a new adapter and calls loadGoods again,
                                    // so the goods request is repeated after the tokens are
                                    // stored.
                                    initListener();
                                } else if (responseCode.equals("401201")) {
                                    ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                }
                            }
                        });
                        return;
                    } else if (responseCode.equals("401201")) {
                        //清除全部的stack
                        ExitAllActivityUtil.getInstance().removerAll();
                        // Clears all activities and all stored preferences, then writes empty
                        // strings to both token keys before opening the login screen.
                        SharedPreferencesUtils.getInstance().removeAll();
                        SharedPreferencesUtils.getInstance().putData("user_userId", "");
                        SharedPreferencesUtils.getInstance().putData("refresh_userId", "");

                        ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        return;
                    } else if (responseCode.equals("401202")) {
                        //清除全部的stack
                        ExitAllActivityUtil.getInstance().removerAll();
                        // Same reset as for 401201; only the toast text differs.
                        SharedPreferencesUtils.getInstance().removeAll();
                        SharedPreferencesUtils.getInstance().putData("user_userId", "");
                        SharedPreferencesUtils.getInstance().putData("refresh_userId", "");

                        ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                        return;
                    }

                }
            }

            @Override
            public void onFailure(String reason) {

            }
        });

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_goods_edit;
    }

    @Override
    public void initData() {

    }

    @OnClick
    public void closeClick() {
        // With no edits the screen closes at once; otherwise a dialog offers to leave or to keep
        // editing.
        if (!edited) {
            finish();
            return;
        }
        ConfirmCancleDialog.Companion.showConfirmCancleDialog(
                0,
                "直接退出", "继续编辑", "是否取消当前编辑？", "",
                this,
                getResources(),
                new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialog) {
                        // The first callback closes the activity and then the dialog; the second
                        // callback only dismisses it, so the edits stay on screen.
                        finish();
                        dialog.dismiss();
                        return null;
                    }
                },
                new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialog) {
                        dialog.dismiss();
                        return null;
                    }
                }
        );
    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns an empty array, so this screen lists no required permissions.
        return new String[0];
    }

    @OnClick
    public void putawayStatusClick() {
        ConfirmCancleDialog.Companion.showConfirmCancleDialog(
                0,
                "取消", "确定", "确定要上架/下架该商品？", "",
                this,
                getResources(),
                new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialog) {
                        dialog.dismiss();
                        return null;
                    }
                },
                new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialog) {
                        // Sends the current flag, so the request chosen depends on the last known
                        // state; the flag and the icon change only after a "200" reply.
                        requestPutawayStatus(putawayStatusFlag);
                        dialog.dismiss();
                        return null;
                    }
                }
        );
    }

    @OnClick
    public void editGoodsSaveClick() {
        // A new ResponseDataBean carries only the status flag and the edited goods list; header
        // fields such as the title are not set.
        CompanyGoodsInfoBean.ResponseDataBean responseDataBean = new CompanyGoodsInfoBean.ResponseDataBean();
        responseDataBean.setPutawayStatusFlag(putawayStatusFlag);
        responseDataBean.setGoodsInfoBeans(goodsInfoBeans);


        // fastjson builds the JSON body, while Gson parses the replies.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuEdit(), JSON.toJSONString(responseDataBean), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                result = "" + result;
                final GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(result, GetCheckNumberBean.class);
                // On "200" the success screen opens and this activity finishes, so the edits are
                // not kept here.
                if (getCheckNumberBean.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast("申请成功");
                    startActivity(new Intent(getApplicationContext(), SubmitSucceedActivity.class));
                    finish();
                    return;
                } else if (getCheckNumberBean.getResponseCode().equals("401001")) {
                    // The refresh here reads the "memberCode" preference and sends it as the
                    // customerCode parameter.
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                    //刷新Token
                    Map<String, String> params = new HashMap<>();
                    params.put("customerCode", customerCode);

                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String reason) {

                        }

                        @Override
                        public void onResponse(String result) {
                            result = "" + result;

                            RefreshTokenBean refreshTokenBean = new Gson().fromJson(result, RefreshTokenBean.class);

                            String responseCode = refreshTokenBean.getResponseCode();

                            if (responseCode.equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());

                                // Success retries the save with the current edits.
                                editGoodsSaveClick();
                            } else {
                                //清除全部的stack
                                ExitAllActivityUtil.getInstance().removerAll();
                                // Together with removerAll above, any refresh reply other than
                                // "200" clears all stored preferences, writes customerType00 under
                                // "user", shows the server's message and opens the login screen.
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }
                    });
                    return;
                } else {
                    // Any other code shows the server's message and keeps the screen open with the
                    // edits intact.
                    ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                }
            }

            @Override
            public void onFailure(String reason) {

            }
        });
    }
}
