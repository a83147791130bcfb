/*
 * Business message screen with a radio tab bar and a ViewPager holding one notice fragment.
 * initView reads stored profile values, keeps the cloud communication number in cloudNumber, and
 * builds the pager and tab listener. initListener uses cloudNumber to fetch the chat user's name
 * and avatar. onResume calls initListener, so the user info is fetched again each time the screen
 * returns to the front.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v4.app.FragmentStatePagerAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RongGetInfoBean;
import quanpin.ling.com.quanpinzulin.businessside.fragment.BusinessNoticeFragment;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class BusinessMessageActivity extends BaseActivity {
    @BindView(R.id.im_noticeback)
    public ImageView im_noticeback;
    @BindView(R.id.lin_Message_Order)
    public LinearLayout lin_Message_Order;
    @BindView(R.id.lin_Message)
    public LinearLayout lin_Message;
    @BindView(R.id.lGroup)
    public RadioGroup lGroup;
    @BindView(R.id.ra_notice)
    public RadioButton ra_notice;
    @BindView(R.id.ra_chat)
    public RadioButton ra_chat;
    @BindView(R.id.lin_one)
    public LinearLayout lin_one;
    @BindView(R.id.lin_two)
    public LinearLayout lin_two;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * initListener appends it to the user-info URL, so it relies on initView having set it.
     */
    public String cloudNumber;
    @BindView(R.id.tv_message)
    public TextView tv_message;
    /**
     * Set only by a "200" user-info response; null until then, and other codes leave it unchanged.
     */
    public String userAvatar;
    public String userName;

    @OnClick(R.id.im_noticeback)
    public void noticeclick() {
        this.finish();
    }


    @Override
    public void initView() {
        String jpushId = cn.jpush.android.api.JPushInterface.getRegistrationID(this);

        Object phone = SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
        String phoneNum = (String) phone;

        Object hname = SharedPreferencesUtils.getInstance().getValueByKey("shop_name", "");
        String shop_name = (String) hname;


        Object scode = SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
        String shop_code = (String) scode;

        // The only value read here that is kept in a field; the others stay local to initView.
        Object cloundcode = SharedPreferencesUtils.getInstance().getValueByKey("cloudCommunicationNumberS", "");
        cloudNumber = (String) cloundcode;


        Object shop_head = SharedPreferencesUtils.getInstance().getValueByKey("shop_head", "");
        String houHead = (String) shop_head;

        // The pager has exactly one page: index 0, the notice fragment.
        fragments.add(new BusinessNoticeFragment());

        // getCount and getItem read the fragments list directly, so adding a page later needs
        // notifyDataSetChanged before the pager shows it.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        // Only ra_notice is handled. It selects page 0, shows lin_Message_Order and lin_one, hides
        // lin_Message with GONE, and hides lin_two with INVISIBLE, which still takes space.
        // Checking ra_chat changes nothing.
        lGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ra_notice:
                        mViewPager.setCurrentItem(0);
                        lin_Message_Order.setVisibility(View.VISIBLE);
                        lin_Message.setVisibility(View.GONE);
                        lin_one.setVisibility(View.VISIBLE);
                        lin_two.setVisibility(View.INVISIBLE);
                        break;
                }
            }

        });

        //滑动监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                lGroup.getChildAt(lGroup.getId());
            }

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_business_message;
    }

    @Override
    public void initListener() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.rongUserInfoUrl + "/" + cloudNumber, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMessage) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                RongGetInfoBean rong = gson.fromJson(response, RongGetInfoBean.class);
                // Any other code, and any network failure, leaves userAvatar and userName as they
                // were.
                if (rong.getResponseCode().equals("200")) {
                    userAvatar = rong.getResponseData().getRongUserAvatar();
                    userName = rong.getResponseData().getRongUserName();
                }
            }
        });

    }

    @Override
    public void initData() {
    }

    /**
     * Re-fetches the user info on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        //重新刷新
        initListener();
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }


}
