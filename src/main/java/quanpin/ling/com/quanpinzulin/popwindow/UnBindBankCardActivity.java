/*
 * A bottom-anchored confirmation dialog with two text buttons: tv_close only dismisses, and
 * tv_ubbind passes a fixed label to the UnbindCallback and then dismisses. Because unbindclick
 * calls the callback directly, it must be set through setCallback before the dialog is shown.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;

public class UnBindBankCardActivity extends BaseDialogFragment {
    @BindView(R.id.tv_close)
    public TextView tv_close;
    @BindView(R.id.tv_ubbind)
    public TextView tv_ubbind;
    public UnbindCallback callback;
    /**
     * The arguments Bundle is empty, and nothing in this class reads from it.
     */
    public static UnBindBankCardActivity newInstance() {
        UnBindBankCardActivity fragment = new UnBindBankCardActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_un_bind_bank_card;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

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
     * Anchors the dialog to the bottom of the screen; its size comes unchanged from the base
     * class.
     */
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
    @OnClick(R.id.tv_close)
    public void closeclick(){
        dismiss();
    }
    @OnClick(R.id.tv_ubbind)
    public void unbindclick(){
        // The callback runs first, with a fixed string, and the dialog is dismissed after it
        // returns.
        callback.onUnbind("解除绑定");
        dismiss();
    }
    public void setCallback(UnbindCallback callback){
        this.callback=callback;
    }

    /**
     * The single method receives the label text passed by unbindclick.
     */
    public interface UnbindCallback{
        void onUnbind(String bindcard);
    }
}
