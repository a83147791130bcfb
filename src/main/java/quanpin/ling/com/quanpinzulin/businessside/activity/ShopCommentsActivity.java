/*
 * Lists a merchant's shop comments ten per page in a RecyclerView inside a SmartRefreshLayout.
 * pageNum is the shared paging state: pull-to-refresh resets it to 1 and load-more increments it.
 * loadComments reads it to build the request and to decide whether the response replaces or
 * extends the adapter's list. Tapping a comment opens its detail and sets reloadOnResume, so
 * coming back reloads from page 1; tapping a video opens a video screen.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.adapter.ShopCommentAdapter;
import app.base.BaseActivity;
import api.endpoints.ApiEndpoints2;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.CommentInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.VideoInfoActivity;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class ShopCommentsActivity extends BaseActivity {

    @BindView(R.id.shop_comments_recycle)
    public RecyclerView shop_comment_recycle;
    @BindView(R.id.srl_comments_fresh)
    public SmartRefreshLayout srl_comment_fresh;
    //当前页码
    public int pageNum = 1;
    public ShopCommentAdapter commentAdapter;
    /**
     * Main-thread handler that delays both refresh and load-more by two seconds.
     */
    public Handler handler = new Handler();
    /**
     * Merchant whose comments are listed, taken from the launching Intent and appended to every
     * request as is.
     */
    public String merchantId;
    @BindView(R.id.im_shop_comments_back)
    public ImageView im_shop_back;
    /**
     * Set when a comment is opened, so onResume fetches again. onResume clears it after reloading.
     */
    public boolean reloadOnResume;

    @Override
    public void initView() {
        merchantId = getIntent().getStringExtra("merchantId");
        // 下拉刷新
        srl_comment_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshController) {
                // The reload runs 2000 ms after the pull. finishRefresh is called as soon as the
                // request is sent, not when the response comes back.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh always restarts from page 1 so that the response replaces the
                        // list.
                        pageNum = 1;
                        loadComments();
                        //设置刷新状态为成功
                        refreshController.finishRefresh();
                    }
                }, 2000);
            }
        });
        // 上拉加载更多
        srl_comment_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshController) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number goes up before the request; a failure steps it back.
                        pageNum++;
                        loadComments();
                        //设置加载更多状态为成功
                        refreshController.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // 设置是否启用下拉刷新功能
        srl_comment_fresh.setEnableLoadMore(true);
        //设置是否启用加载更多功能
        srl_comment_fresh.setEnableRefresh(true);

    }

    /**
     * Requests the page held in pageNum; for example, pageNum 3 and merchantId X give
     * "?pageNum=3&pageSize=10&merchantId=X". commentAdapter must already exist, because the
     * response writes into it.
     */
    public final void loadComments() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getShopCommentPage() + "?pageNum=" + pageNum + "&pageSize=" + 10 + "&merchantId=" + merchantId, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String e) {
                // Undoes the load-more increment so a retry asks for the same page, and page 1
                // never drops below 1. Example: a failed request for page 3 leaves pageNum at 2.
                if (pageNum > 1) {
                    pageNum--;
                }
                Toast.makeText(ShopCommentsActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String responseInfo) {
                Gson gson = new Gson();
                ComendDetailBean bean = gson.fromJson(responseInfo, ComendDetailBean.class);

                if (bean.getResponseCode().equals("200")) {
                    List<ComendDetailBean.ResponseDataShopBean> shops = bean.getData().getItems();
                    // Page 1 replaces the list; this covers the first load, refresh, and the
                    // return from a comment. Later pages are appended.
                    if (pageNum == 1) {
                        commentAdapter.setShops(shops);
                    } else {
                        commentAdapter.addShops(shops);
                    }
                    // The click listener is set again on every successful response.
                    commentAdapter.setListener(new ShopCommentAdapter.ShopCommentListener() {
                        @Override
                        public void onVideoClick(String videoUrl) {
                            Intent intent = new Intent(ShopCommentsActivity.this, VideoInfoActivity.class);
                            intent.putExtra("videoUrl", videoUrl);
                            startActivity(intent);
                        }

                        @Override
                        public void onItemClick(int position) {
                            // The flag is set before the detail opens, so onResume reloads when
                            // the user comes back.
                            reloadOnResume = true;
                            // position indexes the adapter's current list. The whole item is sent
                            // as JSON, along with commentType 1 and the item's id as parentId.
                            ComendDetailBean.ResponseDataShopBean bean = commentAdapter.getShops().get(position);
                            Gson gson = new Gson();
                            String commentBeanJ = gson.toJson(bean);
                            Intent intent = new Intent(ShopCommentsActivity.this, CommentInfoActivity.class);
                            intent.putExtra("commentBeanJ", commentBeanJ);
                            intent.putExtra("commentType", 1);
                            intent.putExtra("parentId", commentAdapter.getShops().get(position).getId());
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initListener() {
        // The adapter is created here, before the first loadComments below, so the response has an
        // adapter to fill.
        commentAdapter = new ShopCommentAdapter(getApplicationContext());
        shop_comment_recycle.setAdapter(commentAdapter);
        shop_comment_recycle.setLayoutManager(new LinearLayoutManager(this));
        // This manager replaces the one set just before; its canScrollVertically() override returns false.
        shop_comment_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // First load, with pageNum still at its initial 1.
        loadComments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_comments;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick
    public void backclick() {
        this.finish();
    }

    /**
     * On return from a comment, the list is reloaded from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a later resume without opening a comment does
        // not fetch again.
        if(reloadOnResume) {
            reloadOnResume = false;
            pageNum = 1;
            loadComments();
        }
    }
}
