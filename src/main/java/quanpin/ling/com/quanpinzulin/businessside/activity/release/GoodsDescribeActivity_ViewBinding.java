/*
 * Binds the views of GoodsDescribeActivity's layout to its public fields and wires the back and
 * submit buttons to backClick and subitclick. Each view is looked up in source by id, and a
 * missing view or wrong type makes ButterKnife throw, with the quoted field name in its message.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.release;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class GoodsDescribeActivity_ViewBinding implements Unbinder {
  public GoodsDescribeActivity_ViewBinding(final GoodsDescribeActivity target, View source) {
    View view;
    // Uses findRequiredView rather than the typed lookup because the same view is also needed to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backClick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so finish or a submit cannot run twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick();
      }
    });
    target.goods_describe_reason = Utils.findRequiredViewAsType(source, R.id.et_goods_describe_reason, "field 'goods_describe_reason'", EditText.class);
    target.goods_describe_count_toast = Utils.findRequiredViewAsType(source, R.id.goods_describe__cont_count_toast, "field 'goods_describe_count_toast'", TextView.class);
    target.goods_describe_photo_recycle = Utils.findRequiredViewAsType(source, R.id.goods_describe_photo_recycle, "field 'goods_describe_photo_recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goods_describe_submit, "field 'goods_describe_submit' and method 'subitclick'");
    target.goods_describe_submit = Utils.castView(view, R.id.goods_describe_submit, "field 'goods_describe_submit'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.subitclick();
      }
    });
  }

  /**
   * Nothing is cleared, so the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
