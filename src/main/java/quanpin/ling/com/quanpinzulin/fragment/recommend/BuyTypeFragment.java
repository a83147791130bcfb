/*
 * Shows a paged list of goods for one category passed in by ID. Unless the type argument is 1, it
 * also shows a horizontal strip of that category's child categories. onUserVisible reads the
 * arguments and starts both requests; pull-to-refresh and load-more wait two seconds, then change
 * pageNum and call loadGoods. pageNum is the shared paging state: loadGoods sends it in the URL,
 * and its response handler reads it again to decide whether to replace or append rows. Type 1 also
 * switches the request filter from a first-level to a third-level category ID.
 */
package quanpin.ling.com.quanpinzulin.fragment.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.adapter.BuyGoodsAdapter;
import app.adapter.BuyTypeAdapter;
import app.base.BasePermissionFragment;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.GoodsBuyTypeActivity;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeChildBean;
import quanpin.ling.com.quanpinzulin.bean.HomeShopListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class BuyTypeFragment extends BasePermissionFragment {
    public BuyGoodsAdapter adapter;
    public BuyTypeAdapter typeAdapter;
    /**
     * Bound to the looper of the thread that creates the fragment; runs the delayed refresh and
     * load-more work.
     */
    public Handler handler = new Handler();
    /**
     * 1-based page index, reset to 1 on refresh, on becoming visible and on pause.
     */
    public int pageNum = 1;
    public String typeId = "";
    /**
     * 1 selects the third-level filter and skips the child-category strip; any other value,
     * including the default 0, selects the first-level path.
     */
    public int type;

    @BindView(R.id.renting_recycle)
    public RecyclerView renting_recycle;

    @BindView(R.id.renting_type_recycle)
    public RecyclerView renting_type_recycle;

    @BindView(R.id.category_info_recyb_none)
    public TextView category_info_recyb_none;

    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;

    /**
     * Stores only typeId, so type later reads as 0 and the first-level category path is used.
     */
    public static BuyTypeFragment newInstance(String typeId) {
        BuyTypeFragment fragment = new BuyTypeFragment();
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Pass type 1 when typeId is a third-level category ID.
     */
    public static BuyTypeFragment newInstance(String typeId, int type) {
        BuyTypeFragment fragment = new BuyTypeFragment();
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_buy_type;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadGoods();
                        // finishRefresh runs right after loadGoods starts the request, so the
                        // spinner stops before the new page arrives.
                        refreshLayout.finishRefresh();
                    }
                },2000);
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: after pages 1 and 2 are shown, this sets pageNum to 3 and
                        // loadGoods appends the third page.
                        pageNum++;
                        loadGoods();
                        refreshLayout.finishLoadMore();
                    }
                },2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
    }

    @Override
    public void initData() {
        adapter = new BuyGoodsAdapter(getContext(),getActivity());
        renting_recycle.setAdapter(adapter);
        // Vertical scrolling is turned off in the layout manager, so this list does not scroll on
        // its own.
        renting_recycle.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    @Override
    public void onUserVisible() {
        // Arguments are read on each visibility change rather than once, so typeId and type follow
        // whatever the Bundle holds.
        typeId = getArguments().getString("typeId");
        type = getArguments().getInt("type", 0);
        // Type 1 skips the child-category request, leaving renting_type_recycle with whatever
        // adapter it already had.
        if(type != 1){
            loadTypes(typeId);
        }
        pageNum = 1;
        loadGoods();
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
        // Resetting here means the next onUserVisible or load-more continues from page 1 rather
        // than from the last page loaded.
        pageNum = 1;
    }

    public final void loadTypes(String typeId){

        // GETs the child categories at goodsCategoryChildUrl + "/" + typeId. Failures are ignored
        // and leave the strip unchanged.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.goodsCategoryChildUrl+"/"+typeId, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onResponse(String json) {
                Gson gson = new Gson();
                FirstTypeChildBean bean = gson.fromJson(json,FirstTypeChildBean.class);
                // Putting the constant first keeps a null response code from throwing; any code
                // other than "200" leaves the strip as it was.
                if("200".equals(bean.getResponseCode())){
                    List<FirstTypeChildBean.ResponseDataBean> returnDatas = bean.getResponseData();
                    List<FirstTypeChildBean.ResponseDataBean.CategoryList> childDatas = new ArrayList<>();
                    for (FirstTypeChildBean.ResponseDataBean categoryListDTOListBean : returnDatas){
                        childDatas.addAll(categoryListDTOListBean.getCategoryListDTOList());
                    }
                    // A fresh adapter is built on each successful response, filled with the
                    // top-level entries of responseData and laid out as two horizontal rows.
                    typeAdapter = new BuyTypeAdapter(getContext());
                    typeAdapter.setItems(returnDatas);
                    renting_type_recycle.setAdapter(typeAdapter);
                    renting_type_recycle.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL));
                    typeAdapter.setItemClickListener(new BuyTypeAdapter.BuyTypeClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The clicked entry is serialized back to JSON and handed to
                            // GoodsBuyTypeActivity under the "threeTypeJ" extra.
                            String data = new Gson().toJson(typeAdapter.getItems().get(position));
                            Intent intent = new Intent(getContext(), GoodsBuyTypeActivity.class);
                            intent.putExtra("threeTypeJ", data);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    public final void loadGoods() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Example: type 1 with typeId "7" sends categoryThreeId "7", sort 3 and
            // transactionType 2; type 0 sends categoryOneId instead.
            if(type == 1){
                jsonObject.put("categoryThreeId",typeId);
            }else{
                jsonObject.put("categoryOneId",typeId);
            }
            jsonObject.put("sort", 3);
            jsonObject.put("transactionType",2);
        } catch (Exception e) {
        }
        // Paging goes in the query string at ten per page, while the filter goes in the JSON body.
        // Failures are ignored.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getUserLikedGoodsList() + "?pageNum=" + pageNum + "&pageSize=10", jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(final String json) {
                Gson gson = new Gson();
                HomeShopListBean bean = gson.fromJson(json, HomeShopListBean.class);
                if (bean == null || bean.getData() == null) {
                    return;
                }
                List<HomeShopListBean.GoodsInBean> goods = bean.getData().getItems();
                // pageNum is read when the reply arrives, not when the request was sent, so page 1
                // replaces the list and later pages append.
                if (pageNum == 1) {
                    adapter.setGoods(goods);
                } else {
                    adapter.addGoods(goods);
                }

                // The empty message shows only for type 1 with no goods. It hides the
                // child-category strip, not the goods list.
                if (adapter.getGoods().size() == 0 && type == 1) {
                    category_info_recyb_none.setVisibility(View.VISIBLE);
                    renting_type_recycle.setVisibility(View.INVISIBLE);
                } else {
                    category_info_recyb_none.setVisibility(View.INVISIBLE);
                    renting_type_recycle.setVisibility(View.VISIBLE);
                }

                // The listener is set again on every response, and the click uses the row's
                // current position in the adapter's list.
                adapter.setListener(new BuyGoodsAdapter.BuyItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(new Intent(getContext(), DetailActivity.class));
                        // The goods id is sent under both goodsItemCode and goodsId.
                        intent.putExtra("goodsItemCode", adapter.getGoods().get(position).getId());
                        intent.putExtra("goodsId", adapter.getGoods().get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        });

    }


}
