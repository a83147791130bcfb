/*
 * Wires the PhoneActivity layout into the activity's public fields and sends taps on six views to
 * its no-argument handler methods. The constructor runs once. For each id it looks the view up in
 * source and casts it to the field's type. For clickable views it also attaches a
 * DebouncingOnClickListener that calls one method on target. Every lookup is required, so binding
 * throws if the layout lacks an id or holds a view of another type; the description strings only
 * feed those error messages.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class PhoneActivity_ViewBinding implements Unbinder {
  /**
   * target receives the views and source must contain every id below. Fields are assigned in this
   * order, so a failed lookup leaves the earlier fields set and the later ones unset.
   */
  public PhoneActivity_ViewBinding(PhoneActivity target, View source) {
    View view;
    // The single View local is reused: findRequiredView returns the raw view so the same object
    // can be stored in the field and also given a click listener.
    view = Utils.findRequiredView(source, R.id.im_phoneback, "field 'im_phoneback' and method 'backclick'");
    target.im_phoneback = Utils.castView(view, R.id.im_phoneback, "field 'im_phoneback'", ImageView.class);
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled, so a quick double tap calls backclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    target.im_search = Utils.findRequiredViewAsType(source, R.id.im_search, "field 'im_search'", ImageView.class);
    // et_comment is cast to TextView, not EditText, and tapping it calls searchclick.
    view = Utils.findRequiredView(source, R.id.et_comment, "field 'et_comment' and method 'searchclick'");
    target.et_comment = Utils.castView(view, R.id.et_comment, "field 'et_comment'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchclick();
      }
    });
    target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", LinearLayout.class);
    target.lin_line = Utils.findRequiredViewAsType(source, R.id.lin_line, "field 'lin_line'", LinearLayout.class);
    target.lin_two = Utils.findRequiredViewAsType(source, R.id.lin_two, "field 'lin_two'", LinearLayout.class);
    target.lin_there = Utils.findRequiredViewAsType(source, R.id.lin_there, "field 'lin_there'", LinearLayout.class);
    target.lin_four = Utils.findRequiredViewAsType(source, R.id.lin_four, "field 'lin_four'", LinearLayout.class);
    target.phone_recycle = Utils.findRequiredViewAsType(source, R.id.phone_recycle, "field 'phone_recycle'", RecyclerView.class);
    target.smart_fresh = Utils.findRequiredViewAsType(source, R.id.smart_fresh, "field 'smart_fresh'", SmartRefreshLayout.class);
    target.im_null_search = Utils.findRequiredViewAsType(source, R.id.im_null_search, "field 'im_null_search'", ImageView.class);
    target.im_State = Utils.findRequiredViewAsType(source, R.id.im_State, "field 'im_State'", ImageView.class);
    // ra_price is cast to LinearLayout, while the three ra_ views after it are cast to TextView;
    // changing any of these view types in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.ra_price, "field 'ra_price' and method 'priceClick'");
    target.ra_price = Utils.castView(view, R.id.ra_price, "field 'ra_price'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.priceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ra_safevolume, "field 'ra_safevolume' and method 'safeClick'");
    target.ra_safevolume = Utils.castView(view, R.id.ra_safevolume, "field 'ra_safevolume'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.safeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ra_nultiple, "field 'ra_nultiple' and method 'nultClick'");
    target.ra_nultiple = Utils.castView(view, R.id.ra_nultiple, "field 'ra_nultiple'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nultClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ra_screen, "field 'ra_screen' and method 'screenclick'");
    target.ra_screen = Utils.castView(view, R.id.ra_screen, "field 'ra_screen'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.screenclick();
      }
    });
  }

  /**
   * Does nothing, so target keeps its view references and the click listeners stay attached after
   * unbind is called.
   */
  @Override
  public void unbind() {}
}
