/*
 * Wraps a single full-screen PopupWindow that each showOneBtnPW or showTwoBtnPW call refills with
 * a freshly inflated one- or two-button layout. Those methods only set content, text and click
 * listeners; popupShow must be called afterwards to anchor and display the window, and popupHind
 * closes it. Button clicks call the registered PopupClickTrueBtn or PopupClickFalseeBtn callback
 * when one is set, or dismiss the window when none is, so a set callback has to dismiss the window
 * itself. The ontClear flag lets the caller stop the one-button layout's close area from
 * dismissing.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import quanpin.ling.com.quanpinzulin.R;

public class PopupWindowUtil {
    //通过构造函数传入Context
    public final Context con;

    /**
     * Creates the window once; MATCH_PARENT in both directions makes it cover the screen, and
     * later show calls only swap its content.
     */
    public PopupWindowUtil(Context context) {
        this.con = context;
        popupWindow = new PopupWindow(con);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    //定义PopupWindow
    public PopupWindow popupWindow;
    /**
     * While true, tapping the close area of the one-button popup dismisses it; ontClear() sets it
     * to false, and nothing in this class sets it back.
     */
    public boolean ontClear = true;

    public void ontClear() {
        this.ontClear = false;
    }

    //定义PopupWindow点击回调
    public interface PopupClickTrueBtn {
        void onTrueClickListener();
    }

    public interface PopupClickFalseeBtn {
        void onFalseClickListener();
    }

    //定义popupWindow的点击回调
    public PopupClickTrueBtn popupClickTrueBtn;
    public PopupClickFalseeBtn popupClickFalseeBtn;

    public void setPopupClickFalseeBtn(PopupClickFalseeBtn popupClickFalseeBtn) {
        this.popupClickFalseeBtn = popupClickFalseeBtn;
    }

    public void setPopupClickTrueBtn(PopupClickTrueBtn popupClickTrueBtn) {
        this.popupClickTrueBtn = popupClickTrueBtn;
    }

    /**
     * Shows whatever content the last showOneBtnPW or showTwoBtnPW call set, placed below v, so
     * one of them must run first.
     */
    public void popupShow(View v) {
        popupWindow.showAsDropDown(v);
    }

    public void popupHind() {
        popupWindow.dismiss();
    }

    public void showOneBtnPW(String message, String btnTrue) {
        View contentView = LayoutInflater.from(con).inflate(R.layout.item_popup_one_btn, null);
        popupWindow.setContentView(contentView);
        // Fully transparent, so only the inflated layout is visible over the screen.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.showPopupAnimation);
        contentView.setFocusable(true);
        popupWindow.setFocusable(false);

        TextView messageTv = (TextView) contentView.findViewById(R.id.item_popup_one_message);
        TextView btnTrueTv = (TextView) contentView.findViewById(R.id.item_popup_one_btntrue);
        ConstraintLayout close = (ConstraintLayout) contentView.findViewById(R.id.item_popup_one_close);

        messageTv.setText(message);
        btnTrueTv.setText(btnTrue);

        // Setting a listener makes the message view clickable, so taps on the text are taken here
        // and do nothing.
        messageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnTrueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A set callback replaces the default dismiss, so it must call popupHind to close
                // the window.
                if (popupClickTrueBtn != null) {
                    popupClickTrueBtn.onTrueClickListener();
                } else {
                    popupWindow.dismiss();
                }
            }
        });

        // Checks ontClear, whereas the close area in showTwoBtnPW always dismisses.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ontClear) {
                    popupWindow.dismiss();
                }
            }
        });

    }

    public void showTwoBtnPW(String message, String btnTrue, String btnFalse) {
        View contentView = LayoutInflater.from(con).inflate(R.layout.item_popup_two_btn, null);
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.showPopupAnimation);
        contentView.setFocusable(true);
        popupWindow.setFocusable(false);

        TextView messageTv = (TextView) contentView.findViewById(R.id.item_popup_two_message);
        TextView btnFalseTv = (TextView) contentView.findViewById(R.id.item_popup_two_btnfalse);
        TextView btnTrueTv = (TextView) contentView.findViewById(R.id.item_popup_two_btntrue);
        // Looks the close area up by the one-button layout's id, so item_popup_two_btn must hold a
        // ConstraintLayout with that id or close is null and the listener call throws.
        ConstraintLayout close = (ConstraintLayout) contentView.findViewById(R.id.item_popup_one_close);

        messageTv.setText(message);
        btnTrueTv.setText(btnTrue);
        btnFalseTv.setText(btnFalse);

        messageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        btnTrueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupClickTrueBtn != null) {
                    popupClickTrueBtn.onTrueClickListener();
                } else {
                    popupWindow.dismiss();
                }
            }
        });

        btnFalseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a false callback, the second button simply closes the popup, the same as
                // the close area.
                if (popupClickFalseeBtn != null) {
                    popupClickFalseeBtn.onFalseClickListener();
                } else {
                    popupWindow.dismiss();
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

}
