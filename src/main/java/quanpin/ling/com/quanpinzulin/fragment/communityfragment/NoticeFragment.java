package quanpin.ling.com.quanpinzulin.fragment.communityfragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;
import app.base.BasePermissionFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.messageactivity.OrderMessageActivity;
import quanpin.ling.com.quanpinzulin.activity.messageactivity.SystemMessageActivity;
import quanpin.ling.com.quanpinzulin.application.App;
import quanpin.ling.com.quanpinzulin.bean.MessageCountBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class NoticeFragment extends BasePermissionFragment {

    @BindView(R.id.tab_order_message)
    public TextView tab_order_message;
    @BindView(R.id.tab_system_message)
    public TextView tab_system_message;
    @BindView(R.id.tv_date_order)
    public TextView tv_date_order;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.lin_system_message)
    public LinearLayout lin_system_message;
    @BindView(R.id.lin_order_message)
    public LinearLayout lin_order_message;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
    public Date date = new Date(System.currentTimeMillis());

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_notice;
    }


    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initData() {
        tv_date.setText(dateFormat.format(date));
        tv_date_order.setText(dateFormat.format(date));
        OkHttpUtils.getInstance().doGet(ApiEndpoints.messageCountUrl, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String result) {
                MessageCountBean messageCountBean = new Gson().fromJson(result, MessageCountBean.class);
                String code = messageCountBean.getResponseCode();
                if (code.equals("200")) {
                    List<MessageCountBean.ResponseDataBean> response = messageCountBean.getResponseData();
                    for (int i = 0; i < response.size(); i++) {
                        String messageType = response.get(i).getMessageType();
                        if (messageType.equals("4")) {
                            //系统消息
                            if (response.get(i).getMessageCount().equals("0")) {
                                tab_system_message.setVisibility(View.INVISIBLE);
                            } else {
                                tab_system_message.setVisibility(View.VISIBLE);
                                tab_system_message.setText(response.get(i).getMessageCount());
                            }
                        } else if (messageType.equals("1")) {
                            //订单消息
                            if (response.get(i).getMessageCount().equals("0")) {
                                tab_order_message.setVisibility(View.INVISIBLE);
                            } else {
                                tab_order_message.setVisibility(View.VISIBLE);
                                tab_order_message.setText(response.get(i).getMessageCount());
                            }
                        }
                    }
                } else if (code.equals("401001")) {
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
                    Map<String, String> params = new HashMap<>();
                    params.put("customerCode", customerCode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String e) {

                        }

                        @Override
                        public void onResponse(String result) {
                            RefreshTokenBean bean = new Gson().fromJson(result, RefreshTokenBean.class);
                            String code1 = bean.getResponseCode();
                            if (code1.equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", bean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", bean.getResponseData().getRefreshToken());
                            } else if (code1.equals("401201")) {
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                            }
                        }
                    });
                } else if (code.equals("401201")) {
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                } else if (code.equals("401202")) {
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast(  "账户已在其他设备登陆,请重新登陆");
                    // Started from the application, as the fragment may have left its screen.
                    Intent intent = new Intent(App.getInstance(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getInstance().startActivity(intent);
                }
            }
        });
    }


    @Override
    public void initListener() {

    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @OnClick(R.id.lin_system_message)
    public void systemclick() {
        Intent systemIntent = new Intent(getContext(), SystemMessageActivity.class);
        startActivity(systemIntent);
    }

    @OnClick(R.id.lin_order_message)
    public void orderclick() {
        Intent orderIntent = new Intent(getContext(), OrderMessageActivity.class);
        startActivity(orderIntent);
    }
}
