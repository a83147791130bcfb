/*
 * Holds the bound views for a choice dialog that uses the activity_type_choose layout: a picture,
 * a RecyclerView, several text views, an AddSubView and three clickable views. initView and
 * initData are empty, so none of these views is filled or configured in this class.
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

public class TypeChooseActivity extends BaseDialogFragment {

    @BindView(R.id.im_close)
    public ImageView im_close;
    @BindView(R.id.im_sure)
    public ImageView im_sure;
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
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.addsubview)
    public AddSubView addsubview;
    @BindView(R.id.lin_choose_rent_time)
    public LinearLayout lin_choose_rent_time;

    /**
     * im_close, lin_choose_rent_time and im_sure each reach their handler through the debounced
     * listeners set up by the binding class.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_type_choose;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
