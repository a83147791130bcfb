/*
 * Lists the merchant's bank cards and lets the user pick one to unbind or add a new one. onResume
 * fetches the card list each time the screen comes to the front, so a card added on the add-card
 * screen appears on return. A "200" reply with no cards shows the empty panel. Otherwise the list
 * is shown with a fresh adapter, and a tap stores the card's type under "shop_type", opens the
 * unbinding screen with the card id and closes this screen.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import app.base.BaseActivity;
import app.adapter2.BankListAdapter2;
import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.BankListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;

/**
 * 我的银行卡
 */

public class MyBankCarActivity extends BaseActivity {

    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.im_add_bank)
    public ImageView im_add_bank;
    @BindView(R.id.rel_null)
    public RelativeLayout rel_null;
    @BindView(R.id.recycle_bank_list)
    public RecyclerView recycle_bank_list;
    /**
     * Replaced by a new adapter on every load that returns cards.
     */
    public BankListAdapter2 adapter;
    @OnClick(R.id.im_back)
    public void bankclick(){
        finish();
    }
    @OnClick(R.id.im_add_bank)
    public void addbankclick(){
        startActivity(new Intent(getApplicationContext(), AddPersonalBankCarActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_bank_car;
    }
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
    }
    /**
     * Reloading here rather than in initData keeps the list current after returning from another
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadBankCards();
    }
    //加载数据
    public final void loadBankCards() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.businessCardListUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onResponse(String response) {
                BankListBean bean = new Gson().fromJson(response, BankListBean.class);
                String responseCode = bean.getResponseCode();
                // The list is read before the code check; a code other than "200" leaves both
                // views as they were.
                List<BankListBean.ResponseDataBean> responseData = bean.getResponseData();
                if(responseCode.equals("200")){
                    if (responseData.size() == 0) {
                        rel_null.setVisibility(View.VISIBLE);
                        recycle_bank_list.setVisibility(View.INVISIBLE);
                    } else {
                        rel_null.setVisibility(View.INVISIBLE);
                        recycle_bank_list.setVisibility(View.VISIBLE);
                        // Final so the click listener reads the same list the adapter shows, and
                        // the tapped index maps to the matching card.
                        final List<BankListBean.ResponseDataBean> cards = bean.getResponseData();
                        adapter = new BankListAdapter2(getApplicationContext());
                        adapter.setBankList(cards);
                        recycle_bank_list.setAdapter(adapter);
                        //分隔线
                        recycle_bank_list.addItemDecoration(new SpaceItemDecorationLinear(0,10));
                        //布局管理器
                        recycle_bank_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));//垂直布局
                        adapter.setItemClickListener(new BankListAdapter2.OnItemClickListener() {

                            @Override
                            public void onItemClick(int index) {

                                SharedPreferencesUtils mSp = SharedPreferencesUtils.getInstance();
                                // MyBankCarNullActivity reads this same key, with "1" as its
                                // default.
                                mSp.putData("shop_type",cards.get(index).getCardType());
                                //得到id，并将其传到下一个解绑界面
                                String book_id = cards.get(index).getId();
                                Intent in = new Intent(getApplicationContext(), UnbindingBankCardActivity.class);
                                // The extra is put on a copy of the Intent that targets
                                // UnbindingBankCardActivity; the card id goes out under the
                                // "bank_id" key.
                                Intent intent3 = new Intent(in);
                                intent3.putExtra("bank_id",book_id);
                                startActivity(intent3);

                                // Closing this screen means pressing back on the unbinding screen
                                // goes to whatever was below this one, not to this list.
                                finish();
                            }
                        });
                    }
                }

            }
        });
    }

}
