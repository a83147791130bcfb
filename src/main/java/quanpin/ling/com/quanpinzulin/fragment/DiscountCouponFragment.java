/*
 * Lists one kind of coupon for the signed-in member, page by page, in a RecyclerView inside a
 * SmartRefreshLayout. The couponType argument serves as both the adapter mode and the couponStatus
 * sent in a JSON POST to the discountCouponUrl argument, together with memberCode from
 * SharedPreferences and pageNum and pageSize query parameters. Page 1 replaces the adapter's list
 * and switches between the list and the empty-state text; later pages append, or show a toast when
 * empty. onResume resets pageNum and reruns initData, which builds a fresh adapter and reloads
 * page 1. Load-more waits two seconds, advances pageNum and fetches the next page.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONObject;

import app.adapter.DiscountCouponAdapter;
import app.base.BasePermissionFragment;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.DiscountCouponBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 优惠券内容页面
 */

public class DiscountCouponFragment extends BasePermissionFragment {
    @BindView(R.id.coupon_recy)
    public RecyclerView coupon_recy;
    @BindView(R.id.coupon_no_goods)
    public TextView coupon_no_goods;
    @BindView(R.id.srl_coupon_fresh)
    public SmartRefreshLayout srl_coupon_fresh;

    public DiscountCouponAdapter couponAdapter;
    /**
     * Runs the delayed refresh and load-more work.
     */
    public Handler handler = new Handler();

    /**
     * Comes from the couponType argument, defaulting to 0, and is sent as couponStatus.
     */
    public int couponType;
    public String memberCode;
    /**
     * Page numbers start at 1 with a fixed page size of 10; refresh and resume reset this to 1.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        srl_coupon_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // After 2000 ms this returns to page 1. finishRefresh runs as soon as loadCoupons
                // returns, without waiting for the response.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //结束刷新
                        pageNum = 1;
                        loadCoupons();
                        refreshlayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        srl_coupon_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //结束加载
                        pageNum++;
                        loadCoupons();
                        refreshlayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // Only load-more is enabled, so page 1 comes from initData rather than a pull gesture.
        srl_coupon_fresh.setEnableRefresh(false);
        srl_coupon_fresh.setEnableLoadMore(true);
    }

    @Override
    public void initData() {
        // Defaults to "" when no member code is stored.
        memberCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
        // A new adapter on each call means a resume drops any pages appended earlier.
        couponAdapter = new DiscountCouponAdapter(getActivity());
        coupon_recy.setAdapter(couponAdapter);
        coupon_recy.setLayoutManager(new LinearLayoutManager(getContext()));
        // Arguments must be present; a missing couponType key gives 0.
        couponType = getArguments().getInt("couponType", 0);
        couponAdapter.setMode(couponType);
        loadCoupons();
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume rebuilds the adapter and reloads from the first page.
        pageNum = 1;
        initData();
    }

    public final void loadCoupons() {
        String discountCouponUrl = getArguments().getString("discountCouponUrl");
        // For pageNum 3 this becomes <discountCouponUrl>?pageNum=3&pageSize=10.
        discountCouponUrl = discountCouponUrl + "?pageNum="+pageNum+"&pageSize=10";
        JSONObject jsonObject = new JSONObject();
        try {
            // The body is {"memberCode": ..., "couponStatus": couponType}.
            jsonObject.put("memberCode",memberCode);
            jsonObject.put("couponStatus", couponType);

        } catch (Exception e) {
        }
        OkHttpUtils.getInstance().doJsonPost(discountCouponUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {
            }
            @Override
            public void onResponse(String jsonStr) {
                DiscountCouponBean discountCouponBean = new Gson().fromJson(jsonStr, DiscountCouponBean.class);
                // A null bean, which Gson returns for an empty body, or missing data makes the
                // call return silently and leaves the screen unchanged.
                if (discountCouponBean == null || discountCouponBean.getData() == null) {
                    return;
                }

                List<DiscountCouponBean.ResponseDataBean> responseData = discountCouponBean.getData().getResponseData();
                // Page 1 replaces the list, and its size decides whether the empty-state text or
                // the list is shown.
                if (pageNum == 1) {
                    if(responseData.size()==0){
                        coupon_no_goods.setVisibility(View.VISIBLE);
                        // INVISIBLE hides the list but keeps its space in the layout.
                        srl_coupon_fresh.setVisibility(View.INVISIBLE);
                    }else{
                        coupon_no_goods.setVisibility(View.INVISIBLE);
                        srl_coupon_fresh.setVisibility(View.VISIBLE);
                    }
                    couponAdapter.setCoupons(responseData);
                } else {
                    // On later pages an empty result only shows a toast, and the loaded coupons
                    // stay.
                    if(responseData.size()==0){
                        ToastUtils.getInstance().showToast("没有更多数据");
                    } else {
                        couponAdapter.appendCoupons(responseData);
                    }
                }

                // The listener is set again after every response. Any receive posts
                // CouponEvent(0), whatever type the adapter passes in.
                couponAdapter.setReceiveListener(new DiscountCouponAdapter.CouponReceiveListener() {
                    @Override
                    public void onReceive(int type) {
                        EventBus.getDefault().post(new CouponEvent(0));
                    }
                });
            }
        });
    }

    /**
     * 通过 EventBus 发送的优惠券事件
     */
    public static class CouponEvent {
        public int getType() {
            return type;
        }

        public CouponEvent(int type) {
            this.type = type;
        }

        /**
         * Posted as 0 by this fragment's receive listener; subscribers read it through getType.
         */
        public int type;
    }
}
