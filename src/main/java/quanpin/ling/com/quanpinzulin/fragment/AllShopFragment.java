/*
 * Shows a two-pane category browser. The left list holds top-level goods categories from
 * goodsCategoryListUrl, and the right list holds the children of the selected category from
 * goodsCategoryChildUrl/<categoryId>. initData reads an optional firstTypeJson argument to
 * preselect a category, loads the top-level list, highlights the match or else the first entry,
 * and then requests that entry's children. The click listener repeats the child request for
 * whichever left-hand row is tapped. Each response is parsed with Gson and used only when
 * responseCode is "200"; failures are ignored. Tapping the search bar opens SearchActivity.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import api.endpoints.ApiEndpoints;
import app.adapter.CategoryGridAdapter;
import app.adapter.FirstTypeMenuAdapter;
import app.base.BasePermissionFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.myactivity.SearchActivity;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeBean;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeChildBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class AllShopFragment extends BasePermissionFragment{

    @BindView(R.id.lv_menu)
    public ListView lv_menu;
    @BindView(R.id.lv_home)
    public ListView lv_home;
    @BindView(R.id.tv_titile)
    public TextView tv_title;
    @BindView(R.id.lin_search)
    public LinearLayout lin_search;
    public FirstTypeMenuAdapter menuAdapter;
    public CategoryGridAdapter homeAdapter;
    /**
     * Filled only by a successful list response; the row click listener indexes into it by
     * position.
     */
    public List<FirstTypeBean.ResponseDataBean> categoryList;
    public List<FirstTypeChildBean.ResponseDataBean> childList;

    /**
     * Holds the last tapped category id; the initial load uses local variables instead.
     */
    public String categoryId;
    /**
     * The argument JSON parsed as a child-category bean; the same JSON is also parsed as a
     * top-level bean for matching.
     */
    public FirstTypeChildBean.ResponseDataBean firstTypeChild;
    /**
     * Position of the highlighted left-hand row after the list loads; 0 when no argument category
     * matches.
     */
    public int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_shop;
    }

    @Override
    public void initListener() {
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the adapter again after setSelectedPosition rebuilds the rows, so the
                // highlight moves to the tapped row.
                categoryId = categoryList.get(position).getCategoryId();
                menuAdapter.setSelectedPosition(position);
                lv_menu.setAdapter(menuAdapter);

                // Shadows the field with the same value; this local is the one the request URL
                // uses.
                String categoryId = categoryList.get(position).getCategoryId();
                OkHttpUtils.getInstance().doGet(ApiEndpoints.goodsCategoryChildUrl+"/"+categoryId, new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String errorMsg) {

                    }

                    @Override
                    public void onResponse(String jsonStr) {
                        // Each tap replaces the grid adapter. childList is left as set by the
                        // initial load.
                        FirstTypeChildBean firstTypeChildBean = new Gson().fromJson(jsonStr, FirstTypeChildBean.class);
                        if ("200".equals(firstTypeChildBean.getResponseCode())) {
                            List<FirstTypeChildBean.ResponseDataBean> list = firstTypeChildBean.getResponseData();

                            homeAdapter = new CategoryGridAdapter(getContext(),list);
                            lv_home.setAdapter(homeAdapter);

                        }
                    }
                });
            }
        });
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initData() {
        // Arguments must be present. A missing firstTypeJson key yields "" and therefore no
        // preselection.
        Bundle  bundle = getArguments();
        String firstTypeJson = bundle.getString("firstTypeJson", "");
        if (!TextUtils.isEmpty(firstTypeJson)) {
            firstTypeChild = new Gson().fromJson(firstTypeJson, FirstTypeChildBean.ResponseDataBean.class);
        }
        // The same JSON parsed as a top-level bean, so its categoryId can be matched against the
        // fetched list.
        final FirstTypeBean.ResponseDataBean firstType = TextUtils.isEmpty(firstTypeJson) ? null
                : new Gson().fromJson(firstTypeJson, FirstTypeBean.ResponseDataBean.class);
        OkHttpUtils.getInstance().doGet(ApiEndpoints.goodsCategoryListUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String jsonStr) {
                FirstTypeBean firstTypeBean = new Gson().fromJson(jsonStr, FirstTypeBean.class);
                if("200".equals(firstTypeBean.getResponseCode())){
                    categoryList = firstTypeBean.getResponseData();
                    // Gives -1 when no entry has the argument's category id, including when no
                    // argument JSON was given. That case falls back to the first category.
                    selectedIndex = -1;
                    for (int i = 0; firstType != null && i < categoryList.size(); i++) {
                        if (TextUtils.equals(categoryList.get(i).getCategoryId(), firstType.getCategoryId())) {
                            // For example, if the third entry's id equals the argument's id,
                            // selectedIndex becomes 2 and the scan stops at the first match.
                            selectedIndex = i;
                            break;
                        }
                    }

                    menuAdapter = new FirstTypeMenuAdapter(getContext(),categoryList);
                    menuAdapter.setDisplayMode(0);

                    if (selectedIndex == -1) {
                        selectedIndex = 0;
                    }

                    menuAdapter.setSelectedPosition(selectedIndex);
                    lv_menu.setAdapter(menuAdapter);
                    // The highlighted category's children are requested immediately, so the right
                    // pane fills without a tap.
                    String categoryId = categoryList.get(selectedIndex).getCategoryId();
                    OkHttpUtils.getInstance().doGet(ApiEndpoints.goodsCategoryChildUrl+"/"+categoryId, new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onFailure(String errorMsg) {

                        }

                        @Override
                        public void onResponse(String jsonStr) {
                            FirstTypeChildBean firstTypeChildBean = new Gson().fromJson(jsonStr, FirstTypeChildBean.class);
                            if("200".equals(firstTypeChildBean.getResponseCode())){
                                // Kept as the children of the initially selected category.
                                childList = firstTypeChildBean.getResponseData();

                                homeAdapter = new CategoryGridAdapter(getContext(),childList);
                                lv_home.setAdapter(homeAdapter);
                            }
                        }
                    });
                }
            }
        });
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
    public void onResume() {
        super.onResume();
    }

    /**
     * Reached through the debouncing listener set up in AllShopFragment_ViewBinding.
     */
    @OnClick({R.id.lin_search})
    public void searchclick() {

        startActivity(new Intent(getContext(), SearchActivity.class));
    }



}
