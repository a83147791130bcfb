/*
 * Holds the same twelve bound views and three click handlers as TypeChooseActivity, but takes them
 * from the activity_type_choose_order layout. initView and initData are empty, so this class fills
 * or configures none of the views.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.AddSubView;

public class TypeChooseOrderActivity extends BaseDialogFragment {
    /**
     * Each id below must exist in activity_type_choose_order, or the binding constructor throws
     * when the view is bound.
     */
    @BindView(R.id.im_close)
    public ImageView im_close;
    @BindView(R.id.recycle_color)
    public RecyclerView recycle_color;
    @BindView(R.id.simple_item)
    public SimpleDraweeView simple_item;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_rent)
    public TextView tv_rent;
    @BindView(R.id.tv_sku)
    public TextView tv_sku;
    @BindView(R.id.tv_ku)
    public TextView tv_ku;
    @BindView(R.id.addsubview)
    public AddSubView addsubview;
    @BindView(R.id.lin_choose_rent_time)
    public LinearLayout lin_choose_rent_time;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.im_sure)
    public ImageView im_sure;

    /**
     * These three handlers are reached only through the debounced listeners that the binding class
     * attaches to im_close, lin_choose_rent_time and im_sure.
     */
    @OnClick(R.id.im_close)
    public void closeclick(){
        throw null;
    }
    @OnClick(R.id.lin_choose_rent_time)
    public void rentclick(){
        throw null;
    }
    @OnClick(R.id.im_sure)
    public void sureclick(){
        throw null;
    }

    /**
     * This layout resource decides which view tree the binding searches for the ids above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_type_choose_order;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
