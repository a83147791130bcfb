/*
 * Splits recommended goods into pages, each shown as a three-column grid backed by
 * CommentRecommendAdapter. The outer list holds the pages and each inner list holds one page's
 * items. Tapping an item opens DetailActivity for that item, looked up by page and item index. The
 * recyclerView and adapter fields are overwritten each time a page is built.
 */
package app.adapter;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.bean.DetaiReComendBean;

public class RecommendPagerAdapter extends PagerAdapter{
    public DetailActivity activity;
    /**
     * The outer index selects the page and the inner index selects the item within it.
     */
    public List<List<DetaiReComendBean.ResponseDataBean>> pages = new ArrayList<>();

    public RecyclerView recyclerView;
    public CommentRecommendAdapter adapter;

    public RecommendPagerAdapter(DetailActivity detailActivity, List<List<DetaiReComendBean.ResponseDataBean>> pages){
        this.activity = detailActivity;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size()>0?pages.size():0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages hold no player or other resource, so removing the view is enough.
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // These fields are overwritten on every call, so after the pager builds neighboring pages
        // they refer to the last page built, not necessarily the visible one.
        recyclerView = new RecyclerView(activity);

        adapter = new CommentRecommendAdapter(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity,3));
        recyclerView.setAdapter(adapter);
        // The listener captures this page's position, so a tap resolves the item from the matching
        // inner list.
        adapter.setListener(new CommentRecommendAdapter.CommentItemClickListener() {
            @Override
            public void onItemClick(int adapterPosition) {
                Intent intents = new Intent(new Intent(activity, DetailActivity.class));
                intents.putExtra("goodsItemCode", pages.get(position).get(adapterPosition).getGoodsItemCode());
                intents.putExtra("goodsId", pages.get(position).get(adapterPosition).getId());
                activity.startActivity(intents);
            }
        });
        adapter.setItems(pages.get(position));
        container.addView(recyclerView);
        // The returned grid is the page key that isViewFromObject compares against.
        return recyclerView;
    }
}
