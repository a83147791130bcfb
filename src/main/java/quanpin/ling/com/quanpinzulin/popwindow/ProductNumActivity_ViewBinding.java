/*
 * Binds ProductNumActivity's views onto its fields from an inflated root and wires five clickable
 * views to its methods. Every lookup is required, so each id must exist in the layout with a
 * compatible type, or binding fails with the quoted description. The close view runs two methods
 * per tap. The price, stock, total and rent-model views are only assigned, with no listeners.
 * unbind is empty, so the fields and listeners outlive it.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.AddSubView;

public class ProductNumActivity_ViewBinding implements Unbinder {

    public ProductNumActivity_ViewBinding(final ProductNumActivity target, View source) {

        View view;
        // This one view is bound to a field and two methods, and the description names all three.
        view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close', method 'gunabiclick', and method 'closeclick'");
        target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both handlers run on each tap, gunabiclick first; if it throws, closeclick does
                // not run.
                target.gunabiclick();
                target.closeclick();
            }
        });
        // From here to the rent-model list, views are display targets only. None gets a click
        // listener in this class.
        target.recycle_color = Utils.findRequiredViewAsType(source, R.id.recycle_color, "field 'recycle_color'", RecyclerView.class);
        target.simple_item = Utils.findRequiredViewAsType(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
        target.tv_rent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tv_rent'", TextView.class);
        target.tv_product_toast = Utils.findRequiredViewAsType(source, R.id.tv_product_toast, "field 'tv_product_toast'", TextView.class);
        // The two action buttons each get their own debounced listener, so a fast double tap does
        // not run rentClick or carClick twice.
        view = Utils.findRequiredView(source, R.id.btn_Rent, "field 'btn_Rent' and method 'rentClick'");
        target.btn_Rent = Utils.castView(view, R.id.btn_Rent, "field 'btn_Rent'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rentClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_AddCar, "field 'btn_AddCar' and method 'carClick'");
        target.btn_AddCar = Utils.castView(view, R.id.btn_AddCar, "field 'btn_AddCar'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.carClick();
            }
        });
        target.tv_ku = Utils.findRequiredViewAsType(source, R.id.tv_ku, "field 'tv_ku'", TextView.class);
        target.product_num_total_price = Utils.findRequiredViewAsType(source, R.id.product_num_total_price, "field 'product_num_total_price'", TextView.class);
        target.product_num_total_date = Utils.findRequiredViewAsType(source, R.id.product_num_total_date, "field 'product_num_total_date'", TextView.class);
        // The quantity control is the app's own AddSubView type; any listener it needs is not set
        // here.
        target.addsubview = Utils.findRequiredViewAsType(source, R.id.addsubview, "field 'addsubview'", AddSubView.class);
        // The hourly and date selection containers, and the rent-model container, are bound as
        // LinearLayout and have no listeners here.
        target.lin_choose_rent_hourtime = Utils.findRequiredViewAsType(source, R.id.lin_choose_rent_hourtime, "field 'lin_choose_rent_hourtime'", LinearLayout.class);
        target.tv_start_hourtime = Utils.findRequiredViewAsType(source, R.id.tv_start_hourtime, "field 'tv_start_hourtime'", TextView.class);
        target.lin_choose_rent_time = Utils.findRequiredViewAsType(source, R.id.lin_choose_rent_time, "field 'lin_choose_rent_time'", LinearLayout.class);
        target.produce_num_rent_model = Utils.findRequiredViewAsType(source, R.id.produce_num_rent_model, "field 'produce_num_rent_model'", LinearLayout.class);
        target.recycle_rent_model = Utils.findRequiredViewAsType(source, R.id.recycle_rent_model, "field 'recycle_rent_model'", RecyclerView.class);
        // The start and end time views are both fields and tap targets, forwarding to
        // rentStartClick and rentEndClick.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'rentStartClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rentStartClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'rentEndClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rentEndClick();
            }
        });
    }

    /**
     * Empty: nothing is cleared, so the target keeps its view references.
     */
    @Override
    public void unbind() {
    }
}
