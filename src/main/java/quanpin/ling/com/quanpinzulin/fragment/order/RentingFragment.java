/*
 * Lists the user's rental orders with status "1", ten per page, with pull-to-refresh and pull-up
 * loading. pageNum drives the paging: refresh and onUserVisible reset it to 1, and load-more
 * increments it. requestOrders reads it both to build the URL and to decide whether a reply
 * replaces or extends the adapter's list. While the fragment is visible it is registered on
 * EventBus, and each BackOrderEvent reloads the page pageNum points to. Row callbacks open the
 * shop, the order detail, or the early-return screen.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adapter.RentingOrderAdapter4;
import app.base.BasePermissionFragment;
import app.event.BackOrderEvent;
import api.endpoints.ApiEndpoints;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.BackOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.RentingOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class RentingFragment extends BasePermissionFragment {

    @BindView(R.id.renting_recycle)
    public RecyclerView renting_recycle;

    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;

    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;


    /**
     * Holds the orders shown so far; the click handlers index into its getOrders() list.
     */
    public RentingOrderAdapter4 rentingAdapter;

    /**
     * Bound to the looper of the thread that creates the fragment; the delayed runnables below run
     * there and touch views.
     */
    public Handler handler=new Handler();

    /**
     * A 1-based page index shared by refresh, load-more, onPause, onUserVisible and requestOrders.
     */
    public int pageNum=1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_rent;
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {

        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout srlController) {
                // Waits 2000 ms before reloading page 1; finishRefresh is called as soon as the
                // request is sent, not when its reply arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        requestOrders();
                        srlController.finishRefresh();
                    }
                }, 2000);

            }
        });

        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout srlController) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, pageNum 2 becomes 3 and page 3 is requested; the increment
                        // happens whether or not the previous page had data.
                        pageNum++;
                        requestOrders();
                        srlController.finishLoadMore();
                    }
                }, 2000);

            }

        });
        srl_fresh.setEnableLoadMore(true);//上拉加载更多
        srl_fresh.setEnableRefresh(true);//下拉刷新

        rentingAdapter = new RentingOrderAdapter4(getContext());
        renting_recycle.setAdapter(rentingAdapter);
        renting_recycle.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    public void initData() {

    }

    @Override
    public void onUserVisible() {
        // Paired with the unregister in onUserInvisible, so BackOrderEvent only reloads the list
        // while the fragment is shown; becoming visible also restarts from page 1.
        EventBus.getDefault().register(this);
        pageNum = 1;
        requestOrders();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The fragment returns to page 1 whenever it pauses.
        pageNum=1;
    }

    @Subscribe
    public void backOrderEvent(BackOrderEvent event){
        // Requests the page pageNum currently holds; with pageNum 1 the reply replaces the whole
        // list.
        this.requestOrders();
    }

    public final void requestOrders() {

        // With pageNum 3 the final URL is leaseOrderListUrl +
        // "?pageNum=3&pageSize=10&orderCommodityStatus=1".
        String pInfo1 = ApiEndpoints.leaseOrderListUrl+"?pageNum="+pageNum + "&pageSize=10";
        String pInfo2 = "&orderCommodityStatus="+"1";
        String pInfo =pInfo1+pInfo2;
        OkHttpUtils.getInstance().doGet(pInfo, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onResponse(String responseStr) {
                String info="";
                info+=responseStr;
                RentingOrderBean bean = new Gson().fromJson(responseStr, RentingOrderBean.class);

                // Replies with any other code are ignored, and the list stays as it was.
                if (bean.getResponseCode().equals("200")){
                    List<RentingOrderBean.ResponseDataBean> data = bean.getData().getResponseData();

                    // An empty first page swaps the list for the empty image; a first page with
                    // data shows the list again.
                    if (pageNum == 1) {
                        if (data.size()==0){
                            im_no_goods.setVisibility(View.VISIBLE);
                            srl_fresh.setVisibility(View.INVISIBLE);
                        } else {
                            im_no_goods.setVisibility(View.GONE);
                            srl_fresh.setVisibility(View.VISIBLE);
                        }
                        rentingAdapter.setOrders(data);
                    } else {
                        // On later pages an empty result only shows a toast; the current list is
                        // kept.
                        if (data.size() == 0) {
                            ToastUtils.getInstance().showToast("没有更多数据");
                        } else {
                            rentingAdapter.appendOrders(data);
                        }
                    }

                    // All three listeners are set again on each successful reply; they look up the
                    // order at click time, so a position refers to the list across all loaded
                    // pages.
                    rentingAdapter.setShopListener(new RentingOrderAdapter4.OnShopClickListener() {
                        @Override
                        public void onShopClick(int position) {
                            String shopCode= rentingAdapter.getOrders().get(position).getMerchantCode();
                            Intent intent = new Intent(getContext(), ShopActivity.class);
                            intent.putExtra("merchantCode", shopCode);
                            startActivity(intent);
                        }
                    });
                    rentingAdapter.setGoodsListener(new RentingOrderAdapter4.OnGoodsClickListener() {
                        @Override
                        public void onGoodsClick(int position) {
                            String goodsNumber=rentingAdapter.getOrders().get(position).getOrderCommodityNumber();
                            Intent intent = new Intent(getContext(), RentingOrderDetailActivity.class);
                            intent.putExtra("orderCommodityNumber",goodsNumber);
                            intent.putExtra("state", "1");
                            startActivity(intent);
                        }
                    });
                    rentingAdapter.setBackListener(new RentingOrderAdapter4.OnBackClickListener() {
                        @Override
                        public void onBackClick(int position) {
                            String leasingMethod= rentingAdapter.getOrders().get(position).getLeasingMethod();

                            // leasing methods 2, 4 and 5 cannot be returned early
                            if(!leasingMethod.equals("2") && !leasingMethod.equals("4") && !leasingMethod.equals("5")) {

                                // Sends the commodity number, state "1" and the order's spu id to
                                // BackOrderActivity.
                                Intent intent = new Intent(getContext(), BackOrderActivity.class);
                                intent.putExtra("orderCommodityNumber", rentingAdapter.getOrders().get(position).getOrderCommodityNumber());
                                intent.putExtra("state", "1");
                                intent.putExtra("goodsId",rentingAdapter.getOrders().get(position).getSpuId());
                                startActivity(intent);
                            }else {
                                ToastUtils.getInstance().showToast("该商品的租赁模式不支持提前归还");
                            }
                        }
                    });
                }
            }

        });

    }

}
