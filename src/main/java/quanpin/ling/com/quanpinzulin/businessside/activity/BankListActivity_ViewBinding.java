/*
 * Butter Knife binding for BankListActivity. It finds each annotated view in the inflated layout
 * by id and assigns it to the matching public field. It also wires the outer layout to backClick
 * and the search icon to searchClick. Each lookup throws if its id is missing, naming the field in
 * the message. Clicks go through DebouncingOnClickListener, which drops rapid repeat taps.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BankListActivity_ViewBinding implements Unbinder {
  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    target.im_back = Utils.findRequiredViewAsType(source, R.id.im_back, "field 'im_back'", ImageView.class);
    target.recycle_Bank = Utils.findRequiredViewAsType(source, R.id.recycle_Bank, "field 'recycle_Bank'", RecyclerView.class);
    target.choose_bank_null_layout = Utils.findRequiredViewAsType(source, R.id.choose_bank_null_layout, "field 'choose_bank_null_layout'", LinearLayout.class);
    View view;
    // bank_list_layout is declared as a plain View, so the found view is assigned without a cast
    // before it gets its listener.
    view = Utils.findRequiredView(source, R.id.bank_list_layout, "field 'bank_list_layout' and method 'backClick'");
    target.bank_list_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backClick();
      }
    });
    target.et_AddCar = Utils.findRequiredViewAsType(source, R.id.et_AddCar, "field 'et_AddCar'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_Search, "field 'im_Search' and method 'searchClick'");
    target.im_Search = Utils.castView(view, R.id.im_Search, "field 'im_Search'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.searchClick();
      }
    });
  }


  public void unbind() {
  }
}
