/*
 * Fetches the user's shop comments ten per page with a GET request and lists them vertically with
 * pull-to-refresh and load-more. initView wires the refresh layout and creates the adapter.
 * loadData is called from initData, onUserVisible and both refresh callbacks; it parses the reply
 * and replaces or appends the adapter's shops. pageNum is the shared paging state: reset to 1 on
 * refresh, on becoming visible and on pause, and raised by one per load-more. Tapping an item
 * passes that item to CommentInfoActivity as JSON.
 */
package quanpin.ling.com.quanpinzulin.fragment.mine;

import android.content.Intent;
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

import app.adapter.ShopCommentAdapter;
import api.endpoints.ApiEndpoints2;
import app.base.BasePermissionFragment;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.CommentInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.VideoInfoActivity;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class MineShopEvaluateFragment extends BasePermissionFragment {
    /**
     * These fields are assigned directly by MineShopEvaluateFragment_ViewBinding, so they must
     * stay non-private.
     */
    @BindView(R.id.comment_my_recycler)
    public RecyclerView comment_my_recycler;
    @BindView(R.id.my_evaluate_recy_none)
    public TextView my_evaluate_recy_none;
    public ShopCommentAdapter adapter;
    /**
     * Only delays the refresh and load-more work by 2000 ms.
     */
    public Handler handler = new Handler();
    @BindView(R.id.comment_my_refresh)
    public SmartRefreshLayout comment_my_refresh;
    /**
     * One-based page index; the response handler reads it when the reply arrives, so that value
     * decides between replace and append.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_my_evaluate;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        // Refresh restarts from page 1 after two seconds; finishRefresh runs as soon as the
        // request is sent, not when the reply is parsed.
        comment_my_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshController) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadData();
                        refreshController.finishRefresh();
                    }
                }, 2000);
            }
        });
        // Load-more, for example, moves pageNum from 1 to 2, requests "?pageNum=2&pageSize=10" and
        // appends the reply.
        comment_my_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshController) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum++;
                        loadData();
                        refreshController.finishLoadMore();
                    }
                }, 2000);
            }
        });
        comment_my_refresh.setEnableRefresh(true);
        comment_my_refresh.setEnableLoadMore(true);
        adapter = new ShopCommentAdapter(getContext());
        comment_my_recycler.setAdapter(adapter);
        // One vertical column, unlike the grid used for demands.
        comment_my_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void onUserVisible() {
        // Becoming visible reloads the list from page 1.
        pageNum = 1;
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting on pause makes paging begin at page 1 again when the fragment returns.
        pageNum = 1;
    }

    public final void loadData() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getSelfShopCommentPage() + "?pageNum=" + pageNum + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String response) {
                // Only a "200" response code changes the list; any other code leaves it as it is.
                ComendDetailBean bean = new Gson().fromJson(response, ComendDetailBean.class);
                if (bean.getResponseCode().equals("200")) {
                    List<ComendDetailBean.ResponseDataShopBean> shops = bean.getData().getItems();

                    if (pageNum == 1) {
                        adapter.setShops(shops);
                    } else {
                        adapter.addShops(shops);
                    }
                    // The merged total decides the empty state, so an empty later page keeps the
                    // list shown.
                    if (adapter.getShops().size() == 0) {
                        my_evaluate_recy_none.setVisibility(View.VISIBLE);
                        comment_my_refresh.setVisibility(View.GONE);
                    } else {
                        my_evaluate_recy_none.setVisibility(View.GONE);
                        comment_my_refresh.setVisibility(View.VISIBLE);
                    }
                    // The listener is reset on each successful response; video taps open
                    // VideoInfoActivity with the URL under "videoUrl".
                    adapter.setListener(new ShopCommentAdapter.ShopCommentListener() {
                        @Override
                        public void onVideoClick(String url) {
                            Intent intent = new Intent(getContext(), VideoInfoActivity.class);
                            intent.putExtra("videoUrl", url);
                            startActivity(intent);
                        }

                        @Override
                        public void onItemClick(int position) {
                            // The position indexes the adapter's current list, and the item is
                            // serialised with Gson and sent under "commentBeanJ" for
                            // CommentInfoActivity to read back.
                            String beanJ = new Gson().toJson(adapter.getShops().get(position));
                            Intent intent = new Intent(getContext(), CommentInfoActivity.class);
                            intent.putExtra("commentBeanJ", beanJ);
                            startActivity(intent);
                        }
                    });
                }


            }
        });
    }


}
