/*
 * A bottom-anchored dialog that sends one GET for goods categories when its data is initialised
 * and fills lv_menu with the result. A tap on a row stores that category's name and id, passes
 * them to the TypeSelectListener, and closes the dialog. The caller must set the listener with
 * setOnTypeSelectListener before a row can be tapped, because the click handler calls it directly.
 * Height and width come unchanged from BaseDialogFragment; only the gravity is overridden.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import api.endpoints.ApiEndpoints;

import app.adapter.CategoryAdapter;
import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

/**
 * 分类
 */
public class TypePopwindowActivity extends BaseDialogFragment {
    @BindView(R.id.tv_choose_one)
    public TextView tv_choose_one;
    @BindView(R.id.im_close)
    public ImageView im_close;
    @BindView(R.id.lv_menu)
    public ListView lv_menu;
    @BindView(R.id.lv_home)
    public ListView lv_home;
    @BindView(R.id.lv_child)
    public ListView lv_child;
    /**
     * Created only after a response with code "200"; before that, lv_menu has no adapter.
     */
    public CategoryAdapter menuAdapter;
    /**
     * Hold the most recently tapped category, which is the same pair passed to the listener.
     */
    public String categoryId;
    public String categoryName;
    public TypeSelectListener listener;

    public static TypePopwindowActivity newInstance() {
        TypePopwindowActivity fragment = new TypePopwindowActivity();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_type_popwindow;
    }

    @Override
    public void initData() {
        // A single request per initData call; onFailure leaves the views untouched.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.goodsCategoryListUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String response) {
                FirstTypeBean typeBean=new Gson().fromJson(response,FirstTypeBean.class);
                // Putting the constant first means a null response code gives false instead of
                // throwing.
                if ("200".equals(typeBean.getResponseCode())){
                    // Declared final so that the click listener indexes the same list the adapter
                    // was built from; tapping the third row (position 2) reports
                    // responseDataBeans.get(2).
                    final List<FirstTypeBean.ResponseDataBean> responseDataBeans=typeBean.getResponseData();
                    menuAdapter = new CategoryAdapter(getContext(),responseDataBeans);
                    lv_menu.setAdapter(menuAdapter);
                    lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            categoryId=responseDataBeans.get(position).getCategoryId();
                            categoryName=responseDataBeans.get(position).getCategoryName();
                            // The listener runs before dismiss, so the caller gets the choice
                            // while the dialog is still showing.
                            listener.onTypeSelected(categoryName,categoryId);
                            dismiss();
                        }
                    });

                }
            }
        });

    }

    @Override
    public void initView() {

    }

    @OnClick(R.id.im_close)
    public void closeclick(){
        dismiss();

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
     * Anchors the dialog to the bottom of the screen.
     */
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setOnTypeSelectListener(TypeSelectListener listener){
        this.listener=listener;

    }

    /**
     * Callers receive the category name first and the id second.
     */
    public interface TypeSelectListener{
        void onTypeSelected(String categoryName, String categoryId);
    }

}
