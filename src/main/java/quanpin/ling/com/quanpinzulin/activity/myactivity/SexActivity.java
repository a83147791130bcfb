/*
 * Bottom-anchored dialog fragment for choosing a sex. Tapping either option posts an edit-member
 * JSON request with memberSex "1" or "2" and an empty avatar and real name. On response code "200"
 * it shows a toast, passes the tapped option's label text to the listener and dismisses itself.
 * The caller must call setListener before a reply arrives, because onResponse calls listener
 * directly. The delete row only dismisses the dialog; failures and other codes leave it open with
 * no message.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.BaseDialogFragment;

import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 性别更改
 */
public class SexActivity extends BaseDialogFragment {



    /**
     * Set through setListener; it receives the label text of the chosen option, not the numeric
     * sex code.
     */
    public  SexChangeListener listener;

    @BindView(R.id.tv_dele)
    public RelativeLayout tv_delete;
    @BindView(R.id.rel_choose_man)
    public RelativeLayout rel_choose_man;//男
    @BindView(R.id.rel_choose_women)
    public RelativeLayout rel_choose_women;//女
    @BindView(R.id.tv_man)
    public TextView tv_man;
    @BindView(R.id.tv_women)
    public TextView tv_women;



    /**
     * The arguments Bundle is attached empty; the fragment reads nothing from it.
     */
    public static SexActivity newInstance() {
        SexActivity fragment = new SexActivity();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }
    @OnClick
    public void sexclick(){
        dismiss();
    }
    @OnClick
    public void manclick(){
        // 男
        final String manText = tv_man.getText().toString().trim();
        JSONObject object=new JSONObject();
        try {
            object.put("memberAvatar","");
            object.put("memberRealName","");
            // "1" is sent for the man option here and "2" for the woman option in womenclick; the
            // avatar and real-name keys go along as empty strings.
            object.put("memberSex","1");
        }catch (Exception ex){

        }
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.editMemberUrl,object.toString(),new OkHttpUtils.OkHttpCallback(){

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String response) {
                GetCheckNumberBean numberBean=new Gson().fromJson(response,GetCheckNumberBean.class);
                // Only "200" counts as success; any other code, and onFailure, leave the dialog
                // open with no message.
                if(numberBean.getResponseCode().equals("200")){
                    ToastUtils.getInstance().showToast("修改成功");
                    // dialog回调修改性别
                    listener.onSexChanged(manText);
                    dismiss();
                }
            }
        });
    }
    @OnClick
    public void womenclick(){
        // 女
        final String womenText = tv_women.getText().toString().trim();
        JSONObject object=new JSONObject();
        try {
            object.put("memberAvatar","");
            object.put("memberRealName","");
            object.put("memberSex","2");
        }catch (Exception ex){

        }
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.editMemberUrl,object.toString(),new OkHttpUtils.OkHttpCallback(){

            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String response) {
                GetCheckNumberBean numberBean=new Gson().fromJson(response,GetCheckNumberBean.class);
                if(numberBean.getResponseCode().equals("200")){
                    ToastUtils.getInstance().showToast("修改成功");
                    // dialog回调修改性别
                    listener.onSexChanged(womenText);

                    dismiss();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sex;
    }

    @Override
    public int getGravity() {
        // Gravity.BOTTOM anchors the dialog to the bottom of the screen.
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogWidth() {
        // The width and height overrides only return the base class values.
        return super.getDialogWidth();
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }




    // 定义接口用于回调
  public interface   SexChangeListener{
      void onSexChanged(String newSex);
  }

    public void setListener( SexChangeListener listener) {
        this.listener = listener;
    }
}
