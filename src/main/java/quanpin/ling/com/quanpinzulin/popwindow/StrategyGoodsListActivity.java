/*
 * Shows a searchable list of goods in a dialog and reports the item the user picks. initData sets
 * up the list and loads it once with the empty starting keyword. Pressing search or Enter runs
 * searchTyped, which stores the typed keyword and calls loadGoods again. loadGoods fetches matches
 * by name and shows either the list or the empty-result layout. Picking an item posts a
 * StrategyGoodsEvent carrying it and closes the dialog, while pull-to-refresh and load-more are
 * wired but switched off.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.adapter.StrategyGoodsAdapter;
import app.base.BaseDialogFragment;
import app.event.StrategyGoodsEvent;

import api.endpoints.ApiEndpoints2;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GoodsStrategyBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Strategy  商品列表
 */
public class StrategyGoodsListActivity extends BaseDialogFragment {

    @BindView(R.id.strategy_goods_recycle)
    public RecyclerView recycle_Bank;


    //搜索
    @BindView(R.id.strategy_goods_et_serch)
    public EditText strategy_goods_et_serch;

    @BindView(R.id.strategy_goods_list_layout)
    public View list_layout;


    //刷新
    @BindView(R.id.strategy_goods_refresh)
    public SmartRefreshLayout strategy_goods_refresh;
    //没有搜索到商品
    @BindView(R.id.strategy_goods_choose_null_layout)
    public LinearLayout strategy_goods_choose_null_layout;


    /**
     * Starts empty, so the first loadGoods sends an empty goodsName. Only non-empty text typed in
     * searchTyped replaces it.
     */
    public String searchKeyword = "";


    public StrategyGoodsAdapter adapter;


    /**
     * Reset to 1 on a new search or refresh and incremented on load-more.
     */
    public int page;

    public InputMethodManager imm;

    /**
     * Used to delay the refresh and load-more completions by 2000 ms.
     */
    public Handler handler = new Handler();

    public static StrategyGoodsListActivity newInstance() {
        StrategyGoodsListActivity customerServiceActivity = new StrategyGoodsListActivity();
        Bundle bundle = new Bundle();
        customerServiceActivity.setArguments(bundle);
        return customerServiceActivity;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_goods_list;
    }

    @OnClick(R.id.strategy_goods_list_layout)
    public void backClick() {
        dismiss();
    }


    @Override
    public void initData() {

        // The adapter stays empty until the first loadGoods response fills it.
        adapter = new StrategyGoodsAdapter(getActivity());
        recycle_Bank.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycle_Bank.setLayoutManager(linearLayoutManager);

        //拿到商品列表
        loadGoods();

    }


    @Override
    public void initView() {

        //添加搜索键的点击事件
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard's search action and the Enter key both search with the typed text.
        // Returning false lets the system go on with its default handling.
        strategy_goods_et_serch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int index, KeyEvent event) {
                // Only the keyboard's search action is handled here; a hardware Enter key reaches
                // searchTyped through setupSearchKeyListener instead.
                switch (index) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        searchTyped();
                        break;
                }
                return false;
            }
        });
        setupSearchKeyListener();



        strategy_goods_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After 2000 ms this resets page to 1 and ends the refresh animation; no request
                // is sent from here.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        refreshLayout.finishRefresh();

                    }
                }, 2000);
            }
        });

        strategy_goods_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances page by one after the same 2000 ms delay, then ends the
                        // load-more animation.
                        page++;
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // Both gestures are switched off, so the two listeners above run only if something enables
        // them later.
        strategy_goods_refresh.setEnableRefresh(false);
        strategy_goods_refresh.setEnableLoadMore(false);

    }


    public final void loadGoods() {

        // The keyword is percent-encoded, so "red bag" is sent as goodsName=red%20bag and the
        // starting empty keyword as goodsName=.
        String Url = ApiEndpoints2.accessor.getGoodsSearchByName() + "?goodsName=" + Uri.encode(searchKeyword);

        OkHttpUtils.getInstance().doGet(Url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String response) {

                Gson gson = new Gson();
                GoodsStrategyBean bean = gson.fromJson(response, GoodsStrategyBean.class);

                // Non-200 responses and failures leave the list, its visibility and the click
                // listener as they were.
                if (bean.getResponseCode().equals("200")) {

                    List<GoodsStrategyBean.StrategyGoodsDetailsBean> responseData = bean.getData();


                    // Hands this response's list to the adapter; the empty check below reads the
                    // adapter's goods back rather than the response.
                    adapter.setGoods(responseData);

                    // An empty result hides the refreshable list and shows the no-goods layout,
                    // and a non-empty one does the reverse. A later successful search therefore
                    // brings the list back.
                    if (adapter.getGoods().size() == 0) {
                        strategy_goods_choose_null_layout.setVisibility(View.VISIBLE);
                        strategy_goods_refresh.setVisibility(View.GONE);
                    } else {
                        strategy_goods_choose_null_layout.setVisibility(View.GONE);
                        strategy_goods_refresh.setVisibility(View.VISIBLE);
                    }

                    // The listener is set again after each successful load. Picking an item posts
                    // it on the default EventBus and then closes the dialog.
                    adapter.setListener(new StrategyGoodsAdapter.OnStrategyGoodsClickListener() {
                        @Override
                        public void onGoodsClick(GoodsStrategyBean.StrategyGoodsDetailsBean goods) {
                            EventBus.getDefault().post(new StrategyGoodsEvent(goods));
                            dismiss();

                        }
                    });

                }


            }
        });
    }


    /**
     * Each call puts in a new key listener in place of the old one. Enter on key-down searches.
     */
    public final void setupSearchKeyListener() {

        strategy_goods_et_serch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking for ACTION_DOWN keeps one Enter press from searching twice, once on
                // key-down and again on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    searchTyped();
                }
                return false;
            }
        });
    }

    /**
     * Hides the keyboard and reloads with the typed text. Empty text only shows a toast. The
     * previous keyword and list stay as they were.
     */
    public final void searchTyped() {
        // The keyboard is hidden before the text is checked, so it closes even when empty text is
        // rejected.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(strategy_goods_et_serch.getApplicationWindowToken(), 0);
        }

        String searchString = strategy_goods_et_serch.getText().toString();
        // The text is not trimmed, so a query of only spaces passes this check and is sent
        // encoded.
        if (TextUtils.isEmpty(searchString)) {

            ToastUtils.getInstance().showToast("搜索内容不能为空");
            return;
        }

        searchKeyword = searchString;

        page = 1;


        loadGoods();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
