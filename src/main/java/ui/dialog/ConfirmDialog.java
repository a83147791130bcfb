/*
 * Builds and shows a custom confirmation dialog from an inflated layout, with an optional title,
 * HTML message, text input, group area and up to two buttons. Callers construct it, call build()
 * to inflate the layout and hide the optional views, then chain setters that fill views and raise
 * the has* flags, and finally call show(). show() runs applyVisibility(), which reads the flags to
 * reveal only the filled parts, falling back to a prompt title and a lone dismissing confirm
 * button when nothing was set.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import quanpin.ling.com.quanpinzulin.R;

public class ConfirmDialog {
    public Context context;
    public Dialog dialog;
    /**
     * Kept so build() can size the dialog to the screen width.
     */
    public Display display;

    public LinearLayout layoutBg,groupLayout,leftLayout,rightLayout;
    public TextView titleView,messageView,negButton,posButton;
    public EditText resultEdit;
    public ImageView marBottomView,lineView;
    /**
     * Every flag starts false; the setters only ever set them to true, and hasInput and hasGroup
     * have no setter, so callers set those public fields directly before show().
     */
    public boolean hasTitle = false, hasMessage = false ,hasInput = false,hasGroup=false;
    public boolean hasNegative=false,hasPositive=false;

    public ConfirmDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before any setter, because the setters write to the views assigned here and would
     * otherwise dereference null fields.
     */
    public ConfirmDialog build() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.toast_view_alertdialog, null);

        // 获取自定义Dialog布局中的控件
        layoutBg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.txt_title);
        // Optional parts start hidden so that applyVisibility() alone decides what appears.
        titleView.setVisibility(View.GONE);
        messageView = (TextView) view.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        resultEdit=(EditText)view.findViewById(R.id.edittxt_result);
        resultEdit.setVisibility(View.GONE);
        groupLayout=(LinearLayout) view.findViewById(R.id.dialog_Group);
        groupLayout.setVisibility(View.GONE);
        marBottomView=(ImageView) view.findViewById(R.id.dialog_marBottom);

        negButton = (TextView) view.findViewById(R.id.btn_neg);
        posButton = (TextView) view.findViewById(R.id.btn_pos);
        leftLayout=  (LinearLayout) view.findViewById(R.id.ll_left);
        rightLayout=  (LinearLayout) view.findViewById(R.id.ll_right);
        lineView = (ImageView) view.findViewById(R.id.img_line);
        lineView.setVisibility(View.GONE);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小
        layoutBg.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }


    public final void applyVisibility() {
        //若没有标题和需要展示的信息，显示标题提示
        if (hasTitle == false && hasMessage==false){
            titleView.setText(context.getString(R.string.prompt));
            titleView.setVisibility(View.VISIBLE);
        }
        //显示标题
        if (hasTitle == true)
            titleView.setVisibility(View.VISIBLE);
        //显示输入框
        if (hasInput==true)
            resultEdit.setVisibility(View.VISIBLE);
        //显示信息
        if(hasMessage==true)
            messageView.setVisibility(View.VISIBLE);
        //显示多选框
        if(hasGroup==true){
            groupLayout.setVisibility(View.VISIBLE);
            // The bottom margin image is hidden while the group area is visible.
            marBottomView.setVisibility(View.GONE);
        }
        //若没有任何按钮设置，显示“确定”按钮
        if (hasPositive == false && hasNegative==false){
            posButton.setText(context.getString(R.string.confirm));
            rightLayout.setVisibility(View.VISIBLE);
            posButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // Two buttons show both halves with the divider line; a single button shows only its own
        // half and hides the line.
        if(hasPositive && hasNegative) {
            rightLayout.setVisibility(View.VISIBLE);
            leftLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
        if (hasPositive && hasNegative==false) {
            rightLayout.setVisibility(View.VISIBLE);
            leftLayout.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
        if (hasPositive==false && hasNegative) {
            rightLayout.setVisibility(View.GONE);
            leftLayout.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置信息
     */
    public ConfirmDialog setMessage(String msg) {
        hasMessage = true;
        // An empty string is replaced by a resource string; any other text is parsed as HTML.
        if ("".equals(msg)) {
            messageView.setText(context.getString(R.string.contents));
        } else {
            messageView.setText(Html.fromHtml(msg));
        }
        return this;
    }

    /**
     * 设置弹出dialog标题
     */
    public ConfirmDialog setTitle(String title) {
        hasTitle = true;
        if ("".equals(title)) {
            titleView.setText(context.getString(R.string.title));
        } else {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * 设置取消按钮文字
     */
    public ConfirmDialog setNegativeButton(final String text,final View.OnClickListener listener) {
        hasNegative = true;
        if ("".equals(text)) {
            negButton.setText(context.getString(R.string.cancel));
        } else {
            negButton.setText(text);
        }
        // The caller's listener runs before the dismiss, so it can still read views such as
        // resultEdit; listener must be non-null or the click throws.
        negButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按钮加入事件
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置确定按钮文字
     */
    public ConfirmDialog setPositiveButton(final String text,final View.OnClickListener listener) {
        hasPositive = true;
    if ("".equals(text)) {
            posButton.setText(context.getString(R.string.confirm));
        } else {
            posButton.setText(text);
        }
        posButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //按钮加入事件
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        // Visibility is applied here, at show time, so setter calls made in any order after
        // build() are all reflected.
        applyVisibility();
        if(dialog!=null){
            dialog.show();
        }
    }
}
