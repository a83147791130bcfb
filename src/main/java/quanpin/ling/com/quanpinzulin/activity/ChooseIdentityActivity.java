/*
 * Lets a first-time user choose between a personal and a business identity while paging through
 * three intro images. A page listener keeps the pager and its three radio buttons in step, and it
 * shows the choice button that belongs to the current page. Either choice records the identity in
 * SharedPreferencesUtils and in the "Firstin" preferences file, clears cached data, closes other
 * activities through ExitAllActivityUtil, opens the matching home screen and finishes this one.
 * The @OnClick annotations carry no ids, so ChooseIdentityActivity_ViewBinding attaches both click
 * handlers.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v4.app.FragmentStatePagerAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import api.endpoints.ApiEndpoints;
import app.animation.image.ImageFirstFragment;
import app.animation.image.ImageSecondFragment;
import app.animation.image.ImageThirdFragment;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.utils.CacheUtil;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class ChooseIdentityActivity extends BaseActivity {
  @BindView(R.id.btn_business)
  public CheckBox btn_business;
  @BindView(R.id.btn_personal)
  public CheckBox btn_personal;

  @BindView(R.id.pager)
  public ViewPager pager;
  @BindView(R.id.rbut_one)
  public RadioButton groupo;

  @BindView(R.id.rbut_two)
  public RadioButton groupt;

  @BindView(R.id.rbut_three)
  public RadioButton groupe;

  @BindView(R.id.btn_textchooseone)
  public Button btn_textchooseone;
  @BindView(R.id.btn_textchoosetwo)
  public Button btn_textchoosetwo;
  @BindView(R.id.btn_textchoosethere)
  public Button btn_textchoosethere;

  /**
   * Holds the pager's pages. initListener fills it with three fragments before it sets the
   * adapter, so getCount returns 3 and getItem is only asked for indexes 0 to 2.
   */
  public List<Fragment> fragments = new ArrayList<>();


  /**
   * Runs when btn_personal is tapped. It saves userType 1 and isFirst false to "Firstin" with
   * commit, which writes synchronously, and it mirrors both values in CommonUtils.
   */
  @OnClick
  public void personalclick() {
    SharedPreferencesUtils.getInstance().putData("identity", "2");
    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
    btn_personal.setSelected(true);
    btn_business.setSelected(false);


    CacheUtil.getInstance().removeAll();
    SharedPreferencesUtils.getInstance().removeAll();
    ExitAllActivityUtil.getInstance().removerAll(HomeActivity.class);
    startActivity(new Intent(getApplicationContext(), HomeActivity.class));
    finish();
    SharedPreferences sharedPreferences = getSharedPreferences("Firstin", MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean("isFirst", false);
    editor.putInt("userType", 1);
    editor.commit();
    /**
     * 第一次进入
     */
    CommonUtils.Companion.setFirst(false);
    CommonUtils.Companion.setUserType(1);
    finish();
  }

  /**
   * Runs when btn_business is tapped. It follows the same steps as personalclick with
   * customerType01 and userType 2, and it opens BusinessHomeActivity with the extra business_index
   * set to 2.
   */
  @OnClick
  public void businessclick() {
    SharedPreferencesUtils.getInstance().putData("identity", "2");
    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
    btn_business.setSelected(true);
    btn_personal.setSelected(false);
    CommonUtils.Companion.setFirst(false);
    CommonUtils.Companion.setUserType(2);
    CacheUtil.getInstance().removeAll();
    SharedPreferencesUtils.getInstance().removeAll();
    SharedPreferences sharedPreferences = getSharedPreferences("Firstin", MODE_PRIVATE);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putBoolean("isFirst", false);
    editor.putInt("userType", 2);
    editor.commit();
    ExitAllActivityUtil.getInstance().removerAll(BusinessHomeActivity.class);
    Intent intent = new Intent(this, BusinessHomeActivity.class);
    intent.putExtra("business_index", 2);
    startActivity(intent);
    finish();
  }

  @Override
  public void initView() {
    // Marks the personal choice as selected on entry; each click handler then moves the selection
    // to the box that was tapped.
    btn_personal.setSelected(true);
    if (btn_business.isChecked()) {
      btn_business.isChecked();
    }
  }

  @Override
  public void initListener() {
    fragments.add(new ImageFirstFragment());
    fragments.add(new ImageSecondFragment());
    fragments.add(new ImageThirdFragment());
    // FragmentStatePagerAdapter may destroy pages that leave the screen, saving their state, and
    // rebuilds them through getItem.
    pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int i) {

        return fragments.get(i);
      }

      @Override
      public int getCount() {
        return fragments.size();
      }
    });
    pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {

        // Pages 0 and 1 break out of the switch, so the statement after it also hides the third
        // button. Page 2 returns early so that only the third button stays visible, and any other
        // index returns with nothing changed. For example, swiping from page 2 to page 1 checks
        // the second radio button, shows the second choice button and hides the third.
        switch (i) {
          case 0:

            groupo.setChecked(true);
            btn_textchooseone.setVisibility(View.VISIBLE);
            btn_textchoosetwo.setVisibility(View.INVISIBLE);
            break;
          case 1:
            groupt.setChecked(true);
            btn_textchooseone.setVisibility(View.INVISIBLE);
            btn_textchoosetwo.setVisibility(View.VISIBLE);
            break;
          case 2:
            groupe.setChecked(true);
            btn_textchooseone.setVisibility(View.INVISIBLE);
            btn_textchoosetwo.setVisibility(View.INVISIBLE);
            btn_textchoosethere.setVisibility(View.VISIBLE);
            return;
          default:
            return;
        }
        btn_textchoosethere.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_change_identity;
  }


  @Override
  public String[] getRequiredPermissions() {
    return new String[0];
  }

  @Override
  public void initData() {

  }
}
