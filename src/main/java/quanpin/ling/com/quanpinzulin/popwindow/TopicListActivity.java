/*
 * Shows a paged list of topics fetched over HTTP in a dialog, with pull-to-refresh and load-more,
 * and posts the tapped topic on the default EventBus before closing. initView wires the search box
 * and both refresh gestures, and initData creates the adapter and sends the first request through
 * loadTopics. pageNum is the state these paths share: refresh sets it to 1, load-more adds one,
 * and loadTopics reads it both to build the query and to tell the adapter which page it is
 * passing. The first request goes out with pageNum at its int default of 0.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import api.endpoints.ApiEndpoints2;

import app.adapter.TopicListAdapter;
import app.base.BaseDialogFragment;
import app.event.StrategyTopicEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.TopicListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class TopicListActivity extends BaseDialogFragment {
    @BindView(R.id.topic_recycle)
    public RecyclerView recycle_Bank;

    @BindView(R.id.topic_choose_null_layout)
    public LinearLayout choose_bank_null_layout;

    @BindView(R.id.topic_list_layout)
    public View bank_list_layout;

    @BindView(R.id.topic_refresh)
    public SmartRefreshLayout topic_refresh;

    @BindView(R.id.topic_et_serch)
    public EditText topic_et_serch;

    /**
     * The loadTopics callback uses this adapter, so it must be assigned before any request is
     * sent; initData assigns it before its first call.
     */
    public TopicListAdapter adapter;
    public InputMethodManager inputMethodManager;

    /**
     * The page number for the next request; for example, after a refresh sets 1, two load-mores
     * ask for pageNum=2 and then pageNum=3.
     */
    public int pageNum;

    /**
     * The arguments Bundle is empty, and nothing in this class reads from it.
     */
    public static TopicListActivity newInstance() {
        TopicListActivity fragment = new TopicListActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_list;
    }

    /**
     * A tap on the outer list layout closes the dialog.
     */
    @OnClick(R.id.topic_list_layout)
    public void backClick() {
        dismiss();
    }

    /**
     * Created when the fragment is constructed, on that thread's Looper; it only delays the
     * refresh and load-more work by 2000 ms.
     */
    public Handler handler = new Handler();

    @Override
    public void initData() {
        adapter = new TopicListAdapter(getActivity());
        recycle_Bank.setAdapter(adapter);
        recycle_Bank.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The first request uses whatever pageNum holds at this point.
        loadTopics();
    }

    @Override
    public void initView() {
        // Kept so the search action can hide the soft keyboard before running search.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        topic_et_serch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; other editor actions fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(topic_et_serch.getApplicationWindowToken(), 0);
                    }
                 search();

                }

                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });



        topic_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload waits 2000 ms, and finishRefresh is called right after loadTopics
                // returns.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The reset comes before loadTopics so that both the query and the adapter
                        // see page 1.
                        pageNum = 1;
                        loadTopics();
                        refreshlayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        topic_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The increment comes first so the request asks for the next page, for
                        // example 1 becoming 2 sends pageNum=2.
                        pageNum++;
                        loadTopics();
                        refreshlayout.finishLoadMore();

                    }
                }, 2000);
            }
        });

        // Both gestures are turned on explicitly, which makes the two listeners above reachable.
        topic_refresh.setEnableRefresh(true);
        topic_refresh.setEnableLoadMore(true);
    }

    /**
     * Builds the URL as getTopicPage() followed by "?pageNum=N&pageSize=10", so every page holds
     * 10 items, and parses the body with Gson.
     */
    public final void loadTopics() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getTopicPage() + "?pageNum=" + pageNum + "&" +
                "pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String response) {
                TopicListBean topicListBean = new Gson().fromJson(response, TopicListBean.class);
                // Only a "200" response code changes the list; for any other code the current
                // items stay as they are.
                if (topicListBean.getResponseCode().equals("200")) {
                    List<TopicListBean.ResponseData> responseData = topicListBean.getData().getItems();
                        // The adapter receives the page number along with the items, and
                        // TopicListAdapter decides how to combine pages.
                        adapter.updateItems(responseData, pageNum);
                        // The listener is set again on every response. At click time it reads
                        // adapter.getItems(), so position indexes the adapter's current list and
                        // not just this response.
                        adapter.setListener(new TopicListAdapter.TopicItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                List<TopicListBean.ResponseData> respopnsedata = adapter.getItems();
                                TopicListBean.ResponseData data = respopnsedata.get(position);
                                // The chosen item goes out as a StrategyTopicEvent, and the dialog
                                // is dismissed only after the post.
                                EventBus.getDefault().post(new StrategyTopicEvent(data));
                                dismiss();

                            }
                        });

                }


            }
        });

    }

    /**
     * Called from the keyboard's search action once the keyboard has been hidden.
     */
    public final void search() {


    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
