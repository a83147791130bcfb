/*
 * Shows a paged list of comments from the selfCommentListUrl endpoint, ten per page. The request
 * carries only the page number and the page size. initView wires pull-to-refresh and load-more;
 * each waits two seconds, changes pageNum and calls initListener to send the GET. It also creates
 * the list's one adapter. A response replaces the rows on page 1 and appends them on later pages.
 * A failure moves pageNum back and shows the error text.
 */
package quanpin.ling.com.quanpinzulin.activity.comments;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import app.adapter.CommentAdapter;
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
import quanpin.ling.com.quanpinzulin.bean.MyCommentBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 我的评论界面，评论列表
 */
public class MyCommentsActivity extends BaseActivity implements CommentAdapter.OnCommentActionListener {
    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.comment_MY)
    public RecyclerView comment_MY;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;

    /**
     * Created once in initView, with this activity passed as the action listener. Later responses
     * change only its data.
     */
    public CommentAdapter adapter;
    public Handler handler = new Handler();
    /**
     * Page number starting at 1; the page size is fixed at 10 in the request URL.
     */
    public int pageNum = 1;

    @OnClick
    public void backclick() {
        MyCommentsActivity.this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_comments;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                //延时重新加载第一页
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Reset before the request so the response replaces the rows instead of
                        // adding to them.
                        pageNum = 1;
                        // The request is asynchronous, so the spinner below stops before the page
                        // arrives.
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
                        // Raised before the request is sent; the failure callback lowers it again
                        // if the page cannot be loaded.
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
        adapter = new CommentAdapter(this, this);
        comment_MY.setAdapter(adapter);
        comment_MY.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.selfCommentListUrl + "?pageNum=" + pageNum + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
                // Step back so the next load-more asks for the same page again.
                if (pageNum > 1) {
                    pageNum--;
                }
                // The failure text from OkHttpUtils is shown unchanged.
                ToastUtils.getInstance().showToast(failureInfo);
            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gson = new Gson();
                MyCommentBean commentBean = gson.fromJson(jsonStr, MyCommentBean.class);
                //拿到评论列表
                if (commentBean.getResponseCode().equals("200")) {
                    List<MyCommentBean.ResponseDataBean> beans = commentBean.getResponseData();
                    // An empty page leaves the list unchanged.
                    if (beans.size() != 0) {
                        if (pageNum == 1) {
                            // Page 1 replaces the rows, so a refresh drops the pages loaded
                            // earlier; any later page is appended.
                            adapter.setComments(beans);
                        } else if (beans.size() == 0) {
                            ToastUtils.getInstance().showToast("没有更多数据");
                        } else {
                            adapter.addComments(beans);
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
