/*
 * Shows a bottom dialog of coupons driven by a type flag stored in SharedPreferences. Type 0 lists
 * a merchant's claimable coupons and claims a tapped one for a logged-in user. Type 1 builds an
 * eleven-field JSON body from the single CreateOrderGoodsBO stored in preferences and fetches
 * usable coupons for it. When one of those is tapped, it rebuilds the body and asks the server for
 * the discounted amount. A successful claim or pricing posts a CouponEvent on the default EventBus
 * and closes the dialog. All callbacks are inline and share the adapter and selectedPosition.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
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
import quanpin.ling.com.quanpinzulin.bean.CreateOrderGoodsBO;
import quanpin.ling.com.quanpinzulin.bean.DiscountCouponBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class DiscountCouponBuyActivity extends BaseDialogFragment {
    @BindView(R.id.recycle_discount_coupon)
    public RecyclerView recycle_discount_coupon;

    @BindView(R.id.discount_coupon_confirm)
    public TextView couponConfirm;

    @BindView(R.id.recycle_discount_coupon_none)
    public TextView recycle_discount_coupon_none;
    @BindView(R.id.im_close)
    public ImageView im_close;

    /**
     * Built in initData before any request is sent, then filled and read by the response
     * callbacks.
     */
    public DiscountCouponAdapter adapter;

    /**
     * Index of the last tapped coupon, -1 until a tap. useCoupon and receiveCoupon find their
     * coupon by it, so it must be set before they run.
     */
    public int selectedPosition = -1;

    public String merchantCode;

    /**
     * Loaded in initData; an empty value means no logged-in user, which blocks claiming.
     */
    public String userId;


    /**
     * The Bundle stays empty, and every input comes from SharedPreferences in initData.
     */
    public static DiscountCouponBuyActivity newInstance() {
        DiscountCouponBuyActivity dialogFragment = new DiscountCouponBuyActivity();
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

        // Selects the branch below; a value other than 0 or 1 sends no request, and the list stays
        // unfilled.
        int coupinType = (Integer) SharedPreferencesUtils.getInstance().getValueByKey("coupinType",0);



        // Created before the switch, so both branches and their callbacks share one adapter.
        adapter = new DiscountCouponAdapter(getActivity());

        String goodsIds = (String) SharedPreferencesUtils.getInstance().getValueByKey("goodsId","");
        JSONObject jsonObject = new JSONObject();
        switch(coupinType)
        {
            // fetch coupon list
            case 0:
                adapter.setMode(coupinType);
                // Asks for the coupons on offer from the stored merchant.
                String uri = ApiEndpoints2.accessor.getUsableCouponMeta() + "?merchantCode=" + merchantCode;
                OkHttpUtils.getInstance().doGet(uri, new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(final String result) {
                        CouponRedPacketBean couponRedPacketBean = new Gson().fromJson(result, CouponRedPacketBean.class);
                        // Only code 200 fills the list; any other code, and any failure, leaves it
                        // empty.
                        if (couponRedPacketBean.getResponseCode().equals("200")) {
                            final List<DiscountCouponBean.ResponseDataBean> coupons = couponRedPacketBean.getData();
                            // The listener closes over this reply's list, so a tapped position
                            // maps to the id shown there.
                            adapter.setReceiveListener(new DiscountCouponAdapter.CouponReceiveListener() {
                                @Override
                                public void onReceive(int position) {
                                    // Stored before claiming, because receiveCoupon reads this
                                    // field when its reply arrives.
                                    selectedPosition = position;
                                    // With no stored user id, the dialog shows a toast and closes
                                    // instead of calling the server.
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
                // A single order item stored as JSON; its fields are copied one by one into the
                // request body.
                String goods = (String) SharedPreferencesUtils.getInstance().getValueByKey("createOrderGoodsBOJ","");
                Gson gson = new Gson();
                // Gson returns null for an empty string. With nothing stored, the first put
                // throws, the catch below swallows it, and an empty object {} is posted.
                CreateOrderGoodsBO createOrderGoodsBO = gson.fromJson(goods, CreateOrderGoodsBO.class);
                adapter.setMode(4);
                // A put that throws ends the copying at that key, but the keys added before it are
                // still sent. org.json also drops any key whose value is null.
                try {
                    jsonObject.put("categoryId", createOrderGoodsBO.getCategoryId());
                    jsonObject.put("goodsExpressType",createOrderGoodsBO.getGoodsExpressType());
                    jsonObject.put("goodsItemCode", createOrderGoodsBO.getGoodsItemCode());
                    jsonObject.put("goodsNumber", createOrderGoodsBO.getGoodsNumber());//商品数量
                    jsonObject.put("goodsPrice", createOrderGoodsBO.getGoodsPrice());//价格
                    jsonObject.put("merchantCode",createOrderGoodsBO.getMerchantCode());
                    jsonObject.put("orderRemark",createOrderGoodsBO.getOrderRemark());
                    jsonObject.put("selfPointId",createOrderGoodsBO.getSelfPointId());
                    jsonObject.put("spuId", createOrderGoodsBO.getSpuId());
                    jsonObject.put("skuId", createOrderGoodsBO.getSkuId());
                    jsonObject.put("sendType", createOrderGoodsBO.getSendType());
                } catch (Exception ee) {
                }
                // Posts the object built above; the reply decides whether the coupon list or the
                // empty notice is shown.
                String uri3 = ApiEndpoints2.accessor.getTransUsableCouponList();
                // send list of goods to server for coupon calculation
                OkHttpUtils.getInstance().doJsonPost(uri3, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        Gson gson = new Gson();
                        CouponRedPacketBean couponRedPacketBean = gson.fromJson(result, CouponRedPacketBean.class);
                        // Any code other than 200 changes neither view.
                        if (couponRedPacketBean.getResponseCode().equals("200")) {
                            List<DiscountCouponBean.ResponseDataBean> coupons = couponRedPacketBean.getData();
                            // A non-empty list replaces the empty notice; an empty one shows the
                            // notice and hides the list.
                            if (coupons.size() > 0) {
                                // hide none(empty) indicator
                                recycle_discount_coupon_none.setVisibility(View.GONE);
                                recycle_discount_coupon.setVisibility(View.VISIBLE);
                                adapter.setUseListener(new DiscountCouponAdapter.CouponUseListener() {
                                    @Override
                                    public void onUse(int position) {
                                        // Set first, because useCoupon takes the coupon id from
                                        // selectedPosition rather than from the tapped position.
                                        selectedPosition = position;
                                        // Marks the tapped coupon and redraws only that row before
                                        // the pricing request starts.
                                        adapter.getCoupon(position).setSelected(true);
                                        adapter.notifyItemChanged(position);
                                        useCoupon();
                                    }
                                });
                                adapter.setCoupons(coupons);
                                recycle_discount_coupon.setAdapter(adapter);
                                recycle_discount_coupon.setLayoutManager(new LinearLayoutManager(getActivity()));
                            } else {
                                recycle_discount_coupon_none.setVisibility(View.VISIBLE);
                                recycle_discount_coupon.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                    }
                });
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

    public final void useCoupon() {
        // The coupon id comes from selectedPosition, which the use listener sets before calling
        // here.
        final String couponCode = adapter.getCoupon(selectedPosition).getId();


        // The stored item is read again rather than reused from initData, so the body reflects
        // what preferences hold at tap time. It gets the same eleven keys and the same
        // empty-string handling.
        String goods = (String) SharedPreferencesUtils.getInstance().getValueByKey("createOrderGoodsBOJ","");
        Gson gson = new Gson();
        CreateOrderGoodsBO createOrderGoodsBO = gson.fromJson(goods, CreateOrderGoodsBO.class);

        JSONObject jsonObject = new JSONObject();
        adapter.setMode(4);
        try {
            jsonObject.put("categoryId", createOrderGoodsBO.getCategoryId());
            jsonObject.put("goodsExpressType",createOrderGoodsBO.getGoodsExpressType());
            jsonObject.put("goodsItemCode", createOrderGoodsBO.getGoodsItemCode());
            jsonObject.put("goodsNumber", createOrderGoodsBO.getGoodsNumber());//商品数量
            jsonObject.put("goodsPrice", createOrderGoodsBO.getGoodsPrice());//价格
            jsonObject.put("merchantCode",createOrderGoodsBO.getMerchantCode());
            jsonObject.put("orderRemark",createOrderGoodsBO.getOrderRemark());
            jsonObject.put("selfPointId",createOrderGoodsBO.getSelfPointId());
            jsonObject.put("spuId", createOrderGoodsBO.getSpuId());
            jsonObject.put("skuId", createOrderGoodsBO.getSkuId());
            jsonObject.put("sendType", createOrderGoodsBO.getSendType());
        } catch (Exception ee) {
        }



        // The coupon id is appended to the endpoint path. A 200 reply posts its data together with
        // the coupon id and closes the dialog.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getBreakTransAmountCount() + couponCode,jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A missing responseCode or data key throws JSONException, which is printed
                    // and leaves the dialog open.
                    if (jsonObject.getString("responseCode").equals("200")) {
                        EventBus.getDefault().post(new CouponEvent(jsonObject.getString("data"), couponCode));
                        dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Failures are ignored, and the dialog stays open.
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
     * Claims the coupon with this id through a GET query parameter; a 200 reply shows a toast,
     * broadcasts and closes the dialog.
     */
    public final void receiveCoupon(String id) {

        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getCouponReceive() + "?id=" + id, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(final String result) {
                Gson gson = new Gson();
                DiscountCouponBean bean = gson.fromJson(result, DiscountCouponBean.class);
                if (bean.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast("领取成功");
                    // selectedPosition is read when the reply arrives, not when the claim started,
                    // so it must still point at the claimed coupon in the current list.
                    EventBus.getDefault().post(new CouponEvent(adapter.getCoupon(selectedPosition).getDiscountCouponValue(), adapter.getCoupon(selectedPosition).getCouponCreatorCode()));
                    dismiss();
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }
}
