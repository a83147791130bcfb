package quanpin.ling.com.quanpinzulin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * Flow layout of item views: each item is inflated from one layout, filled through ItemConvert,
 * and placed left to right, wrapping to a new line when the width is used up (FlowLayout).
 */
public class SearchFragmnt extends FlowLayout {

    public SearchFragmnt(Context context) {
        super(context);
    }

    public SearchFragmnt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gets the item, a holder for setting texts, the raw view and the item's index.
     */
    public interface ItemConvert<T> {
        void convert(T item, ViewHolder holder, View view, int position);
    }

    public static class ViewHolder {
        private final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * The id must name a TextView in the item layout. The lookup runs on every call and
         * nothing is cached.
         */
        public void setText(int viewId, String text) {
            ((TextView) itemView.findViewById(viewId)).setText(text);
        }
    }

    /** Replaces the shown items with one view per item, inflated from layoutId. */
    public <T> void setViews(List<T> items, int layoutId, ItemConvert<T> convert) {
        // Old views are removed first, so each call shows exactly the given items.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < items.size(); i++) {
            // Inflated with this view as parent but not attached, so the item layout's own layout
            // params apply. addView attaches it afterwards.
            View view = inflater.inflate(layoutId, this, false);
            convert.convert(items.get(i), new ViewHolder(view), view, i);
            addView(view);
        }
    }
}
