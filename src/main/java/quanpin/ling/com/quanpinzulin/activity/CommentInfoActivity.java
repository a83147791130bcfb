/*
 * Shows one shop review in full, together with its replies, from a JSON copy of the review passed
 * in the intent. initView reads the merchant and parent ids and sets up pull-to-refresh and
 * load-more handlers. initListener parses the review, fills the header views, decides which media
 * views to show and hands the reply list to ShopCommentAdapter. loadComments fetches pages of
 * replies into that same adapter and uses pageNum as shared paging state; in this file it is
 * reached only through the refresh and load-more handlers, and initView switches both of those
 * off.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import api.endpoints.ApiEndpoints2;
import app.adapter.CommentImageAdapter;
import app.adapter.ShopCommentAdapter;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.comments.ShopCommentReplyActivity;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

/**
 * 描述:评价信息列表详情
 */


public class CommentInfoActivity extends BaseActivity {

  @BindView(R.id.im_shop_comments_back)
  public ImageView im_shop_back;
  @BindView(R.id.comment_info_do)
  public TextView comment_info_do;
  //回复跳转参数
  public String parentId = "";
  @BindView(R.id.shop_comments_recycle)
  public RecyclerView shop_comment_recycle;

  @BindView(R.id.comment_info_comments_none)
  public TextView comment_info_comments_none;

  @BindView(R.id.srl_comments_fresh)
  public SmartRefreshLayout srl_comment_fresh;
  public ShopCommentAdapter adapter;
  /**
   * Holds the page loadComments asks for, starting at 1. Refresh resets it, load-more raises it,
   * and a failed request steps it back.
   */
  public int pageNum = 1;

  /**
   * Handler() attaches to the looper of the thread that constructs the activity, the main thread,
   * so the delayed runnables below run there.
   */
  public Handler handler = new Handler();
  public String merchantId;

  @BindView(R.id.tv_title)
  public TextView tv_title;
  @BindView(R.id.tv_date)
  public TextView tv_date;
  @BindView(R.id.tv_name)
  public TextView tv_name;
  @BindView(R.id.tv_feature)
  public TextView tv_feature;
  @BindView(R.id.simple_item)
  public SimpleDraweeView simple_item;
  @BindView(R.id.recycle_icon)
  public RecyclerView recycle_icon;
  @BindView(R.id.comment_socre)
  public RatingBar comment_socre;
  @BindView(R.id.videoPlayer)
  public VideoPlayer videoPlayer;

  @OnClick
  public void backclick() {
    finish();
  }

  @OnClick
  public void goCommentlick() {
    // Does nothing when no parentId came in the intent, because initView turns a missing extra
    // into an empty string.
    if (!parentId.isEmpty()) {
      Intent intent = new Intent(getApplicationContext(), ShopCommentReplyActivity.class);
      intent.putExtra("parentId", parentId);
      startActivity(intent);
      finish();
    }
  }

  @Override
  public void initView() {
    Intent intent = getIntent();
    merchantId = intent.getStringExtra("merchantId");
    parentId = intent.getStringExtra("parentId");
    // getStringExtra returns null for a missing extra; replacing it with "" keeps the isEmpty call
    // in goCommentlick from throwing.
    if (parentId == null) {
      parentId = "";
    }
    srl_comment_fresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(final RefreshLayout refreshLayout) {
        // Waits 2000 ms, then resets to page 1 and reloads before it ends the refresh animation.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            pageNum = 1;
            loadComments();
            refreshLayout.finishRefresh();
          }
        }, 2000);
      }
    });

    srl_comment_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(final RefreshLayout refreshLayout) {
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            pageNum++;
            loadComments();
            refreshLayout.finishLoadMore();
          }
        }, 2000);
      }

    });
    // With both gestures disabled, the two handlers above stay inactive unless something enables
    // them again.
    srl_comment_fresh.setEnableLoadMore(false);
    srl_comment_fresh.setEnableRefresh(false);



  }



  @Override
  public void initData() {
  }

  @Override
  public void initListener() {
    adapter = new ShopCommentAdapter(getApplicationContext());
    shop_comment_recycle.setAdapter(adapter);
    shop_comment_recycle.setLayoutManager(new LinearLayoutManager(this));
    // This call replaces the manager set on the line before with one that cannot scroll
    // vertically, so the reply list does not scroll by itself.
    shop_comment_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });

    // The intent must carry the review as JSON under "commentBeanJ". Gson returns null for a null
    // string, so without the extra the getter calls below fail.
    String commentBeanJ = getIntent().getStringExtra("commentBeanJ");
    ComendDetailBean.ResponseDataShopBean shopBean = new Gson().fromJson(commentBeanJ, ComendDetailBean.ResponseDataShopBean.class);
    String customerAvatar = shopBean.getCustomerAvatar();
    GenericDraweeHierarchy build = new GenericDraweeHierarchyBuilder(getResources()).setRoundingParams(RoundingParams.asCircle()).build();
    simple_item.setHierarchy(build);
    simple_item.setImageURI(customerAvatar);
    tv_title.setText(shopBean.getCommentContext());
    tv_date.setText(shopBean.getCreateDate());
    comment_socre.setRating(Integer.valueOf(shopBean.getMerchantShopScore()));
    //1一级评论
    int anInt = getIntent().getIntExtra("commentType", 0);
    // The reply action is shown only for commentType 1. Any other value, including the default 0
    // when the extra is missing, leaves the view at its layout visibility.
    if (1 == anInt) {
      comment_info_do.setVisibility(View.VISIBLE);
    }


    String commentVideo = shopBean.getCommentVideo();
    // An empty video path hides the player. Otherwise a thumbnail is loaded into the player's
    // thumbnail view, and the player is set up with the path and made visible.
    if (commentVideo.isEmpty()) {
      videoPlayer.setVisibility(View.GONE);
    } else {
      commentVideo = "" + commentVideo;
      ImageUtils.loadVideoScreenshot(CommentInfoActivity.this, commentVideo, videoPlayer.thumbImageView, 1L);
      videoPlayer.setUp(commentVideo, "", 0);
      videoPlayer.setVisibility(View.VISIBLE);
    }

    String featrues = shopBean.getFeatures();
    tv_feature.setText("商铺特色：" + featrues);
    tv_name.setText(shopBean.getCustomerName());
    List<String> sss = new ArrayList<>();
    String[] icons = {};
    // Turns the image field into an array for the grid. An empty value gives no images and hides
    // the grid, a single path without commas gives one entry, and "a.jpg,b.jpg" splits into two
    // entries.
    if (shopBean.getCommentImage().isEmpty()) {
      recycle_icon.setVisibility(View.GONE);
    } else {

      if (!shopBean.getCommentImage().contains(",")) {
        recycle_icon.setVisibility(View.VISIBLE);
        sss.add(shopBean.getCommentImage());
        icons = sss.toArray(icons);

      } else {
        icons = shopBean.getCommentImage().split(",");
      }

    }

    CommentImageAdapter adapter7 = new CommentImageAdapter(CommentInfoActivity.this);
    adapter7.setIcons(icons);
    recycle_icon.setAdapter(adapter7);
    recycle_icon.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    recycle_icon.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    // A null reply list shows the empty-replies text. A non-null list, even an empty one, goes to
    // the adapter as it is.
    if (shopBean.getChilden() == null) {
      shop_comment_recycle.setVisibility(View.GONE);
      comment_info_comments_none.setVisibility(View.VISIBLE);
    } else {
      comment_info_comments_none.setVisibility(View.GONE);
      shop_comment_recycle.setVisibility(View.VISIBLE);
      List<ComendDetailBean.ResponseDataShopBean> childen = shopBean.getChilden();
      adapter.setShops(childen);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_comment_info;
  }


  @Override
  public void onResume() {
    super.onResume();

  }

  @Override
  public String[] getRequiredPermissions() {
    return new String[0];
  }

  /**
   * 评论列表
   */
  public final void loadComments() {

    // Asks for 10 comments per page for this merchant. A failure steps pageNum back, and only
    // responseCode "200" updates the list.
    OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getShopCommentPage() + "?pageNum=" + pageNum + "&pageSize=10&merchantId=" + merchantId, new OkHttpUtils.OkHttpCallback() {
      @Override
      public void onFailure(String exception) {
        // Steps back so the next load-more asks for the failed page again: page 3 failing leaves
        // pageNum at 2, and the next load-more raises it back to 3. Page 1 is never lowered.
        if (pageNum > 1) {
          pageNum--;
        }
      }

      @Override
      public void onResponse(String response) {
        ComendDetailBean responseData = new Gson().fromJson(response, ComendDetailBean.class);
        if (responseData.getResponseCode().equals("200")) {
          List<ComendDetailBean.ResponseDataShopBean> items;
          items = responseData.getData().getItems();
          // Page 1 replaces the adapter's list; later pages are appended to it.
          if (pageNum == 1) {
            adapter.setShops(items);
          } else {
            adapter.addShops(items);
          }
        }

      }
    });

  }
}
