/*
 * Bottom-anchored dialog that shows the activity_invoice_intro layout and closes when its close
 * icon is tapped. It loads no data and sets no extra view state, so initData and initView stay
 * empty.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;

public class InvoiceIntroActivity extends BaseDialogFragment {


    @BindView(R.id.im_Close)
    public ImageView im_Close;


    public static InvoiceIntroActivity newInstance() {
        InvoiceIntroActivity fragment = new InvoiceIntroActivity();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_intro;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }



    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    /**
     * Bound to im_Close; dismissing the dialog is the only action.
     */
    @OnClick(R.id.im_Close)
    public void closeClick() {
        dismiss();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
