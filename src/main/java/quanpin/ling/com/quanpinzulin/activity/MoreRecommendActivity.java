/*
 * Shows a paged two-column grid of goods for one recommendation entry, whose title, banner image
 * and code arrive as intent extras. initView wires pull-to-refresh and load-more; after a
 * two-second delay each one sets pageNum and calls initListener. initListener reads the extras,
 * builds a JSON body and posts it with pageNum in the query string. On page 1 the response
 * replaces the adapter's goods; on later pages it appends them. Tapping an item opens
 * DetailActivity for it, and pageNum is the state shared by the listeners and the request
 * callbacks.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.DivisionGoodsAdapter;
import app.adapter.GoodsRecommendAdapter;
import app.base.BaseActivity;

import api.endpoints.ApiEndpoints2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.DivisionInfoBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class MoreRecommendActivity extends BaseActivity {

    @BindView(value = R.id.community_division_recommend)
    public ImageView community_division_recommend ;
    @BindView(value = R.id.community_recy)
    public RecyclerView community_recy ;
    @BindView(value = R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh ;
    @BindView(value = R.id.im_back)
    public ImageView im_back ;
    @BindView(value = R.id.more_recomment_title)
    public TextView more_recomment_title ;
    @OnClick(value = R.id.im_back)
    public void recommentclick() {
        this.finish() ;
    }
    @OnClick(value = R.id.community_division_recommend) public void divisionRecommendclick() {

    }
    /**
     * Created once in initView and kept across pages; initListener uses it, so initView must run
     * first.
     */
    public DivisionGoodsAdapter adapter ;

    /**
     * Bound to the main thread's looper, since the activity is constructed there, so the delayed
     * runnables below run on the UI thread.
     */
    public Handler handler = new Handler();

    /**
     * 设定分页页码
     */
    public int pageNum = 1 ;


    @Override
    public void initView() {

        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The two-second delay comes before the request is even sent, so the spinner shows
                // for at least that long.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MoreRecommendActivity.this.pageNum = 1;
                        initListener();
                        // finishRefresh runs right after the request is posted, not when its
                        // answer arrives.
                        refreshlayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances to the next page before requesting it. onFailure undoes this:
                        // for example, a failed load from page 2 to 3 puts pageNum back at 2, so
                        // the next pull asks for page 3 again.
                        MoreRecommendActivity.this.pageNum ++ ;
                        initListener();
                        refreshlayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        adapter = new DivisionGoodsAdapter(getApplicationContext()) ;
        community_recy.setAdapter(adapter);

        // Two columns, with vertical scrolling turned off on the layout manager, so the grid does
        // not scroll by itself and new pages come only through the refresh layout's load-more
        // gesture.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        } ;
        community_recy.setLayoutManager(gridLayoutManager);


    }







    @Override
    public void initListener() {
        // Extras are re-read on every call, so refresh and load-more resend the same title, code
        // and banner.
        String recommendTitle = getIntent().getStringExtra("recommendTitle") ;
        String recommendCode = getIntent().getStringExtra("recommendCode") ;
        more_recomment_title.setText(recommendTitle);
        Intent intent = getIntent() ;
        String recommendBigImg = intent.getStringExtra("recommendBigImg");
        // The banner is loaded with fit-center scaling and reloaded on every page request, not
        // only the first.
        GlideUtils.getInstance().loadImagedFitCenter(this,community_division_recommend,recommendBigImg);
        JSONObject object = new JSONObject() ;
        try {
            // A code of "7" is sent as an integer "sort" field, and any other code goes as
            // "categoryTwoId". A missing code throws here, and the catch leaves the body as an
            // empty JSON object.
            if (recommendCode.equals("7")) {
                object.put("sort",7) ;
            }else {
                object.put("categoryTwoId",recommendCode);
            }

        }catch (Exception e){}

        // Paging goes in the query string with a fixed page size; page 3, for example, adds
        // "?pageNum=3&pageSize=10" after the endpoint.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getUserLikedGoodsList()+"?pageNum="+pageNum+"&pageSize="+"10",object.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
                // Page 1 is never rolled back, so pageNum stays at least 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onResponse(String responseBody) {
                DivisionInfoBean bean = new Gson().fromJson(responseBody,DivisionInfoBean.class);
                DivisionInfoBean.ResponseDataBean dataBean = bean.getResponseData();
                // Page 1 means a fresh list, so it replaces the adapter's goods; later pages are
                // appended to them.
                if (pageNum == 1) {
                    adapter.setGoods(bean.getData().getItems());
                }else {
                    adapter.addGoods(bean.getData().getItems());
                }

                // The listener is set again on every response. Positions index the adapter's full
                // list, which spans all pages loaded so far.
                adapter.setListener(new GoodsRecommendAdapter.OnGoodsItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(new Intent(MoreRecommendActivity.this.getApplicationContext(), DetailActivity.class));
                        intent.putExtra("goodsItemCode",adapter.getGoods().get(position).getGoodsCode());
                        intent.putExtra("goodsCode",adapter.getGoods().get(position).getGoodsCode());
                        intent.putExtra("goodsId",adapter.getGoods().get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_recommend;
    }

    @Override
    public void initData() {

    }

    /**
     * No runtime permissions are listed for this screen.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
