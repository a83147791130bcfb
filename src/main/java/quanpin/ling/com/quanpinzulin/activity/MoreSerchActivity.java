/*
 * Lists goods in a two-column staggered grid, with four sort tabs, a keyword search box and
 * load-more paging. Every request goes through requestGoods, which appends pageNum and a page size
 * of 10 to the given URL. Its callback closes the spinners, then either appends the page to the
 * current adapter or, for page 1, builds and installs a new adapter. The tabs reset pageNum to 1
 * and move the visible underline to themselves, load-more raises pageNum and goes through
 * initListener, and the search box sends the trimmed text as goodsName. pageNum and adapter are
 * the state these paths share.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.GoodsListAdapter;
import app.adapter.GoodsRecommendAdapter;
import app.base.BaseActivity;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.DivisionInfoBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecoration;

public class MoreSerchActivity extends BaseActivity {
    @BindView(value = R.id.more_serch_back)
    public ImageView more_serch_back ;
    @OnClick(value = R.id.more_serch_back)
    public void moreSerchClick() {
        this.finish() ;
    }

    @BindView(value = R.id.more_serch_word)
    public EditText more_serch_word ;
    @BindView(value = R.id.more_serch_all_layout) public LinearLayout more_serch_all_layout ;
    @OnClick(value = R.id.more_serch_all_layout) public void serchAllClick() {
        // Each tab resets to page 1 so its response builds a new adapter instead of appending to
        // the old list.
        pageNum = 1 ;
        requestGoods(ApiEndpoints2.accessor.getSkuFind()+"?recommendCode=") ;
        // Only one of the four underlines is visible at a time: each tab handler shows its own and
        // hides the other three.
        more_serch_all_line.setVisibility(View.VISIBLE);
        more_serch_sales_line.setVisibility(View.GONE);
        more_serch_price_line.setVisibility(View.GONE);
        more_serch_filter_line.setVisibility(View.GONE);
    }
    @BindView(value = R.id.more_serch_all_line) public View more_serch_all_line ;
    @BindView(value = R.id.more_serch_sales_layout) public LinearLayout more_serch_sales_layout ;
    @OnClick(value = R.id.more_serch_sales_layout) public void serchSalesClick() {
        pageNum = 1 ;
        // This is the same request the other tabs send; the tabs differ only in which underline
        // they show.
        requestGoods(ApiEndpoints2.accessor.getSkuFind()+"?recommendCode=") ;
        more_serch_all_line.setVisibility(View.GONE);
        more_serch_sales_line.setVisibility(View.VISIBLE);
        more_serch_price_line.setVisibility(View.GONE);
        more_serch_filter_line.setVisibility(View.GONE);
    }
    @BindView(value = R.id.more_serch_sales_line) public View more_serch_sales_line ;
    @BindView(value = R.id.more_serch_price_layout) public LinearLayout more_serch_price_layout ;
    @OnClick(value = R.id.more_serch_price_layout) public void serchPriceClick() {
        pageNum = 1 ;
        requestGoods(ApiEndpoints2.accessor.getSkuFind()+"?recommendCode=") ;
        more_serch_all_line.setVisibility(View.GONE);
        more_serch_sales_line.setVisibility(View.GONE);
        more_serch_price_line.setVisibility(View.VISIBLE);
        more_serch_filter_line.setVisibility(View.GONE);
    }
    @BindView(value = R.id.more_serch_price_line) public View more_serch_price_line ;
    @BindView(value = R.id.more_serch_filter_layout) public LinearLayout more_serch_filter_layout ;
    @OnClick(value = R.id.more_serch_filter_layout) public void serchFilterClick() {
        pageNum = 1 ;
        more_serch_all_line.setVisibility(View.GONE);
        more_serch_sales_line.setVisibility(View.GONE);
        more_serch_price_line.setVisibility(View.GONE);
        more_serch_filter_line.setVisibility(View.VISIBLE);
        // Here the underline switches before the request is sent, which looks the same as the
        // other tabs because the answer arrives asynchronously.
        requestGoods(ApiEndpoints2.accessor.getSkuFind()+"?recommendCode=") ;
    }
    @BindView(value = R.id.more_serch_filter_line) public View more_serch_filter_line ;

    @BindView(value = R.id.more_serch_recy) public RecyclerView more_serch_recy ;
    @BindView(value = R.id.more_serch_fresh) public SmartRefreshLayout more_serch_fresh ;
    /**
     * Replaced on every page-1 response; later pages are added to the instance held here.
     */
    public GoodsListAdapter adapter ;




    /**
     * Bound to the main thread's looper, which runs the delayed refresh and load-more runnables.
     */
    public Handler handler = new Handler();

    /**
     * 设定分页页码
     */
    public int pageNum = 1 ;


    @Override
    public void initView() {

        more_serch_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-to-refresh is disabled below, so the gesture does not reach this
                        // runnable while that setting stays off.
                        MoreSerchActivity.this.pageNum = 1;
                        initListener();
                    }
                }, 2000);
            }
        });
        more_serch_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is not closed here; requestGoods closes it when the answer
                        // or the failure arrives.
                        MoreSerchActivity.this.pageNum ++ ;
                        initListener();
                    }
                }, 2000);
            }
        });
        more_serch_fresh.setEnableRefresh(false);
        more_serch_fresh.setEnableLoadMore(true);
        more_serch_recy.addItemDecoration(new SpaceItemDecoration(5,5));
        // Two vertical columns whose items keep their own heights, so rows are not aligned across
        // columns.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);//瀑布流

        more_serch_recy.setLayoutManager(linearLayoutManager);

    }







    @Override
    public void initListener() {

        // The base URL already ends in a query string, so requestGoods can append paging with '&';
        // page 2, for example, requests the sku-find endpoint plus
        // "?recommendCode=&pageNum=2&pageSize=10".
        requestGoods(ApiEndpoints2.accessor.getSkuFind()+"?recommendCode=");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_more_serch;
    }

    @Override
    public void initData() {
        /**
         * 搜索
         */
        more_serch_word.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only action id 0 runs a search; other editor actions pass through untouched.
                if (actionId == 0) {
                    // The keyword is trimmed and appended as-is after "?goodsName=", so the paging
                    // that requestGoods adds follows it with '&'.
                    requestGoods(ApiEndpoints.goodsListUrl + "?goodsName=" + more_serch_word.getText().toString().trim());
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // for the action still runs.
                return false;
            }
        });
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Holds the recommend goods info from the latest response; each response overwrites it.
     */
    public DivisionInfoBean.ResponseDataBean.GoodsInfoBean selectedGoods;


    /**
     * url must already carry a '?' query, because the paging parameters are added with '&'.
     */
    public void requestGoods(String url){
        OkHttpUtils.getInstance().doGet(url+"&pageNum="+pageNum+"&pageSize="+"10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
                // Both spinners are closed because either refresh or load-more may have started
                // the request; pageNum is left as is.
                more_serch_fresh.finishRefresh();
                more_serch_fresh.finishLoadMore();
            }



            @Override
            public void onResponse(String responseBody) {
                more_serch_fresh.finishRefresh();
                more_serch_fresh.finishLoadMore();
                final DivisionInfoBean bean = new Gson().fromJson(responseBody,
                        DivisionInfoBean.class);
                DivisionInfoBean.ResponseDataBean dataBean = bean.getResponseData();
                selectedGoods = dataBean.getRecommendGoodsInfo();
                // Page 1 gets a new adapter; later pages are appended to the one shown.
                if (pageNum > 1 && adapter != null) {
                    // Appends straight into the adapter's list, then redraws every item.
                    adapter.goods.addAll(bean.getData().getItems());
                    adapter.notifyDataSetChanged();
                    return;
                }
                // A new adapter drops the old list entirely, which is how a tab switch or a fresh
                // search starts over.
                adapter = new GoodsListAdapter(MoreSerchActivity.this.getApplicationContext()) ;
                adapter.setItemClickListener(new GoodsRecommendAdapter.OnGoodsItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Clicks read from the adapter's items, which hold every page loaded.
                        Intent intent = new Intent(new Intent(MoreSerchActivity.this.getApplicationContext(), DetailActivity.class));
                        intent.putExtra("goodsItemCode",adapter.goods.get(position).getGoodsItemCode());
                        intent.putExtra("goodsCode",adapter.goods.get(position).getGoodsCode());
                        // The merchant code comes from the item's nested merchant details.
                        intent.putExtra("merchantCode",adapter.goods.get(position).getMerchantDetailDTO().getMerchantCode());
                        intent.putExtra("goodsId",adapter.goods.get(position).getId());
                        startActivity(intent);
                    }
                });
                // Items are set before the adapter is attached, so the grid's first layout already
                // has them.
                adapter.setGoods(bean.getData().getItems());
                more_serch_recy.setAdapter(adapter);




            }
        });
    }
}
