/*
 * Finds the category picker's views in the inflated hierarchy and assigns them to the matching
 * fields of `ReleaseChooseTypeActivity`. It wires the back icon and the three header rows to
 * `backClick`, `linOneClick`, `linTwoClick` and `linThreeClick` through debouncing listeners,
 * which drop rapid repeat taps. All work happens in the constructor. A missing id or a view of an
 * unexpected class throws there, before any field is used.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.release;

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

/**
 * 业务端发布 选择分类
 */
public class ReleaseChooseTypeActivity_ViewBinding implements Unbinder {
    /**
     * `target` is final because the four anonymous listeners capture it. Its view fields stay null
     * until this constructor has run against a `source` that contains the picker layout.
     */
    public ReleaseChooseTypeActivity_ViewBinding(final ReleaseChooseTypeActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backClick'");
        target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.backClick();
            }
        });
        // Every header row is a `LinearLayout` whose tap goes to its own handler. This one maps to
        // `linOneClick`, and the next two to `linTwoClick` and `linThreeClick`.
        view = Utils.findRequiredView(source, R.id.lin_Lin_One, "field 'lin_Lin_One' and method 'linOneClick'");
        target.lin_Lin_One = Utils.castView(view, R.id.lin_Lin_One, "field 'lin_Lin_One'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.linOneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_Lin_Two, "field 'lin_Lin_Two' and method 'linTwoClick'");
        target.lin_Lin_Two = Utils.castView(view, R.id.lin_Lin_Two, "field 'lin_Lin_Two'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.linTwoClick();
            }
        });
        // The layout id is spelled `lin_Lin_There`, yet its handler is `linThreeClick`. Both
        // spellings must be kept as they are for the lookup and the call to match.
        view = Utils.findRequiredView(source, R.id.lin_Lin_There, "field 'lin_Lin_There' and method 'linThreeClick'");
        target.lin_Lin_There = Utils.castView(view, R.id.lin_Lin_There, "field 'lin_Lin_There'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.linThreeClick();
            }
        });
        target.tv_First_Type = Utils.findRequiredViewAsType(source, R.id.tv_First_Type, "field 'tv_First_Type'", TextView.class);
        target.tv_Second_Type = Utils.findRequiredViewAsType(source, R.id.tv_Second_Type, "field 'tv_Second_Type'", TextView.class);
        target.tv_Third_Type = Utils.findRequiredViewAsType(source, R.id.tv_Third_Type, "field 'tv_Third_Type'", TextView.class);
        // The three underline views are held as plain `View` fields, so `findRequiredView` is
        // enough and no cast is checked. The activity only toggles their visibility.
        target.tv_First_Type_Line = Utils.findRequiredView(source, R.id.tv_First_Type_Line, "field 'tv_First_Type_Line'");
        target.tv_Second_Type_Line = Utils.findRequiredView(source, R.id.tv_Second_Type_Line, "field 'tv_Second_Type_Line'");
        target.tv_Third_Type_Line = Utils.findRequiredView(source, R.id.tv_Third_Type_Line, "field 'tv_Third_Type_Line'");
        target.recycle_choose_type = Utils.findRequiredViewAsType(source, R.id.recycle_choose_type, "field 'recycle_choose_type'", RecyclerView.class);
        // The refresh layout is bound without any listener here, so any refresh behavior has to be
        // set up by the activity itself.
        target.choose_type_fresh = Utils.findRequiredViewAsType(source, R.id.choose_type_fresh, "field 'choose_type_fresh'", SmartRefreshLayout.class);
    }

    /**
     * Leaves every field and listener set above in place. Nothing is cleared when this is called.
     */
    @Override
    public void unbind() {
    }
}
