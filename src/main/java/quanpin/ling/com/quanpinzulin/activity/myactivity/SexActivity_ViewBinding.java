/*
 * Binds SexActivity's views: the delete row and the two option rows are looked up, cast and given
 * debounced listeners that call sexclick, manclick and womenclick. tv_man and tv_women are looked
 * up without listeners, and the handlers read their label text. All assignments finish in the
 * constructor before any click can be handled, so the handlers always find those text fields set.
 * unbind clears nothing.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class SexActivity_ViewBinding implements Unbinder {


    public SexActivity_ViewBinding(final SexActivity target, View source) {
        View view;

        // The layout id tv_dele is assigned to the field tv_delete; the description string names
        // the field so a failed lookup reports it.
        view = Utils.findRequiredView(source, R.id.tv_dele, "field 'tv_delete' and method 'sexclick'");
        target.tv_delete = Utils.castView(view, R.id.tv_dele, "field 'tv_delete'",
                RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sexclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rel_choose_man, "field 'rel_choose_man' and method 'manclick'");
        target.rel_choose_man = Utils.castView(view, R.id.rel_choose_man, "field 'rel_choose_man'",
                RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.manclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.rel_choose_women, "field 'rel_choose_women' and method 'womenclick'");
        target.rel_choose_women = Utils.castView(view, R.id.rel_choose_women, "field 'rel_choose_women'",
                RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.womenclick();
            }
        });
        // The labels are assigned after the listeners, but that is fine because no click can run
        // until the constructor has finished.
        target.tv_man = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tv_man'", TextView.class);
        target.tv_women = Utils.findRequiredViewAsType(source, R.id.tv_women, "field 'tv_women'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
