/*
 * Shows a "submitted successfully" screen and, when it was opened with a goods id, offers to
 * change that item's goods status. initView reads the "goodsId" extra, reveals tv_Main_Up only for
 * a non-empty id and sets both headings. Tapping tv_Main_Up runs upClick, which opens a
 * confirmation dialog. Confirming posts the id with goodsStatus 2 to the goods edit endpoint, and
 * a "200" response code shows a toast and closes the screen. The back image calls bindclick, which
 * only finishes. SubmitSucceedActivity_ViewBinding injects the annotated views and routes both
 * taps.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONObject;

import api.endpoints.ApiEndpoints2;

import ui.dialog.ConfirmDialog;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class SubmitSucceedActivity extends BaseActivity {
    /**
     * Set in initView from the launching Intent and null when no extra was passed; the confirm
     * handler reads it when it builds the request.
     */
    public String goodsId;
    @BindView(R.id.im_bindback)
    public ImageView im_bindback;
    @BindView(R.id.tv_Main)
    public TextView tv_Main;
    @BindView(R.id.tv_Main_Up)
    public TextView tv_Main_Up;
    @BindView(R.id.tv_Title)
    public TextView tv_Title;

    @Override
    public void initData() {
    }

    /**
     * The annotation lists no ids; SubmitSucceedActivity_ViewBinding connects this method to the
     * im_bindback view.
     */
    @OnClick
    public void bindclick() {
        finish();
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_succeed;
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the Intent has no "goodsId" entry.
        this.goodsId = getIntent().getStringExtra("goodsId");
        // The "put on shelf" action is only offered when a goods id was passed in
        if (this.goodsId != null && !this.goodsId.isEmpty()) {
            // When the id is null or empty, tv_Main_Up keeps the visibility set in the layout.
            this.tv_Main_Up.setVisibility(View.VISIBLE);
        }
        this.tv_Main.setText("提交成功");
        this.tv_Title.setText("提交成功");
    }

    @Override
    public void initListener() {
    }

    @OnClick
    public void upClick() {
        // build() must run before the setters, which configure the dialog it creates.
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.build();
        confirmDialog.setMessage("确定要上架此商品吗？");
        confirmDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a goods id "42" the body is {"id":"42","goodsStatus":2}.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("id", SubmitSucceedActivity.this.goodsId);
                    jSONObject.put("goodsStatus", 2);
                } catch (Exception e) {
                }
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuEdit(), jSONObject.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String error) {
                    }

                    @Override
                    public void onResponse(String result) {
                        // The response is parsed as a GetCheckNumberBean only to read its response
                        // code.
                        GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(result, GetCheckNumberBean.class);
                        String responseCode = getCheckNumberBean.getResponseCode();
                        // Any code other than "200" leaves the screen open and shows no message.
                        if (responseCode.equals("200")) {
                            ToastUtils.getInstance().showToast("已上架等待审核");
                            SubmitSucceedActivity.this.finish();
                        }
                    }
                });
            }
        });
        confirmDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling sends no request and only shows a toast.
                ToastUtils.getInstance().showToast("取消");
            }
        });
        // The dialog is shown only after both buttons have been configured.
        confirmDialog.show();
    }
}
