/*
 * Shows one page of a remote list in a RecyclerView, with pull-to-refresh and load-more from a
 * SmartRefreshLayout. The two listeners and initData share the page field: refresh resets it to 1,
 * load-more increments it, and then both call initData after a two-second delay. initData requests
 * apiUrl with that page number and parses the JSON response with Gson into a ShopScreenBean. Page
 * 1 replaces the list through a new adapter, and later pages append to the current one. The
 * refresh or load-more indicator is closed right after the request is started, not when the
 * response arrives.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import app.adapter.ShopScreenAdapter;
import app.base.BasePermissionFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ShopScreenBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;

public class ShopScreenFragment extends BasePermissionFragment {

    @BindView(R.id.shop_screen_recycle)
    public RecyclerView shop_screen_recycle;
    @BindView(R.id.smart_fresh)
    public SmartRefreshLayout smart_fresh;


    /**
     * A Handler made with no Looper argument binds to the thread that creates the fragment, so the
     * delayed runnables run on that thread.
     */
    public Handler handler=new Handler();
    /**
     * One-based page counter; only the refresh and load-more runnables change it.
     */
    public int page=1;
    public String apiUrl="http://www.xieast.com/api/news/news.php";
    public ShopScreenBean screenData;
    public ShopScreenAdapter listAdapter;
    /**
     * One shared instance, so the remove-then-add calls in initData never leave more than one copy
     * of this spacing on the list.
     */
    private final SpaceItemDecorationLinear itemSpace = new SpaceItemDecorationLinear(10, 5);

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_shop_screen;
    }

    @Override
    public void initView(View view) {

        smart_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A refresh after loading pages 1 to 3 sets page back to 1, so the next
                        // request asks for "?page=1" and rebuilds the list.
                        page=1;
                        initData();
                        refreshLayout.finishRefresh();
                    }
                },2000);
            }
        });

        smart_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is advanced before the request and is never rolled back, whether
                        // the new page comes back empty or the request fails.
                        page++;
                        initData();
                        refreshLayout.finishLoadMore();
                    }
                },2000);
            }
        });

        smart_fresh.setEnableLoadMore(true);
        // autoRefresh fires the refresh listener, so the first load also waits two seconds and
        // uses page 1.
        smart_fresh.autoRefresh();

        // listAdapter is still null here unless an earlier load set it; initData attaches the
        // filled adapter once data arrives.
        shop_screen_recycle.setAdapter(listAdapter);

        shop_screen_recycle.addItemDecoration(itemSpace);

        shop_screen_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // With page 3 the request URL is apiUrl followed by "?page=3".
        OkHttpUtils.getInstance().doGet(apiUrl+"?page="+page, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String data) {
                //1.JSON
                Gson gson=new Gson();
                //2.把json转成java对象

                ShopScreenBean screenBean=gson.fromJson(data,ShopScreenBean.class);
                // Keeps the whole parsed response; only its data list is used below.
                screenData=screenBean;
                List<ShopScreenBean.DataBeann> listData = screenBean.getData();

                // A fresh adapter is made for page 1; later pages append to the existing adapter.
                if(page==1 || listAdapter==null){
                    listAdapter = new ShopScreenAdapter(getActivity());
                }
                if(page==1){
                    listAdapter.setItems(listData);
                    shop_screen_recycle.setAdapter(listAdapter);
                    // The single item decoration is re-attached on every successful load, so
                    // spacing does not accumulate on the same RecyclerView.
                    shop_screen_recycle.removeItemDecoration(itemSpace);
                    shop_screen_recycle.addItemDecoration(itemSpace);
                    shop_screen_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
                }else {
                    // An empty later page only shows a toast. Nothing is appended, and page keeps
                    // its advanced value.
                    if(listData.size()==0){
                        Toast.makeText(getContext(),"没有更多数据",Toast.LENGTH_LONG).show();
                    }else {
                        // Appends to the adapter that holds the earlier pages. The adapter,
                        // decoration and layout manager are then set again exactly as on page 1.
                        listAdapter.addItems(listData);
                        shop_screen_recycle.setAdapter(listAdapter);
                        shop_screen_recycle.removeItemDecoration(itemSpace);
                        shop_screen_recycle.addItemDecoration(itemSpace);
                        shop_screen_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

                        Toast.makeText(getContext(),"刷新完成,请往下滑动",Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // Failures are ignored: no message is shown and page is not restored.
            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
