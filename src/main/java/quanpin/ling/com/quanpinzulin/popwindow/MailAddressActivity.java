/*
 * Shows a bottom-anchored dialog that lists pickup addresses and reports the one the user taps.
 * initView reads goodsCode, goodsItemCode and selfIds from SharedPreferences. initData then calls
 * requestAddressList, which GETs the pickup points for selfIds and stores the parsed list and
 * response code in fields. The RecyclerView is filled only when the list is non-empty and the code
 * is "200". Tapping a row passes its address, name and phone to the optional
 * AddressSelectListener, posts an AddressActionEvent with code 5 carrying the whole entry, and
 * dismisses the dialog.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.ImageView;

import app.adapter.PickupAddressAdapter;
import app.base.BaseDialogFragment;
import app.event.AddressActionEvent;
import api.endpoints.ApiEndpoints2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ReceiverGoodAddressList;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;

public class MailAddressActivity extends BaseDialogFragment {

    /**
     * Wired to the close icon by MailAddressActivity_ViewBinding rather than by an id in the
     * annotation; it closes the dialog without reporting a selection.
     */
    @OnClick
    public void mailAddressclick() {
        dismiss();
    }

    @BindView(R.id.mail_address_close)
    public ImageView  mail_address_close;

    @BindView(R.id.mail_address_recycle)
    public RecyclerView mail_address_recycle;

    /**
     * goodsCode, goodsItemCode and selfIds hold SharedPreferences values read in initView;
     * responseCode holds the code from the latest address response and decides whether the list is
     * shown.
     */
    public String goodsCode,goodsItemCode,selfIds,responseCode;

    /**
     * Holds the last parsed address list; row positions from the adapter index straight into it,
     * so it must stay the same list the adapter was given.
     */
    public List<ReceiverGoodAddressList.ResponseDataBean> addressList;

    public interface AddressSelectListener {
        void onAddressSelected(String address, String name, String phone);
    }

    /**
     * May be null; a selection then skips the callback but still posts the event and dismisses.
     */
    public AddressSelectListener addressCallback;

    /**
     * The arguments bundle is left empty, because every input comes from SharedPreferences
     * instead.
     */
    public static MailAddressActivity newInstance() {
        MailAddressActivity fragment = new MailAddressActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mail_address;
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initData() {

        // The request is made when at least one of the two codes is non-null, yet the URL is built
        // from selfIds, not from these codes.
        if (goodsCode != null || goodsItemCode != null) {
            requestAddressList();
        }
    }

    @Override
    public void initView() {

        // 从 SharedPreferences 获取存储的 goodsCode 和 goodsItemCode
        goodsCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("goodsCode", "");
        goodsItemCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("goodsItemCode", "");

        // 获取 selfIds 参数
        selfIds = (String) SharedPreferencesUtils.getInstance().getValueByKey("selfIds", "");
    }

    public final void requestAddressList() {
        // The ids are appended as a single path segment, so selfIds "7" requests the endpoint path
        // followed by /7.
        String url = ApiEndpoints2.accessor.getSelfMentionPointsByIds() + "/" + selfIds;

        // 发起网络请求
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String result) {
                // 处理请求成功的情况
                // 解析返回的结果
                Gson gson = new Gson();
                ReceiverGoodAddressList addressList = gson.fromJson(result, ReceiverGoodAddressList.class);

                // 更新地址列表
                setAddressList(addressList.getData());

                // 更新响应状态码
                setResponseCode(addressList.getResponseCode());

                // Any other outcome, such as an empty list or code "500", leaves the RecyclerView
                // without an adapter and shows nothing.
                if (getAddressList() != null && getAddressList().size() != 0 && getResponseCode().equals("200")) {
                    // 初始化并设置 RecyclerView 的适配器
                    PickupAddressAdapter adapter = new PickupAddressAdapter(getActivity());
                    adapter.setAddresses(getAddressList());
                    mail_address_recycle.setAdapter(adapter);

                    // 添加间距 ItemDecoration 并设置 RecyclerView 布局管理器
                    mail_address_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
                    mail_address_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

                    // 设置地址选择监听器
                    adapter.setListener(new PickupAddressAdapter.PickupSelectListener() {
                        // i is the tapped row's position in addressList; for example, tapping the
                        // second row reads entry 1 for both the callback and the event.
                        @Override
                        public void onSelect(int i) {
                            // 当用户选择一个地址时的操作
                            if (getAddressCallback() != null) {
                                // 回调监听器，传递选择的地址、收件人名称和电话号码
                                getAddressCallback().onAddressSelected(
                                        getAddressList().get(i).getDetailedAddress(),
                                        getAddressList().get(i).getReceiverName(),
                                        getAddressList().get(i).getReceiverPhone()
                                );
                            }
                            // 发送 EventBus 事件，传递地址信息
                            EventBus.getDefault().post(new AddressActionEvent(
                                    5,
                                    getAddressList().get(i)));
                            dismiss();
                        }
                    });
                }
            }
        });
    }
    private AddressSelectListener getAddressCallback() {
        return addressCallback;
    }

    private List<ReceiverGoodAddressList.ResponseDataBean> getAddressList() {
        return addressList;
    }
    /**
     * Stores the raw list in the field and returns the same reference; the return value is not
     * used here.
     */
    private List setAddressList(List addressList) {
        this.addressList=addressList;
        return addressList;
    }

    private String getResponseCode() {
        return responseCode;
    }
    private String setResponseCode(String responseCode) {
        this.responseCode=responseCode;
        return responseCode;
    }
    /**
     * Must be set before the user taps a row for the callback to receive that selection.
     */
    public void setAddressCallback(AddressSelectListener callback) {
        addressCallback = callback;
    }
}
