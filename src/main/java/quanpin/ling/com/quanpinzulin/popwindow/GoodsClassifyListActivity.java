/*
 * Shows a dialog listing goods categories fetched from the server and reports the chosen one
 * through EventBus. initView turns off the refresh layout's gestures. initData attaches a
 * MenuAdapter to the list and then starts the request; the response fills the adapter and installs
 * the item listener. Choosing a row posts a GoodsClassifyEvent with the category name and id, then
 * dismisses. Tapping the outer layout also dismisses.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import api.endpoints.ApiEndpoints;
import app.adapter2.MenuAdapter;
import app.base.BaseDialogFragment;
import app.event.GoodsClassifyEvent;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class GoodsClassifyListActivity extends BaseDialogFragment {

    @BindView(R.id.goods_classify_recycle)
    public RecyclerView recycle_Bank;
    @BindView(R.id.goods_classify_choose_null_layout)
    public LinearLayout choose_bank_null_layout;
    @BindView(R.id.goods_classify_list_layout)
    public View bank_list_layout;
    @BindView(R.id.goods_classify_refresh)
    public SmartRefreshLayout topic_refresh;
    @BindView(R.id.goods_classify_et_serch)
    public EditText topic_et_serch;

    public MenuAdapter adapter;

    /**
     * Attaches an empty argument Bundle, so callers should use this factory rather than the
     * constructor.
     */
    public static GoodsClassifyListActivity newInstance() {
        GoodsClassifyListActivity fragment = new GoodsClassifyListActivity();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_classify_list;
    }

    /**
     * The whole list layout is bound to this handler, so a tap on it closes the dialog without
     * posting any event.
     */
    @OnClick({R.id.goods_classify_list_layout})
    public void backClick(){
        dismiss();
    }

    /**
     * 加载所有的商品分类列表
     */
    public final void loadCategories() {
        // The response callback reads adapter, so this must only run after initData has created
        // it.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.goodsCategoryListUrl,new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String error) {

            }
            @Override
            public void onResponse(String response) {
                FirstTypeBean firstTypeBean = new Gson().fromJson(response,FirstTypeBean.class);
                // responseCode is compared as a string; for any other code the adapter is left
                // untouched and no item listener is set.
                if (firstTypeBean.getResponseCode().equals("200")){
                    ArrayList<FirstTypeBean.ResponseDataBean> responseData = firstTypeBean.getResponseData();
                    adapter.setCategories(responseData);
                    // Rows are resolved through adapter.getCategories() at click time, so position
                    // indexes whatever list the adapter holds when the tap happens.
                    adapter.setItemClickListener(new MenuAdapter.MenuItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            String chooseCategory = adapter.getCategories().get(position).getCategoryName();
                            String categoryId = adapter.getCategories().get(position).getCategoryId();
                            // The event carries 3 as its first argument, empty strings for the two
                            // middle values, and the chosen name and id; dismiss follows, so one
                            // pick closes the dialog.
                            EventBus.getDefault().post(new GoodsClassifyEvent(3,chooseCategory,"","",categoryId));
                            dismiss();
                        }
                    });

                }

            }
        });
    }


    @Override
    public void initData() {
        // The adapter is created before loadCategories so the asynchronous response has a target
        // for its data.
        adapter = new MenuAdapter(getActivity());
        recycle_Bank.setAdapter(adapter);
        recycle_Bank.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadCategories();

    }

    @Override
    public void initView() {

        // Both pull-to-refresh and load-more are disabled, so the refresh layout only wraps the
        // list.
        topic_refresh.setEnableRefresh(false);
        topic_refresh.setEnableLoadMore(false);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
