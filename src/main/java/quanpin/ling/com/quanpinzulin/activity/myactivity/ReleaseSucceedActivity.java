/*
 * Single-action screen that shows its success layout and binds one back image; tapping the image
 * finishes the activity and returns to the screen below it.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.RentGoodsActivity;
import app.base.BaseActivity;

public class ReleaseSucceedActivity extends BaseActivity {


    @BindView(R.id.im_bindback)
    public ImageView im_bindback;
    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain the im_bindback view that the binding class looks up.
        return R.layout.activity_release_succeed;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns an empty array, so this screen lists no required permissions.
        return new String[0];
    }


    @OnClick(R.id.im_bindback)
    public void bindclick(){

        Intent intent = new Intent(getApplicationContext(), RentGoodsActivity.class);
        intent.putExtra("list_index",3);
        finish();

    }
}
