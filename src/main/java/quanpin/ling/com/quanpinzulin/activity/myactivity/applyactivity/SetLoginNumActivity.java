/*
 * Form screen with new and confirm password fields. Tapping the update image checks that neither
 * field is empty and that the two match, and shows a toast for the first rule that fails.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity;

import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class SetLoginNumActivity extends BaseActivity {




  @BindView(R.id.im_updateloginnum_back)
  public ImageView im_updateloginnum_back;
  @BindView(R.id.iv_update)
  public ImageView iv_update;
  @BindView(R.id.et_newpassword)
  public EditText et_newpassword;
  @BindView(R.id.et_surepassword)
  public EditText et_surepassword;

  @Override
  public void initView() {

  }

  @Override
  public void initData() {

  }

  @Override
  public void initListener() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_set_login_num;
  }

  @Override
  public String[] getRequiredPermissions() {
    return new String[0];
  }
  @OnClick(R.id.im_updateloginnum_back)
  public  void  loginclick(){

  }
  @OnClick(R.id.iv_update)
  public void  updateclick(){
  String new_password=et_newpassword.getText().toString();
  String sure_password=et_surepassword.getText().toString();
  // Text is compared as typed without trimming, so spaces alone count as a non-empty password.
  if(new_password.equals("")||sure_password.equals("")){
    ToastUtils.getInstance().showToast("密码不能为空");
    return;
  }
    // This is checked only after both fields are non-empty; e.g. "abc" and "abd" show the mismatch
    // toast.
    if(!new_password.equals(sure_password)){
      ToastUtils.getInstance().showToast("两次密码不相同");
      return;
    }
  }

 
}
