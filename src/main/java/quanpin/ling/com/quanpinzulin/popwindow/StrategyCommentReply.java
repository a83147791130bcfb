/*
 * Shows a dialog where the user types a comment and sends it as JSON to the comment-add endpoint.
 * newInstance stores the parent and post ids in the arguments. initView reads them back, turns a
 * null parent id into an empty string and opens the keyboard; releaseTextClick then builds and
 * sends the request. An empty parent id marks a top-level comment on the post, and any other value
 * marks a reply, which is sent without the post id. On a 200 response the keyboard is hidden, a
 * StrategyCommentEvent is posted for top-level comments only, and the dialog closes.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.base.BaseDialogFragment;
import app.event.StrategyCommentEvent;

import api.endpoints.ApiEndpoints2;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 弹框显示评论
 */
public class StrategyCommentReply extends BaseDialogFragment {


    @BindView(R.id.comment_layout)
    public View comment_layout;
    @BindView(R.id.et_Input_Text)
    public EditText et_Input_Text;
    @BindView(R.id.tv_Release_Text)
    public TextView tv_Release_Text;

    List<String> photos = new ArrayList<>();
    List<String> videos = new ArrayList<>();

    /**
     * Filled from the arguments in initView, which leaves parentId non-null; the isEmpty calls in
     * releaseTextClick rely on that, so initView must run before a send.
     */
    public String postId;
    public String parentId;

    /**
     * Set in initView and reused in the response callback to hide the keyboard after a successful
     * post.
     */
    public InputMethodManager imm;



    /**
     * The ids go in a Bundle so they survive the system recreating the fragment. A null parentId
     * is allowed and is turned into an empty string in initView.
     */
    public static StrategyCommentReply newInstance(String parentId,String postId) {
        StrategyCommentReply strategyCommentReply = new StrategyCommentReply();
        Bundle bundle = new Bundle();
        bundle.putString("parentId", parentId);
        bundle.putString("postId", postId);
        strategyCommentReply.setArguments(bundle);
        return strategyCommentReply;
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_reply;
    }


    /**
     * Tapping the area bound to comment_layout closes the dialog without sending anything.
     */
    @OnClick(R.id.comment_layout)
    public void backclick () {

        dismiss();
    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {
        et_Input_Text.setFocusable(true);
        // 自动打开软键盘
        imm = (InputMethodManager) getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et_Input_Text, 0);

        postId = getArguments().getString("postId");
        parentId = getArguments().getString("parentId");

        // A missing parent id becomes empty, which is the value that selects a top-level comment
        // further down.
        if (parentId== null){
            parentId = "";
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }




    @OnClick(R.id.tv_Release_Text)
    public void releaseTextClick () {

        // Surrounding whitespace is dropped, so input of only spaces counts as empty and is
        // rejected with a toast.
        String content = et_Input_Text.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            ToastUtils.getInstance().showToast("请说点什么吧~");
            return;
        }



        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("commentContent", content);
            jsonObject.put("parentId",parentId);
            // For parentId "" the body holds commentContent, parentId "", postId and commentType
            // "1". For a reply with parentId "42", only commentContent and parentId "42" are sent.
            if (parentId.isEmpty()){
                jsonObject.put("postId",postId);
                jsonObject.put("commentType","1");
            }

        } catch (Exception e) {
        }




        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getBbsCommentAdd(), jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                GetCheckNumberBean bean = gson.fromJson(response, GetCheckNumberBean.class);
                // Expects the body to parse into a bean with a response code. Any other code shows
                // the server's message and leaves the dialog open, so the text stays for another
                // try.
                if (bean.getResponseCode().equals("200")) {

                    ToastUtils.getInstance().showToast("评价成功");
                    // The keyboard is hidden before dismissing so it does not stay open over the
                    // screen underneath.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(et_Input_Text.getApplicationWindowToken(), 0);
                    }

                    // Only top-level comments notify subscribers; replies close without posting an
                    // event.
                    if (parentId.isEmpty()){
                        EventBus.getDefault().post(new StrategyCommentEvent(0,0,0,0));

                    }

                    dismiss();

                } else {
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                }
            }
        });


    }


}
