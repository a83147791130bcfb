/*
 * Shows a server-paged list of strategy entries one per screen, plays the video of whichever entry
 * snaps into view, and lets the user collect an entry, follow its creator, read comments or open
 * goods details. initData decodes the starting entry from the arguments, loads the page it belongs
 * to and scrolls to it once. Refresh and load-more change `page` and call loadComments again. The
 * shared `position` field links the parts: the snap helper, the click handlers and the comment
 * dialog set it, and the network callbacks and the comment event handler later read it to pick
 * which adapter item to update.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.support.v7.widget.PagerSnapHelper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.jzvd.Jzvd;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.StrategyInfoAdapter;
import app.base.BasePermissionFragment;
import app.event.StrategyCommentEvent;
import api.endpoints.ApiEndpoints2;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.StrategyListBean;
import quanpin.ling.com.quanpinzulin.popwindow.StrategyCommentListActivity;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class StrategyInfoFragment extends BasePermissionFragment {
    @BindView(R.id.comment_my_recycler)
    public RecyclerView comment_my_recycler;
    @BindView(R.id.my_evaluate_recy_none)
    public TextView my_evaluate_recy_none;
    @BindView(R.id.comment_my_refresh)
    public SmartRefreshLayout comment_my_refresh;
    /**
     * Created in initView. Every index lookup in this class goes through its item list, so
     * `position` must be a valid index into that list whenever a callback reads it.
     */
    public StrategyInfoAdapter commentAdapter;
    public AlertDialog loginDialog;
    /**
     * Bound to the looper of the thread that constructs the fragment. It only delays the refresh
     * and load-more work by 2000 ms.
     */
    public Handler handler = new Handler();

    /**
     * Decoded from the arguments in initData. It is cleared after the first successful load, so
     * the scroll to the incoming position happens only once.
     */
    public StrategyListBean.ResponseData initialData;
    /**
     * Records the index of the item last changed by a successful collect or follow toggle.
     */
    public int lastPosition;
    /**
     * 当前列表的位置
     */
    public int position = -2;

    /**
     * 1-based page number sent as pageNum. Page 1 replaces the adapter items, and any higher page
     * appends to them.
     */
    public int page = 1;

    /**
     * Allows only one collect or follow request at a time. Every callback of those requests sets
     * it back to false.
     */
    public boolean isRequesting = false;

    /**
     * Snap helper that keeps one item in view and starts playback on it; findSnapView records the index
     * of the snapped view and uses that index to look up the item's video URL.
     */
    public PagerSnapHelper autoPlayHelper = new PagerSnapHelper() {
        @Override
        public View findSnapView(RecyclerView.LayoutManager layoutManager) {
            // The base helper returns the child closest to the snap point, or null when the layout
            // has no children.
            View topView = super.findSnapView(layoutManager);
            if (topView != null) {
                // Overwrites the shared position with the snapped item's adapter index. Later
                // collect, follow and comment updates then target this item unless a click sets
                // position again.
                position = layoutManager.getPosition(topView);
                VideoPlayer videoPlayer      = topView.findViewById(R.id.strategy_info_videoPlayer);
                // This string is built but never read; the Gson call still runs and still indexes
                // the list, so it needs a valid position too.
                String      tagPositionGetId = "   DDD:getData-mPosition:" + new Gson().toJson(commentAdapter.getItems().get(position));
                // Layouts without a player stop here, but position has already been updated.
                if (videoPlayer == null) return topView;

                String url = commentAdapter.getItems().get(position).getAttchement();

                LinearLayout bottomLayout      = topView.findViewById(R.id.strategy_info_bottom_layout);
                LinearLayout endLinkLayoutView = topView.findViewById(R.id.strategy_info_end_link_layout);

                ImageUtils.loadVideoScreenshot(getActivity(), url, videoPlayer.thumbImageView, 1L);

                // Binds the item's URL and starts playback right away, so each snap restarts the
                // video of the item now on screen.
                videoPlayer.setUp(url, "", 0);
                videoPlayer.startVideo();
                videoPlayer.hideProgressView();
                // The callback reads position when it fires, not when the listener was set. An
                // empty link restarts the video and shows the bottom bar; a non-empty link shows
                // the end-link layout instead.
                videoPlayer.setIVideoPlayerListener(new VideoPlayer.VideoPlayerListener() {

                    @Override
                    public void onBackPressed() {
                        if (commentAdapter.getItems().get(position).getLink().isEmpty()) {
                            videoPlayer.startVideo();
                            videoPlayer.hideProgressView();
                            bottomLayout.setVisibility(View.VISIBLE);
                            endLinkLayoutView.setVisibility(View.GONE);
                        } else {
                            bottomLayout.setVisibility(View.GONE);
                            endLinkLayoutView.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
            return topView;
        }

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int dx, int dy) {
            // The base snap helper picks the target index from the fling velocity; it is stored
            // here, and findSnapView sets it again from the snapped view.
            int findTargetSnapPosition = super.findTargetSnapPosition(layoutManager, dx, dy);
            // The base returns RecyclerView.NO_POSITION (-1) when it finds no target, and that
            // value is stored as well.
            position = findTargetSnapPosition;
            return findTargetSnapPosition;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_strategy_info;
    }

    @Override
    public void initView(View mRoot) {
        // After a 2000 ms delay, this resets page to 1 so the response replaces the list.
        // finishRefresh runs right after the request is sent, not when the response arrives.
        comment_my_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        loadComments();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }

        });

        // After the delay, page is incremented so the next response is appended. For example, page
        // 2 becomes 3, and the request asks for items 21 to 30.
        comment_my_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        loadComments();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        comment_my_refresh.setEnableRefresh(true);
        comment_my_refresh.setEnableLoadMore(true);

        commentAdapter = new StrategyInfoAdapter(getActivity());
        comment_my_recycler.setAdapter(commentAdapter);
        // A grid with one span behaves as a single vertical column, so each snap moves exactly one
        // item.
        comment_my_recycler.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // From here on, the overridden snap methods drive both position and playback.
        autoPlayHelper.attachToRecyclerView(comment_my_recycler);
        comment_my_recycler.setFocusable(false);
    }

    @Override
    public String[] getPermissions() {
        // Returns an empty array, so no runtime permissions are requested for this screen.
        return new String[0];
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy. While registered, commentEvent receives
        // every StrategyCommentEvent, including the ones this class posts itself.
        EventBus.getDefault().register(this);
        // The "dataJ" argument must hold a JSON-encoded ResponseData; getArguments() must not be
        // null.
        String dataJ = getArguments().getString("dataJ");
        initialData = new Gson().fromJson(dataJ, StrategyListBean.ResponseData.class);
        // Starts on the page that contains the incoming entry, so the first request returns the
        // list the entry came from.
        page = initialData.getPage();
        position = initialData.getPosition();
        loadComments();

    }

    public final void loadComments() {
        // Requests ten items per page. For example, page 3 builds "?pageNum=3&pageSize=10".
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getStrategyPage() + "?pageNum=" + page + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onResponse(String response) {
                StrategyListBean bean    = new Gson().fromJson(response, StrategyListBean.class);
                // The response code is compared as the string "200". Any other code leaves the
                // list unchanged, and onFailure does nothing.
                if (bean.getResponseCode().equals("200")) {
                    List<StrategyListBean.ResponseData> responseDatas = bean.getData().getItems();
                    if (page == 1) {
                        commentAdapter.setItems(responseDatas);
                    } else {
                        commentAdapter.addItems(responseDatas);
                    }

                    if (initialData != null) {
                        initialData = null;
                        // Runs only after the first successful load. It scrolls to the index
                        // carried in the incoming entry.
                        comment_my_recycler.scrollToPosition(position);
                    }

                    // Reinstalled after every successful load. Each call replaces the previous
                    // listener.
                    commentAdapter.setListener(new StrategyInfoAdapter.StrategyActionListener() {
                        @Override
                        public void onSpuClick(String goodsId) {
                            Intent detailIntent = new Intent(new Intent(getContext(), DetailActivity.class));
                            detailIntent.putExtra("goodsId", goodsId);
                            startActivity(detailIntent);
                        }

                        @Override
                        public void onCollectClick(StrategyListBean.ResponseData data) {
                            // An empty stored "phone" value counts as logged out. The user gets a
                            // dialog and the collect is not sent.
                            if (ObjectUtil.isEmpty((String) SharedPreferencesUtils.getInstance().getValueByKey("phone", ""))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setTitle("请先登陆");
                                builder.setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Dismisses through the field, which holds the dialog
                                        // created just below.
                                        loginDialog.dismiss();
                                        startActivity(new Intent(getContext(), LoginActivity.class));
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        loginDialog.dismiss();
                                    }
                                });
                                loginDialog = builder.create();
                                loginDialog.show();
                                return;
                            }
                            // Set before the request so the response updates this item. The lookup
                            // relies on indexOf finding the same bean in the adapter list.
                            position = commentAdapter.getItems().indexOf(data);
                            // While a request is pending the click is ignored, but position has
                            // already been reassigned above.
                            if (!isRequesting) {
                                isRequesting = true;
                                // An isCollect value of 1 sends a cancel request; any other value
                                // sends an add request.
                                toggleCollect(data.getIsCollect(), data.getId());
                            }

                        }

                        @Override
                        public void onFollowClick(StrategyListBean.ResponseData data) {
                            if (ObjectUtil.isEmpty((String) SharedPreferencesUtils.getInstance().getValueByKey("phone", ""))) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setTitle("请先登陆");
                                builder.setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        loginDialog.dismiss();
                                        startActivity(new Intent(getContext(), LoginActivity.class));
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        loginDialog.dismiss();
                                    }
                                });
                                loginDialog = builder.create();
                                loginDialog.show();
                                return;
                            }
                            // Same pattern as collecting, but keyed by the creator id and the
                            // user-collect flag.
                            position = commentAdapter.getItems().indexOf(data);
                            if (!isRequesting) {
                                isRequesting = true;
                                toggleUserCollect(data.getUserIsCollect(), data.getCreatorId());
                            }

                        }

                        @Override
                        public void onBackClick() {
                            // Back closes the hosting activity, not just this fragment.
                            getActivity().finish();
                        }

                        @Override
                        public void onCommentClick(StrategyListBean.ResponseData data) {
                            // Records the item so a later type 0 comment event updates its count.
                            position = commentAdapter.getItems().indexOf(data);
                            StrategyCommentListActivity fragment = new StrategyCommentListActivity();
                            // Shows the comment list as a dialog owned by this fragment's child
                            // manager, tagged "strategyComment".
                            fragment.newInstance(data.getId()).show(getChildFragmentManager().beginTransaction(), "strategyComment");
                        }
                    });

                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Subscribe
    public void commentEvent(StrategyCommentEvent event) {
        switch (event.getType()) {
            case 0:
                int commentNumber = commentAdapter.getItems().get(position).getCommentNumber() + 1;
                commentAdapter.getItems().get(position).setCommentNumber(commentNumber);
                commentAdapter.getItems().get(position).setIsDoDelFlag(1);
                commentAdapter.notifyItemChanged(position);
                int collectNumber = commentAdapter.getItems().get(position).getCollectNumber();
                EventBus.getDefault().post(new StrategyCommentEvent(3, position, commentNumber, collectNumber));
                break;
            case 1:
            case 2:
                break;

        }

    }

    @Override
    public void onUserVisible() {

    }

    /**
     * A collect value of 1 means the entry is already collected, so this sends a GET cancel with
     * collectType=5. Otherwise it sends a JSON POST add. A "200" response flips isCollect between
     * 1 and 2, adjusts the collect count, redraws the row and posts a type 2 event.
     */
    public void toggleCollect(int collect, String sourceId) {
        if (collect == 1) {
            OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getBbsCollectCancel() + "?collectType=5&sourceId=" + sourceId, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onResponse(String response) {
                    // The guard is cleared before parsing, so a malformed body cannot leave later
                    // clicks blocked.
                    isRequesting = false;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("responseCode").equals("200")) {
                            Toast.makeText(getContext(), "取消收藏", Toast.LENGTH_LONG).show();
                            commentAdapter.getItems().get(position).setIsCollect(2);
                            // For example, a count of 7 becomes 6 on cancel. isCollect is set to 2
                            // just above.
                            int collectNumber = commentAdapter.getItems().get(position).getCollectNumber() - 1;
                            commentAdapter.getItems().get(position).setCollectNumber(collectNumber);
                            commentAdapter.getItems().get(position).setIsDoDelFlag(1);
                            commentAdapter.notifyItemChanged(position);
                            int commentNumber = commentAdapter.getItems().get(position).getCommentNumber();
                            // The type 2 event carries the index and the new counts to other
                            // subscribers; this class's own handler ignores it.
                            EventBus.getDefault().post(new StrategyCommentEvent(2, position, commentNumber, collectNumber));
                            lastPosition = position;
                        }
                    } catch (JSONException e) {
                        isRequesting = false;
                    }
                }

                @Override
                public void onFailure(String error) {
                    isRequesting = false;
                }
            });
        } else {
            // The body is {"collectType":5,"sourceId":...}. Exceptions from put are dropped, and
            // the request is sent regardless.
            JSONObject postData = new JSONObject();
            try {
                postData.put("collectType", 5);
                postData.put("sourceId", sourceId);
            } catch (Exception e) {

            }

            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getBbsCollectAdd(), postData.toString(), new OkHttpUtils.OkHttpCallback() {


                @Override
                public void onResponse(String response) {
                    isRequesting = false;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("responseCode").equals("200")) {
                            commentAdapter.getItems().get(position).setIsCollect(1);
                            // For example, a count of 7 becomes 8 after a successful add.
                            int collectNumber = commentAdapter.getItems().get(position).getCollectNumber() + 1;
                            commentAdapter.getItems().get(position).setIsDoDelFlag(1);
                            commentAdapter.getItems().get(position).setCollectNumber(collectNumber);
                            commentAdapter.notifyItemChanged(position);
                            int commentNumber = commentAdapter.getItems().get(position).getCommentNumber();
                            EventBus.getDefault().post(new StrategyCommentEvent(2, position, commentNumber, collectNumber));
                            Toast.makeText(getContext(), "收藏成功", Toast.LENGTH_LONG).show();
                            lastPosition = position;
                        }
                    } catch (JSONException e) {

                    }


                }

                @Override
                public void onFailure(String error) {
                    isRequesting = false;
                }
            });
        }
    }

    /**
     * Follows or unfollows the creator with collectType=6 by the same GET-cancel or POST-add split
     * as toggleCollect. Only userIsCollect and the flag change; the counts stay the same and no
     * event is posted.
     */
    public void toggleUserCollect(int collect, String sourceId) {
        if (collect == 1) {
            OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getBbsCollectCancel() + "?collectType=6&sourceId=" + sourceId, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onResponse(String response) {
                    isRequesting = false;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("responseCode").equals("200")) {

                            commentAdapter.getItems().get(position).setUserIsCollect(2);
                            commentAdapter.getItems().get(position).setIsDoDelFlag(1);
                            commentAdapter.notifyItemChanged(position);
                            lastPosition = position;
                        }
                    } catch (JSONException e) {

                    }
                }

                @Override
                public void onFailure(String error) {
                    isRequesting = false;

                }
            });
        } else {
            JSONObject postData = new JSONObject();
            try {
                postData.put("collectType", 6);
                postData.put("sourceId", sourceId);
            } catch (Exception e) {

            }

            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getBbsCollectAdd(), postData.toString(), new OkHttpUtils.OkHttpCallback() {


                @Override
                public void onResponse(String response) {
                    isRequesting = false;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getString("responseCode").equals("200")) {
                            commentAdapter.getItems().get(position).setUserIsCollect(1);
                            commentAdapter.getItems().get(position).setIsDoDelFlag(1);
                            commentAdapter.notifyItemChanged(position);
                            lastPosition = position;
                        }
                    } catch (JSONException e) {

                    }
                }

                @Override
                public void onFailure(String error) {
                    isRequesting = false;
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every video player when the fragment pauses, so playback does not continue off
        // screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so events stop arriving after the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
