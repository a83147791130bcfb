/*
 * Shows the comment list of one goods item, whose id comes in the intent extra "goodsId", ten
 * comments per page. initView wires pull-to-refresh and load-more. Each gesture waits two seconds
 * on the handler, changes pageNum and calls initListener, which sends the GET for that page. The
 * response callback creates the adapter for page 1 and appends later pages to it, so pageNum is
 * the state that the gestures and the request share. A failed request moves pageNum back so the
 * same page is requested again.
 */
package quanpin.ling.com.quanpinzulin.activity.comments;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import app.adapter.GoodsCommentAdapter;
import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class GoodsCommentActivity extends BaseActivity {
    @BindView(R.id.im_commentback)
    public ImageView im_commentback;
    public String goodsId;
    @BindView(R.id.comment_recy)
    public RecyclerView comment_recy;
    public GoodsCommentAdapter adapter;
    /**
     * Created on the thread that builds the activity, so the delayed reloads run on that thread as
     * well.
     */
    public Handler handler = new Handler();
    /**
     * Page number starting at 1; the page size is fixed at 10 in the request URL.
     */
    public int pageNum = 1;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;

    @OnClick
    public void backclick() {
        GoodsCommentActivity.this.finish();
    }

    @Override
    public void initView() {
        //获取intent 传过来的goodsId
        Intent intent = getIntent();
        goodsId = intent.getStringExtra("goodsId");
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                //延时重新加载第一页
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Reset before the request so the response replaces the list instead of
                        // adding to it.
                        pageNum = 1;
                        // initListener only starts the asynchronous request, so the spinner is
                        // stopped before the page arrives.
                        initListener();
                        //结束刷新
                        refreshLayout.finishRefresh();
                    }

                }, 2000);
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                //延时加载下一页
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // After a refresh pageNum is 1, so the first load-more asks for page 2.
                        pageNum++;
                        initListener();
                        //结束加载
                        refreshLayout.finishLoadMore();
                    }

                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        comment_recy.setAdapter(adapter);
        comment_recy.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        comment_recy.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }

    @Override
    public void initData() {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_comment;
    }

    @Override
    public void initListener() {
        // The query is built by joining strings, for example
        // ...?goodsSpuId=G&pageNum=2&pageSize=10 for goods G on page 2.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.commentListUrl + "?goodsSpuId=" + goodsId + "&pageNum=" + pageNum + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
                // Steps back only above page 1. A failed load-more of page 3 leaves pageNum at 2,
                // so the next load-more asks for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gson = new Gson();
                ComendDetailBean commentBean = gson.fromJson(jsonStr, ComendDetailBean.class);
                //拿到评论列表
                if (commentBean.getResponseCode().equals("200")) {
                    List<ComendDetailBean.ResponseDataBean> commentBeans = commentBean.getResponseData();
                    //适配数据显示
                    if (commentBeans.size() != 0) {
                        //第一页或尚无适配器时新建，加载更多时沿用已有数据
                        if (pageNum == 1 || adapter == null) {
                            adapter = new GoodsCommentAdapter(GoodsCommentActivity.this.getApplicationContext());
                        }
                        // Page 1 replaces the rows and attaches the adapter, with a new
                        // LinearLayoutManager, to the RecyclerView.
                        if (pageNum == 1) {
                            adapter.setComments(commentBeans);
                            comment_recy.setAdapter(adapter);
                            comment_recy.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

                        } else if (commentBeans.size() == 0) {
                            ToastUtils.getInstance().showToast("没有更多数据");
                        } else {
                            // Later pages are appended. If the view still holds a different
                            // adapter, this one is attached; otherwise the view is told that the
                            // data changed.
                            adapter.addComments(commentBeans);
                            if (comment_recy.getAdapter() != adapter) {
                                comment_recy.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }

                        }

                    }
                }
            }
        });
    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns an empty array, so no permissions are listed for this screen.
        return new String[0];
    }
}
