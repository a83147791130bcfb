/*
 * addressType, read once in initListener, decides the adapter mode, which request loads the list,
 * what a tap does, which endpoint deletes, and whether closing posts an event; it is also passed
 * on to the add and detail screens. The list flows from loadAddresses into the adapter on every
 * resume, and taps and deletes find their entry in the adapter's list by position. selectedList
 * follows the checked pickup points and is cleared on each reload, so checks made before visiting
 * another screen are gone on return.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.adapter.AddressAdapter;
import app.base.BaseActivity;
import app.event.AddressActionEvent;
import app.event.GoodsClassifyEvent;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.ReceiverGoodAddressList;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.MyScrollView;

/**
 * 收货地址页面. The extra addressType picks the use: 0 (default) lists the member's addresses to
 * manage them, 2 picks one address for an order (posted as AddressActionEvent type 4), 1 lists the
 * merchant's pickup points and returns the checked ones as a GoodsAddAddressEvent when closed.
 */
public class ReceiveAddressActivity extends BaseActivity {
    @BindView(R.id.im_checkaddressback)
    public ImageView im_checkaddressback;
    @BindView(R.id.address_recycle)
    public RecyclerView address_recycle;
    @BindView(R.id.rel_null_address)
    public RelativeLayout rel_null_address;
    @BindView(R.id.scroll)
    public MyScrollView scroll;
    @BindView(R.id.im_imaddaddress_list)
    public ImageView im_imaddaddress_list;
    @BindView(R.id.im_imaddaddresss)
    public ImageView im_imaddaddresss;
    /**
     * Owns the shown list; every handler below finds its entry through adapter.getAddresses() by
     * position.
     */
    public AddressAdapter adapter;
    /**
     * 0 when the extra is missing, which takes the member-address branch everywhere.
     */
    public int addressType;
    public String receiverName;
    /**
     * Holds the adapter's own entry objects, so remove finds the same instance that was added.
     */
    public List<ReceiverGoodAddressList.ResponseDataBean> selectedList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_address;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        addressType = getIntent().getIntExtra("addressType", 0);
        receiverName = getIntent().getStringExtra("receiverName");
        adapter = new AddressAdapter(getApplicationContext());
        adapter.setMode(addressType);
        address_recycle.setAdapter(adapter);
        address_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        address_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter.setEditListener(new AddressAdapter.OnEditListener() {
            @Override
            public void onEdit(int position) {
                // The position comes from the adapter, so it indexes the list the adapter is
                // showing.
                openDetail(adapter.getAddresses().get(position));
            }
        });
        adapter.setLongClickListener(new AddressAdapter.OnLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // Deletion runs only after the positive button; the position is captured as final
                // so the dialog's click handler can use it later.
                new AlertDialog.Builder(ReceiveAddressActivity.this)
                        .setTitle("提示")
                        .setMessage("您确认删除这个地址吗")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteAddress(position);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
        adapter.setSelectListener(new AddressAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                ReceiverGoodAddressList.ResponseDataBean address = adapter.getAddresses().get(position);
                if (addressType == 1) {
                    // A tap checks an unchecked pickup point and unchecks a checked one.
                    address.setSelected(!address.isSelected());
                    // The add or remove follows the flipped flag: tapping one point twice adds it
                    // and then removes it, leaving selectedList as it was. notifyItemChanged
                    // redraws only that row.
                    if (address.isSelected()) {
                        selectedList.add(address);
                    } else {
                        selectedList.remove(address);
                    }
                    adapter.notifyItemChanged(position);
                } else if (addressType == 2) {
                    // In pick mode one tap is final: the address goes out as an event of type 4
                    // and the screen closes.
                    EventBus.getDefault().post(new AddressActionEvent(4, address));
                    finish();
                } else {
                    // Mode 0, and any value other than 1 or 2, opens the detail screen.
                    openDetail(address);
                }
            }
        });
    }

    /**
     * The list reloads on every resume, so addresses added or edited on the other screens show up;
     * without a stored access token nothing is requested.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The stored "user_userId" value acts as the sign-in check; an empty value skips the
        // request and leaves the current view as it is.
        String token = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        if (!TextUtils.isEmpty(token)) {
            loadAddresses();
        }
    }

    /**
     * Pickup points are listed by the merchant code; member addresses belong to the signed-in user.
     */
    public final void loadAddresses() {
        // One callback serves both requests; only the field that holds the list differs.
        OkHttpUtils.OkHttpCallback callback = new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {
            }

            @Override
            public void onResponse(String result) {
                ReceiverGoodAddressList bean = new Gson().fromJson(result, ReceiverGoodAddressList.class);
                // A non-"200" reply shows the server's message and leaves the current list and
                // selection as they were.
                if (!"200".equals(bean.getResponseCode())) {
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                    return;
                }
                // Pickup-point replies carry the list in data and member replies in responseData.
                // A missing list is treated as empty, so the empty state is shown.
                List<ReceiverGoodAddressList.ResponseDataBean> list = addressType == 1 ? bean.getData() : bean.getResponseData();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // The new list brings new entry objects, so the old checks would no longer match
                // any shown row.
                selectedList.clear();
                adapter.setAddresses(list);
                showList(!list.isEmpty());
            }
        };
        if (addressType == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The merchant code comes from preferences, with an empty default if none is
                // stored.
                jsonObject.put("merchantCode", SharedPreferencesUtils.getInstance().getValueByKey("merchantCode", ""));
            } catch (Exception e) {
            }
            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getSelfMentionPointList(), jsonObject.toString(), callback);
        } else {
            OkHttpUtils.getInstance().doGet(ApiEndpoints.addressListUrl, callback);
        }
    }

    /**
     * Shows the list, or the empty state with its add button.
     */
    public final void showList(boolean hasAddresses) {
        // INVISIBLE rather than GONE keeps each hidden view's space in the layout; the list pair
        // and the empty-state pair are always opposite.
        scroll.setVisibility(hasAddresses ? View.VISIBLE : View.INVISIBLE);
        im_imaddaddress_list.setVisibility(hasAddresses ? View.VISIBLE : View.INVISIBLE);
        rel_null_address.setVisibility(hasAddresses ? View.INVISIBLE : View.VISIBLE);
        im_imaddaddresss.setVisibility(hasAddresses ? View.INVISIBLE : View.VISIBLE);
    }

    public final void openDetail(ReceiverGoodAddressList.ResponseDataBean address) {
        Intent intent = new Intent(getApplicationContext(), AddressDetailActivity.class);
        // The detail screen gets the id and the same mode, so it can ask for the matching kind of
        // address.
        intent.putExtra("addressId", address.getId());
        intent.putExtra("addressType", addressType);
        startActivity(intent);
    }

    public final void deleteAddress(final int position) {
        // The entry is read before the request so the callback removes this same object from
        // selectedList.
        final ReceiverGoodAddressList.ResponseDataBean address = adapter.getAddresses().get(position);
        OkHttpUtils.OkHttpCallback callback = new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {
                ToastUtils.getInstance().showToast("删除失败");
            }

            @Override
            public void onResponse(String result) {
                GetCheckNumberBean bean = new Gson().fromJson(result, GetCheckNumberBean.class);
                if ("200".equals(bean.getResponseCode())) {
                    ToastUtils.getInstance().showToast("删除成功");
                    // A deleted point also leaves the selection, so it is not handed back on
                    // close. The row is then removed, and deleting the last one shows the empty
                    // state.
                    selectedList.remove(address);
                    adapter.removeAt(position);
                    showList(!adapter.getAddresses().isEmpty());
                } else {
                    ToastUtils.getInstance().showToast("删除失败");
                }
            }
        };
        if (addressType == 1) {
            // Pickup points are deleted with a DELETE to the endpoint with the id appended and no
            // parameters; member addresses use a JSON POST with an empty body to "/" plus the id.
            OkHttpUtils.getInstance().doDelete(ApiEndpoints2.accessor.getSelfMentionPointDelete() + address.getId(), new HashMap<String, String>(), callback);
        } else {
            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.deleteAddressUrl + "/" + address.getId(), "", callback);
        }
    }

    /**
     * Back. When picking pickup points, the checked ones are handed over before closing.
     */
    @OnClick(R.id.im_checkaddressback)
    public void addclick() {
        if (addressType == 1) {
            // Only pickup mode posts, with type 0 and the selectedList instance itself; other
            // modes just close.
            EventBus.getDefault().post(new GoodsClassifyEvent.GoodsAddAddressEvent(0, selectedList));
        }
        finish();
    }

    /**
     * The add button beside the list; it opens the same screen as the empty-state button below,
     * passing the mode along.
     */
    @OnClick(R.id.im_imaddaddress_list)
    public void aaddlistaddress() {
        Intent intent = new Intent(getApplicationContext(), AddAddressActivity.class);
        intent.putExtra("addressType", addressType);
        startActivity(intent);
    }

    @OnClick(R.id.im_imaddaddresss)
    public void aaddaddress() {
        Intent intent = new Intent(getApplicationContext(), AddAddressActivity.class);
        intent.putExtra("addressType", addressType);
        startActivity(intent);
    }
}
