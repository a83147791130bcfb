/*
 * Shows a bottom dialog of coupons whose contents depend on a type flag read from
 * SharedPreferences. Type 0 lists a merchant's claimable coupons, and tapping one claims it for a
 * logged-in user. Type 1 posts the stored order goods JSON to get usable coupons, which
 * CouponListCallback shows, and tapping one asks the server for the discounted amount. A
 * successful claim or pricing is broadcast as a CouponEvent on the default EventBus, and then the
 * dialog closes. Views come from ButterKnife, and CouponListCallback and
 * CouponItemSelectedCallback drive the public adapter, views and selectedPosition directly.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import api.endpoints.ApiEndpoints2;
import app.adapter.DiscountCouponAdapter;
import app.base.BaseDialogFragment;
import app.event.CouponEvent;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.CouponRedPacketBean;
import quanpin.ling.com.quanpinzulin.bean.DiscountCouponBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class DiscountCouponActivity extends BaseDialogFragment {
    @BindView(R.id.recycle_discount_coupon)
    public RecyclerView recycle_discount_coupon;

    @BindView(R.id.discount_coupon_confirm)
    public TextView couponConfirm;

    @BindView(R.id.recycle_discount_coupon_none)
    public TextView recycle_discount_coupon_none;
    @BindView(R.id.im_close)
    public ImageView im_close;

    /**
     * Created in initData before any request is sent. The inline callbacks and CouponListCallback
     * then fill it and read from it.
     */
    public DiscountCouponAdapter adapter;

    /**
     * Index of the last tapped coupon, -1 until one is tapped; useCoupon and receiveCoupon look up
     * their coupon by this index.
     */
    public int selectedPosition = -1;

    public String merchantCode;

    /**
     * Read from preferences in initData; an empty value means no logged-in user and blocks
     * claiming.
     */
    public String userId;


    /**
     * The arguments Bundle stays empty, and initData reads all of its inputs from
     * SharedPreferences instead.
     */
    public static DiscountCouponActivity newInstance() {
        DiscountCouponActivity dialogFragment = new DiscountCouponActivity();
        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount_coupon;
    }

    @Override
    public void initData() {
        String goodsItemCode =(String) SharedPreferencesUtils.getInstance().getValueByKey("goodsItemCode","");
        String memberCode =(String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode","");
        userId =(String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId","");
        merchantCode =(String) SharedPreferencesUtils.getInstance().getValueByKey("merchantCode","");

        // Chooses the branch below; any value other than 0 or 1 sends no request and leaves the
        // list unfilled.
        int coupinType = (Integer) SharedPreferencesUtils.getInstance().getValueByKey("coupinType",0);



        adapter = new DiscountCouponAdapter(getActivity());

        String goodsIds = (String) SharedPreferencesUtils.getInstance().getValueByKey("goodsId","");
        JSONObject jsonObject = new JSONObject();
        switch(coupinType)
        {
            // fetch coupon list
            case 0:
                adapter.setMode(coupinType);
                // Asks for the coupons on offer from the merchant stored in preferences.
                String uri = ApiEndpoints2.accessor.getUsableCouponMeta() + "?merchantCode=" + merchantCode;
                OkHttpUtils.getInstance().doGet(uri, new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(final String result) {
                        CouponRedPacketBean couponRedPacketBean = new Gson().fromJson(result, CouponRedPacketBean.class);
                        // Only a 200 code fills the list; other codes and failures leave it empty.
                        if (couponRedPacketBean.getResponseCode().equals("200")) {
                            final List<DiscountCouponBean.ResponseDataBean> coupons = couponRedPacketBean.getData();
                            // The listener closes over this response's coupon list, so a tapped
                            // position maps to an id in the list just shown.
                            adapter.setReceiveListener(new DiscountCouponAdapter.CouponReceiveListener() {
                                @Override
                                public void onReceive(int position) {
                                    // Recorded before claiming, because receiveCoupon reads this
                                    // field to pick the coupon it broadcasts.
                                    selectedPosition = position;
                                    // Without a stored user id, the dialog shows a toast and
                                    // closes instead of calling the server.
                                    if (userId.isEmpty()) {
                                        ToastUtils.getInstance().showToast("请先登录");
                                        dismiss();
                                    } else {
                                        receiveCoupon(coupons.get(position).getId());
                                    }
                                }
                            });
                            adapter.setCoupons(coupons);
                            recycle_discount_coupon.setAdapter(adapter);
                            recycle_discount_coupon.setLayoutManager(new LinearLayoutManager(getActivity()));
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
                break;
            // use coupon
            case 1:
                // The stored goods list string is sent unchanged as the request body. It is also
                // handed to the callback so that the later pricing call reuses it.
                String goodsListString = (String) SharedPreferencesUtils.getInstance().getValueByKey("createOrderGoodsBOList","");
                adapter.setMode(4);
                try {
                    jsonObject.put("createOrderGoodsBOS", goodsListString);
                } catch (Exception ee) {
                }
                String uri3 = ApiEndpoints2.accessor.getUsableCouponList();
                // send list of goods to server for coupon calculation
                OkHttpUtils.getInstance().doJsonPost(uri3, goodsListString, new CouponListCallback(this, goodsListString));
                break;
        }
    }



    @OnClick({R.id.im_close})
    public void closeclick() {
        dismiss();
    }

    @OnClick({R.id.discount_coupon_confirm})
    public void couponConfirmClick() {

    }

    /**
     * Called from CouponItemSelectedCallback after it sets selectedPosition; the coupon id comes
     * from that field.
     */
    public final void useCoupon(final int position, final String e) {
        final String couponCode = adapter.getCoupon(selectedPosition).getId();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("createOrderGoodsBOS ", e);
        } catch (Exception ee) {
        }
        // Appends the coupon id to the endpoint and posts the order goods JSON e. On code 200, the
        // returned data and the coupon id are broadcast.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getBreakAmountCount() + couponCode, e, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getString throws JSONException if responseCode or data is missing; that
                    // lands in the catch and leaves the dialog open.
                    if (jsonObject.getString("responseCode").equals("200")) {
                        EventBus.getDefault().post(new CouponEvent(jsonObject.getString("data"), couponCode));
                        dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    /**
     * Claims the coupon with this id. On success it broadcasts the value and creator code of the
     * item at selectedPosition as it was when called, which must still index the current list.
     */
    public final void receiveCoupon(String id) {
        final int claimedPosition = selectedPosition;

        // The id travels as a query parameter. Only a 200 reply shows the toast and closes the
        // dialog; other codes and failures leave it open.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getCouponReceive() + "?id=" + id, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(final String result) {
                Gson gson = new Gson();
                DiscountCouponBean bean = gson.fromJson(result, DiscountCouponBean.class);
                if (bean.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast("领取成功");
                    EventBus.getDefault().post(new CouponEvent(adapter.getCoupon(claimedPosition).getDiscountCouponValue(), adapter.getCoupon(claimedPosition).getCouponCreatorCode()));
                    dismiss();
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }
}
