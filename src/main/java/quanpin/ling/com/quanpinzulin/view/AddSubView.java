/*
 * A compound view with minus and plus buttons around a number, inflated from addsub_layout into
 * this LinearLayout. A plus click raises num by one, and a minus click lowers it but never below
 * 1. Each click that changes the value updates the text and notifies the listener if one is set.
 * setNum changes the value and text without notifying the listener and without the lower-bound
 * check.
 */
package quanpin.ling.com.quanpinzulin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import quanpin.ling.com.quanpinzulin.R;

/**
 *本类是用于显示数字的控件
 */
public class AddSubView extends LinearLayout implements View.OnClickListener {

    //这个是 点击增加和减少时 需要监听他们的变化
    public interface NumberChangeListener{
        /**
         * Called with the new value after each plus or minus click that changes it; setNum does
         * not call it.
         */
        public void onNumberChanged(int value);

    }
    //这个元素就是用来显示数字的
    public TextView numberText;
    //这个元素就是用来减少的
    public ImageView subButton;
    //这个元素就是用来添加数字的
    public ImageView addButton;
    //显示的默认数字
    public int num=1;
    //这个监听事件是用来通知其他元素改变的
    public NumberChangeListener numberListener;

    public AddSubView(Context context, AttributeSet attrs) {
        this(context, attrs,0);



    }
    //本类是用addsub_layout这个布局文件来显示视图的
    public AddSubView(Context context, AttributeSet attrs, int defStyles) {
            super(context, attrs,defStyles);

            // Inflating with this as the root adds the layout's views as children, so the
            // findViewById lookups below find them.
            View view=inflate(context, R.layout.addsub_layout,this);

            //初始化UI
        subButton=(ImageView)view.findViewById(R.id.sub);
        addButton=(ImageView)view.findViewById(R.id.add);
        numberText=(TextView)view.findViewById(R.id.some);
        //设置事件
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }


                //获取num的值


    public int getNum() {
        return num;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add:
                // There is no upper bound on plus clicks.
                num = num + 1;
                //更新数字显示
                numberText.setText(num + "");
                //更新其他试图
                if (numberListener != null) {
                    numberListener.onNumberChanged(num);
                }
                break;

            case R.id.sub:
                //判断 num不能小于1
                if (num <= 1) {
                    // At 1 a minus click is ignored entirely, with no text update and no listener
                    // call. For example, num 2 becomes 1 on a click and the listener gets 1; a
                    // further click does nothing.
                    return;
                }
                num = num - 1;
                //更新数字处理
                numberText.setText(num + "");
                //更新其他元素
                if (numberListener!=null){
                    numberListener.onNumberChanged(num);
                }
            break;

        }
    }
      //设置数字并更新显示
    public void setNum(int num) {
        this.num = num;
        numberText.setText(num + "");
    }

    public void setNumberListener(NumberChangeListener listener) {
        this.numberListener=listener;
    }
}
