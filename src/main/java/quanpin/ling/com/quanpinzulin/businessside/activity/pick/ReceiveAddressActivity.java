/*
 * Shows the merchant's list of addresses and lets the user edit, delete or pick one. onResume
 * calls loadAddresses only when an access token is stored. loadAddresses posts the merchantCode,
 * hands the parsed list to the adapter and switches between the list and the empty-state views, or
 * handles the 401 reply codes. The adapter callbacks set in initData then drive editing, deletion
 * and selection. initListener must run before initData and loadAddresses, since it creates the
 * adapter they use and sets listUrl.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.pick;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.adapter.AddressAdapter;
import app.base.BaseActivity;
import app.event.AddressActionEvent;
import app.event.GoodsClassifyEvent;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.ReceiverGoodAddressList;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.MyScrollView;

/**
 * 收货地址页面
 */
public class ReceiveAddressActivity extends BaseActivity{
    @BindView(R.id.address_recycle)
    public RecyclerView address_recycle;
    @BindView(R.id.im_checkaddressback)
    public ImageView im_checkaddressback;
    @BindView(R.id.rel_null_address)
    public RelativeLayout rel_null_address;
    @BindView(R.id.scroll)
    public MyScrollView scroll;
    @BindView(R.id.im_imaddaddress_list)
    public ImageView im_imaddaddress_list;
    @BindView(R.id.im_imaddaddresss)
    public ImageView im_imaddaddresss;
    /**
     * Created anew on each initListener call, so listeners must be attached again afterwards by
     * initData.
     */
    public AddressAdapter adapter;
    /**
     * From the "addressType" extra, default 0. 1 turns taps into multi-select, 2 makes a tap
     * return the address, and any other value opens the detail page.
     */
    public int addressType;
    /**
     * Addresses toggled on in mode 1. It is posted to EventBus by addclick when leaving.
     */
    public List<ReceiverGoodAddressList.ResponseDataBean> selectedList = new ArrayList<>();
    /**
     * Replaced by every list response. Adapter positions index into it in the delete and select
     * callbacks.
     */
    public List<ReceiverGoodAddressList.ResponseDataBean> addressList; //地址列表
    /**
     * Set in initListener; loadAddresses posts to this value.
     */
    public String listUrl; //地址列表
    public String addressIdToDelete; //删除地址id
    /**
     * Null when the extra is absent. Only an empty string, not null, triggers return-on-tap in
     * onSelect.
     */
    public String receiverName;
    /**
     * Code of the latest list response; compared against "200" and the 401 codes.
     */
    public String responseCode;//接口请求状态
    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Missing extras give addressType 0 and receiverName null.
        addressType = getIntent().getIntExtra("addressType", 0);
        receiverName = getIntent().getStringExtra("receiverName");
        // A fresh adapter replaces any earlier one on each call; the item decoration is added
        // only once to the same RecyclerView.
        adapter = new AddressAdapter(getApplicationContext());
        adapter.setMode(addressType);
        address_recycle.setAdapter(adapter);
        if (address_recycle.getItemDecorationCount() == 0)
            address_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        address_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        listUrl = ApiEndpoints2.accessor.getSelfMentionPointList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_address;
    }

    @Override
    public void initData() {
        // Each listener reads the position the adapter reports.
        adapter.setEditListener(new AddressAdapter.OnEditListener() {

            @Override
            public void onEdit(int position) {
                Intent intent = new Intent(ReceiveAddressActivity.this, AddressDetailActivity.class);
                // The id comes from the adapter's own list, so it reflects rows removed by earlier
                // deletions.
                intent.putExtra("addressId", adapter.getAddresses().get(position).getId());

                startActivity(intent);
            }
        });
        adapter.setLongClickListener(new AddressAdapter.OnLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // A confirmation dialog comes first; the negative button just closes it.
                new android.app.AlertDialog.Builder(ReceiveAddressActivity.this)
                        .setTitle("提示")
                        .setMessage("您确认删除这个地址吗")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Looked up only after the user confirms, from addressList rather
                                // than the adapter.
                                addressIdToDelete = addressList.get(position).getId();
                                Map<String, String> params = new HashMap<>();
                                // The id is appended straight onto the delete path, and an empty
                                // parameter map is sent.
                                OkHttpUtils.getInstance().doDelete(ApiEndpoints2.accessor.getSelfMentionPointDelete() + addressIdToDelete, params, new OkHttpUtils.OkHttpCallback() {
                                    @Override
                                    public void onFailure(String errorMsg) {
                                    }

                                    @Override
                                    public void onResponse(String result) {
                                        GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(result, GetCheckNumberBean.class);
                                        String responseCode = getCheckNumberBean.getResponseCode();
                                        if ((responseCode).equals("200")) {
                                            ToastUtils.getInstance().showToast("删除成功");
                                            // Only the one row is removed locally, with no new
                                            // list request.
                                            adapter.removeAt(position);

                                            // When the last row is gone, the page switches to the
                                            // same empty state loadAddresses uses.
                                            if (adapter.getAddresses().size()==0){
                                                im_imaddaddresss.setVisibility(View.VISIBLE);
                                                rel_null_address.setVisibility(View.VISIBLE);
                                                scroll.setVisibility(View.INVISIBLE);
                                                im_imaddaddress_list.setVisibility(View.INVISIBLE);
                                            }
                                        } else {
                                            ToastUtils.getInstance().showToast("删除失败");
                                        }
                                    }
                                });

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();

            }
        });

        adapter.setSelectListener(new AddressAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Multi-select mode: the loop walks selectedList and compares ids by value; the
                // tapped address is toggled after the loop ends.
                if (addressType == 1) {
                    // Matching is by id, so a different bean object with the same id still counts
                    // as selected.
                    ReceiverGoodAddressList.ResponseDataBean tapped = addressList.get(position);
                    ReceiverGoodAddressList.ResponseDataBean found = null;
                    for (ReceiverGoodAddressList.ResponseDataBean addressOneBean : selectedList) {
                        if (TextUtils.equals(addressOneBean.getId(), tapped.getId())) {
                            found = addressOneBean;
                            break;
                        }
                    }
                    if (found != null) {
                        selectedList.remove(found);
                        tapped.setSelected(false);
                    } else {
                        selectedList.add(tapped);
                        tapped.setSelected(true);
                    }
                    adapter.notifyItemChanged(position);
                } else if ((addressType == 2)||(receiverName != null && receiverName.isEmpty())) {
                    // Event type 4 carries the tapped address to whoever subscribes; the page then
                    // closes.
                    EventBus.getDefault().post(new AddressActionEvent(4, addressList.get(position)));
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), AddressDetailActivity.class);
                    intent.putExtra("addressId", adapter.getAddresses().get(position).getId());

                    startActivity(intent);
                }
            }
        });
        adapter.setActionListener(new AddressAdapter.AddressCallback() {
        });
    }
    /**
     * 加载地址列表
     */
    private void loadAddresses() {
        // Falls back to "" when no merchant code is stored.
        final String merchantCode = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("merchantCode", ""));
        String listUrl = "" + this.listUrl;
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is {"merchantCode": value}. The catch only covers JSONObject.put.
            jsonObject.put("merchantCode", merchantCode);
        } catch (Exception e){
        }

        OkHttpUtils.getInstance().doJsonPost(this.listUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String result) {
                // Parsed with Gson into ReceiverGoodAddressList.
                ReceiverGoodAddressList receiverGoodAddressList = new Gson().fromJson(result, ReceiverGoodAddressList.class);
                // If the response has no data array, getData returns null.
                addressList = receiverGoodAddressList.getData();
                responseCode = receiverGoodAddressList.getResponseCode();
                // A missing or empty list shows the empty state unless the reply carries one of
                // the 401 codes handled below.
                if ((addressList == null || addressList.size() == 0) && !"401001".equals(responseCode)
                        && !"401201".equals(responseCode) && !"401202".equals(responseCode)) {
                    im_imaddaddresss.setVisibility(View.VISIBLE);
                    rel_null_address.setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.INVISIBLE);
                    im_imaddaddress_list.setVisibility(View.INVISIBLE);
                } else if (responseCode.equals("200")) {
                    scroll.setVisibility(View.VISIBLE);
                    im_imaddaddress_list.setVisibility(View.VISIBLE);
                    im_imaddaddresss.setVisibility(View.INVISIBLE);
                    rel_null_address.setVisibility(View.INVISIBLE);
                    adapter.setAddresses(addressList);
                } else if (responseCode.equals("401001")) {
                    // On "401001" the token is refreshed using the stored customerCode.
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("customerCode", customerCode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String errorMsg) {

                        }

                        @Override
                        public void onResponse(String result) {
                            RefreshTokenBean refreshTokenBean = new Gson().fromJson(result, RefreshTokenBean.class);
                            String responseCode = refreshTokenBean.getResponseCode();
                            if (responseCode.equals("200")) {
                                // The new tokens go under the same keys that onResume checks
                                // before loading.
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                // initListener rebuilds the adapter, initData reattaches its
                                // listeners, and the list is requested again.
                                initListener();
                                initData();
                                loadAddresses();
                            } else if (responseCode.equals("401201")) {
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }
                    });
                } else if (responseCode.equals("401201")) {
                    // Closes the tracked activities, wipes preferences and blanks both tokens, so
                    // onResume will not load again until login.
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (responseCode.equals("401202")) {
                    // The same teardown as for "401201", with a message about a login on another
                    // device.
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
                // Runs after every branch, including the 401 ones, and overrides the add buttons.
                // With addressType 2 and receiverName "", both add buttons are hidden; otherwise
                // both are shown, even next to a filled list.
                if (ReceiveAddressActivity.this.addressType==2&&(ReceiveAddressActivity.this.receiverName!=null&&(ReceiveAddressActivity.this.receiverName.isEmpty()))){
                    im_imaddaddresss.setVisibility(View.GONE);
                    im_imaddaddress_list.setVisibility(View.INVISIBLE);
                }else {
                    im_imaddaddress_list.setVisibility(View.VISIBLE);
                    im_imaddaddresss.setVisibility(View.VISIBLE);
                }


            }

        });
    }


    @Override
    public String[] getRequiredPermissions() {
        // The page needs no runtime permissions.
        return new String[0];
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty "user_userId" skips the request, leaving the views as they are. Reloading here
        // also refreshes the list after returning from add or detail pages.
        String string = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        if (!TextUtils.isEmpty(string)) {
            loadAddresses();
        }
    }

    @OnClick(R.id.im_checkaddressback)
    public void addclick(){
        if(ReceiveAddressActivity.this.addressType==1){
            EventBus.getDefault().post(new GoodsClassifyEvent.GoodsAddAddressEvent(0, selectedList));
        }
        finish();
    }

    @OnClick(R.id.im_imaddaddress_list)
    public void aaddlistaddress(){
        Intent intent = new Intent(getApplicationContext(),AddAddressActivity.class);
        intent.putExtra("addressType",ReceiveAddressActivity.this.addressType);
        startActivity(intent);
    }

    @OnClick(R.id.im_imaddaddresss)
    public void aaddaddress(){
        Intent intent = new Intent(getApplicationContext(),AddAddressActivity.class);
        intent.putExtra("addressType",ReceiveAddressActivity.this.addressType);
        startActivity(intent);
    }


}
