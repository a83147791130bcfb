package quanpin.ling.com.quanpinzulin.fragment.evaluate;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.adapter.CommentAdapter;
import api.endpoints.ApiEndpoints;
import app.base.BasePermissionFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.MyCommentBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Lists the user's own comments ten per page, with pull-to-refresh and load-more. An empty first
 * page shows a placeholder text instead of the list.
 */
public class MyEvaluateFragment extends BasePermissionFragment implements CommentAdapter.OnCommentActionListener {

    @BindView(R.id.comment_my_recycler)
    public RecyclerView comment_my_recycler;
    @BindView(R.id.comment_my_refresh)
    public SmartRefreshLayout comment_my_refresh;

    @BindView(R.id.my_evaluate_recy_none)
    public TextView my_evaluate_recy_none;


    public CommentAdapter adapter;
    public Handler handler;

    /**
     * One-based page index sent to the server. It is reset to 1 on refresh, on becoming visible
     * and on pause.
     */
    public int pageNum = 1;

    public MyEvaluateFragment() {
        pageNum = 1;
        handler = new Handler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_my_evaluate;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View rootView) {

        adapter = new CommentAdapter(getActivity(), this);
        //刷新和加载更多
        comment_my_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshController) {
                // The request starts 2000 ms after the pull. finishRefresh runs as soon as the
                // request is sent, not when the answer arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadComments();
                        refreshController.finishRefresh();
                    }
                }, 2000);
            }
        });
        comment_my_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshController) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page advances before each load, even after an empty page. For
                        // example, after an empty page 3, the next pull asks for page 4.
                        pageNum++;
                        loadComments();
                        refreshController.finishLoadMore();
                    }
                }, 2000);
            }
        });

        comment_my_refresh.setEnableRefresh(true);
        comment_my_refresh.setEnableLoadMore(true);


        comment_my_recycler.setAdapter(adapter);

        comment_my_recycler.addItemDecoration(new SpaceItemDecorationLinear(0, 10));

        comment_my_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    public void initData() {

    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Reloads from page one each time the fragment becomes visible.
        pageNum = 1;
        loadComments();
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }


    public final void loadComments() {
        // For example, page 2 requests "?pageNum=2&pageSize=10".
        String url = ApiEndpoints.selfCommentListUrl + "?pageNum=" + pageNum + "&pageSize=10";
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String result) {
                MyCommentBean myCommentBean = new Gson().fromJson(result, MyCommentBean.class);
                if (myCommentBean.getResponseCode().equals("200")) {
                    List<MyCommentBean.ResponseDataBean> data = myCommentBean.getResponseData();
                    // A non-200 code or null data leaves the list and placeholder as they are.
                    if (data != null) {
                        // Page one replaces the list and chooses between list and placeholder.
                        // Later pages only append.
                        if (pageNum == 1) {
                            // The refresh layout is hidden with INVISIBLE, so it keeps its space
                            // behind the placeholder.
                            if (data.size() == 0) {
                                my_evaluate_recy_none.setVisibility(View.VISIBLE);
                                comment_my_refresh.setVisibility(View.INVISIBLE);
                            } else {
                                my_evaluate_recy_none.setVisibility(View.GONE);
                                comment_my_refresh.setVisibility(View.VISIBLE);
                            }
                            adapter.setComments(data);
                        } else {
                            my_evaluate_recy_none.setVisibility(View.GONE);
                            // An empty later page keeps the current list and only shows a toast.
                            if (data.size() == 0) {
                                ToastUtils.getInstance().showToast("没有更多数据");
                            } else {
                                adapter.addComments(data);
                            }
                        }
                    }
                }

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen resets paging, so the next load starts from page one.
        pageNum = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
