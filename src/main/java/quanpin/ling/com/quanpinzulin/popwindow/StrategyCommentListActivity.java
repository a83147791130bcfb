/*
 * Shows a post's comments in a dialog as a paged list with pull-to-refresh and load-more, and lets
 * the user reply to the post or to a comment and bookmark a comment. initData reads the post id
 * argument, installs a CommentAdapter2 and loads page 1. loadComments fetches ten comments, walks
 * each comment's reply tree to fill reply-to names, then either replaces or appends the adapter's
 * items depending on pageNum and switches between the list and the empty layout. Refresh resets
 * pageNum to 1 and load-more increments it, each after a two-second delay. Replying and
 * bookmarking first require a stored phone number, otherwise a login prompt opens; toggleCollect
 * calls the cancel or add endpoint and updates the row at selectedPosition.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.CommentAdapter2;
import app.base.BaseDialogFragment;

import api.endpoints.ApiEndpoints2;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.utils.DateUtil;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class StrategyCommentListActivity extends BaseDialogFragment {

    /**
     * Starts at 1, as a pull-to-refresh also sets it, and page 1 replaces the list; every
     * load-more moves to the next page and appends.
     */
    public int pageNum = 1;
    public CommentAdapter2 adapter;
    /**
     * Replaced in initData from the arguments; every comment query and every reply dialog uses it.
     */
    public String postId = "";
    /**
     * Created with the fragment, so the delayed refresh and load-more runnables run on the thread
     * that built it.
     */
    public Handler handler = new Handler();
    @BindView(R.id.strategy_comment_recycle)
    public RecyclerView recycle_Bank;
    @BindView(R.id.strategy_comment_list_layout)
    public View list_layout;
    @BindView(R.id.strategy_comment_refresh)
    public SmartRefreshLayout strategy_comment_refresh;
    @BindView(R.id.strategy_comment_choose_null_layout)
    public LinearLayout strategy_comment_choose_null_layout;

    @BindView(R.id.comment_strategy_do)
    public TextView comment_strategy_do;

    @BindView(R.id.strategy_comment_et_serch)
    public EditText strategy_comment_et_serch;

    /**
     * Holds the login prompt so its buttons can dismiss it; each new prompt overwrites it.
     */
    public AlertDialog dialog;
    /**
     * Id of the last tapped comment, handed to the reply dialog.
     */
    public String selectedId;
    /**
     * Row whose bookmark was last toggled. The toggle callbacks read it when the server replies,
     * not when the request starts.
     */
    public int selectedPosition;

    /**
     * The post id goes into the arguments Bundle so initData can read it back.
     */
    public static StrategyCommentListActivity newInstance(String postId) {
        StrategyCommentListActivity fragment = new StrategyCommentListActivity();
        Bundle args = new Bundle();
        args.putString("postId", postId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_comment_list;
    }

    /**
     * The binding attaches this to the whole list layout, so a tap there closes the dialog.
     */
    @OnClick(R.id.strategy_comment_list_layout)
    public void backClick() {
        this.dismiss();
    }

    @Override
    public void initData() {
        // Needs the fragment to come from newInstance, which is what sets the arguments.
        postId = getArguments().getString("postId");
        adapter = new CommentAdapter2(getActivity());
        adapter.setShowReplies(1);
        recycle_Bank.setAdapter(adapter);
        recycle_Bank.setLayoutManager(new LinearLayoutManager(getActivity()));

        loadComments();
    }

    public final void loadComments() {
        // The query carries postId, commentType=1, the current pageNum and a fixed page size of
        // 10. pageNum is read when the URL is built, so callers change it before calling.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getBbsCommentPage() + "?postId=" + postId + "&commentType=1" + "&pageNum=" + pageNum + "&pageSize=10",
                new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String errorMsg) { }

                    @Override
                    public void onResponse(String result) {
                        ComendDetailBean comendDetailBean= new Gson().fromJson(result,ComendDetailBean.class);
                        if (comendDetailBean.getResponseCode().equals("200")){
                            List<ComendDetailBean.ResponseDataShopBean> items = comendDetailBean.getData().getItems();
                            //平展
                            for (ComendDetailBean.ResponseDataShopBean parent:items){
                                // Starting with item null walks the comment's replies and their
                                // replies. Take comment A with reply B and B's reply C: B answers
                                // A directly and is left alone, while C gets B's creator name and
                                // avatar as its reply-to.
                                List<ComendDetailBean.ResponseDataShopBean> children = flattenReplies(parent.getId(), null, parent, new ArrayList<ComendDetailBean.ResponseDataShopBean>());
                                children.addAll(items);
                                Collections.sort(children, new Comparator<ComendDetailBean.ResponseDataShopBean>() {
                                    @Override
                                    public int compare(ComendDetailBean.ResponseDataShopBean o1, ComendDetailBean.ResponseDataShopBean o2) {
                                        return (int)(DateUtil.getDateTime(o2.getCreateDate(),"yyyy-MM-dd HH:mm")-DateUtil.getDateTime(o1.getCreateDate(),"yyyy-MM-dd HH:mm"));
                                    }
                                });
                            }
                            // Page 1, from the first load or a pull-to-refresh, replaces the list;
                            // every later page appends.
                            if (pageNum == 1) {
                                adapter.setItems(items);
                            } else {
                                adapter.appendItems(items);
                            }

                            // The size is that of the adapter's whole list, not of the page. With
                            // 10 items shown, an empty page 2 still keeps the list visible.
                            if (adapter.getItems().size() == 0) {
                                strategy_comment_choose_null_layout.setVisibility(View.VISIBLE);
                                strategy_comment_refresh.setVisibility(View.GONE);
                            } else {
                                strategy_comment_choose_null_layout.setVisibility(View.GONE);
                                strategy_comment_refresh.setVisibility(View.VISIBLE);
                            }
                            // Set again after every successful page; each time it installs a
                            // listener with the same behaviour.
                            adapter.setActionListener(new CommentAdapter2.CommentActionListener() {
                                @Override
                                public void onItemClick(ComendDetailBean.ResponseDataShopBean items) {
                                    // 处理整个item的点击事件
                                    selectedId = items.getId();
                                    // An empty phone value, as ObjectUtil.isEmpty judges it, opens
                                    // the login prompt instead of the reply dialog.
                                    String phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
                                    if (ObjectUtil.isEmpty(phone)) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                        builder.setTitle("请先登陆");
                                        builder.setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The field is already filled, because
                                                // builder.create() is assigned below before show(),
                                                // so no button can be tapped before that.
                                                StrategyCommentListActivity.this.dialog.dismiss();
                                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                            }
                                        });
                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                StrategyCommentListActivity.this.dialog.dismiss();
                                            }
                                        });
                                        dialog = builder.create();
                                        dialog.show();
                                    } else {
                                        // The reply targets the tapped comment. It goes through
                                        // this fragment's child fragment manager.
                                        StrategyCommentReply reply = StrategyCommentReply.newInstance(selectedId, postId);
                                        reply.show(getChildFragmentManager().beginTransaction(), "commentReply");
                                    }


                                }

                                @Override
                                public void onCollectClick(ComendDetailBean.ResponseDataShopBean items) {
                                    String phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
                                    if (ObjectUtil.isEmpty(phone)) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                        builder.setTitle("请先登陆");
                                        builder.setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                StrategyCommentListActivity.this.dialog.dismiss();
                                                startActivity(new Intent(getContext(), LoginActivity.class));
                                            }
                                        });
                                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                StrategyCommentListActivity.this.dialog.dismiss();
                                            }
                                        });
                                        dialog = builder.create();
                                        dialog.show();
                                    } else {
                                        // indexOf looks the item up in the adapter's current list.
                                        // The index is kept in the field so the toggle callback
                                        // can update that row.
                                        selectedPosition = adapter.getItems().indexOf(items);
                                        String Id = items.getId();
                                        // In toggleCollect, 1 takes the cancel path; any other
                                        // value takes the add path.
                                        int isCollect = items.getIsCollect();
                                        toggleCollect(isCollect,Id);
                                    }


                                }
                            });
                        }

                    }
                });
    }

    /**
     * When isCollect is 1, a GET to the cancel endpoint carries collectType=5 and the id.
     * Otherwise a JSON POST with the same two fields goes to the add endpoint. On a "200" reply
     * the row at selectedPosition gets isCollect 2 or 1 and is redrawn. A failure or a reply that
     * won't parse changes nothing.
     */
    public void toggleCollect(int isCollect,String Id) {
        if (isCollect == 1) {  // 收藏了可以取消收藏
            OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getBbsCollectCancel() + "?collectType=5&sourceId=" + Id, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String errorMsg) {
                }

                @Override
                public void onResponse(String result) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        String responseCode = jsonObject.getString("responseCode");
                        if (responseCode.equals("200")) {
                            Toast.makeText(getContext(), "取消收藏", Toast.LENGTH_LONG).show();
                            // Setting 2 sends the next tap on this row down the add path.
                            adapter.getItems().get(selectedPosition).setIsCollect(2);
                            adapter.notifyItemChanged(selectedPosition);
                        }
                    } catch (JSONException e) {
                    }
                }
            });
        } else {
            JSONObject obj=new JSONObject();
            try {
                obj.put("collectType",5);
                obj.put("sourceId",Id);
            } catch (Exception e) {
            }
            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getBbsCollectAdd(), obj.toString(), new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String errorMsg) {
                }

                @Override
                public void onResponse(String result) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        String responseCode = jsonObject.getString("responseCode");
                        if (responseCode.equals("200")) {
                            // Setting 1 sends the next tap on this row down the cancel path.
                            adapter.getItems().get(selectedPosition).setIsCollect(1);
                            adapter.notifyItemChanged(selectedPosition);
                            Toast.makeText(getContext(), "收藏成功", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                    }
                }
            });
        }
    }


    @Override
    public void initView() {
        // Both listeners wait 2000 ms before loading. They end the refresh or load-more animation
        // right after starting the request, not when it returns.
        strategy_comment_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout layout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes loadComments replace the list instead of appending.
                        pageNum=1;
                        loadComments();
                        layout.finishRefresh();
                    }
                }, 2000);
            }
        });
        strategy_comment_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout layout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request, so the first load-more asks for page 2
                        // and appends it.
                        pageNum++;
                        loadComments();
                        layout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // 开启下拉刷新与上拉加载
        strategy_comment_refresh.setEnableRefresh(true);
        strategy_comment_refresh.setEnableLoadMore(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 递归遍历所有回复，非直接回复时记录被回复人
     * @return 平展化后的集合
     */
    public final List<ComendDetailBean.ResponseDataShopBean> flattenReplies(
            String itemCurrentld,ComendDetailBean.ResponseDataShopBean item,ComendDetailBean.ResponseDataShopBean shopCurrent,List<ComendDetailBean.ResponseDataShopBean> allReplies) {
        // itemCurrentld stays the top comment's id through the whole recursion, and shopCurrent is
        // always item's parent. With item null, only shopCurrent's replies are visited, and
        // shopCurrent itself is not added.
        if (item != null) {
            // A reply whose parent is the top comment keeps no reply-to name. Deeper replies take
            // it from the reply they answer.
            if (!item.getParentId().equals(itemCurrentld)) {
                item.setReplyToName(shopCurrent.getCreatorName());
                item.setReplyToAvatar(shopCurrent.getCreatorAvatar());
            }
            if (allReplies != null){
                // Only item's children are added here. For A with reply B and B's reply C,
                // starting at A returns [C]; A's direct replies are visited but not added.
                allReplies.addAll(item.getChilden());
            }
            for (ComendDetailBean.ResponseDataShopBean reply : item.getChilden()) {
                flattenReplies(itemCurrentld,reply, item,allReplies);
            }
        } else {
            for (ComendDetailBean.ResponseDataShopBean reply : shopCurrent.getChilden()) {
                flattenReplies(itemCurrentld,reply, shopCurrent,allReplies);
            }
        }
        return allReplies;
    }

    /**
     * Replies to the post itself, so the reply dialog gets an empty comment id.
     */
    @OnClick(R.id.comment_strategy_do)
    public void strategyCommentClick()  {
        String phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
        if (ObjectUtil.isEmpty(phone)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("请先登陆");
            builder.setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    StrategyCommentListActivity.this.dialog.dismiss();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    StrategyCommentListActivity.this.dialog.dismiss();
                }
            });
            dialog = builder.create();
            dialog.show();
        } else {
            StrategyCommentReply reply=StrategyCommentReply.newInstance("",postId);
            reply.show(getChildFragmentManager().beginTransaction(), "commentReply");
        }


    }



}
