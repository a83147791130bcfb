/*
 * Shows a bank picker as a dialog fragment. On setup it fetches the full bank list over HTTP and
 * hands it to a grouped adapter, while a search field queries a bank-search endpoint by name and
 * fills a second, icon-style adapter on the same RecyclerView. A search can start from the
 * keyboard search action, the hardware Enter key or the search icon; each path hides the soft
 * keyboard where it is active and rejects empty input with a toast. Picking a result posts a
 * BankSelectEvent on the default EventBus with the stored chooseType and the bank name, then
 * dismisses the dialog.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import app.adapter2.BankGroupAdapter;
import app.adapter2.BankIconAdapter;
import app.base.BaseDialogFragment;
import app.event.BankSelectEvent;
import api.endpoints.ApiEndpoints;
import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.BankCarNameBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.MoHuBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BankListActivity extends BaseDialogFragment {


    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.recycle_Bank)
    public RecyclerView recycle_Bank;
    @BindView(R.id.choose_bank_null_layout)
    public LinearLayout choose_bank_null_layout;
    @BindView(R.id.bank_list_layout)
    public View bank_list_layout;
    @BindView(R.id.et_AddCar)
    public EditText et_AddCar;
    @BindView(R.id.im_Search)
    public ImageView im_Search;
    /**
     * Adapter for the full bank list; initData passes the raw response data straight to it, and
     * getAdapter exposes it to static callers.
     */
    public BankGroupAdapter adapter;
    /**
     * Read from shared preferences under "shop_type" in initView, defaulting to an empty string;
     * searchClick compares it with "1".
     */
    public String shopType;
    /**
     * Kept in a field because every search path hides the keyboard through it; initView assigns it
     * before any listener can run.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Read from the preference key "choolseType" with default 0, and passed unchanged as the first
     * argument of each BankSelectEvent this class posts.
     */
    public int chooseType;
    /**
     * Adapter for search results; every successful search response replaces its list and resets
     * its item click listener, so a click indexes the list from that same response.
     */
    public BankIconAdapter searchAdapter;

    /**
     * Creates the dialog with an empty argument bundle; no code here reads the arguments back.
     */
    public static BankListActivity newInstance() {
        BankListActivity bankListActivity = new BankListActivity();
        Bundle args = new Bundle();
        bankListActivity.setArguments(args);
        return bankListActivity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_list;
    }

    /**
     * Tapping the outer layout closes the dialog; the binding class wires this click.
     */
    @OnClick(R.id.bank_list_layout)
    public void backClick() {
        dismiss();
    }

    @Override
    public void initData() {
        adapter = new BankGroupAdapter(getActivity(), getActivity());
        recycle_Bank.setAdapter(adapter);
        recycle_Bank.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        recycle_Bank.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The search adapter is set on the same RecyclerView right after the group adapter, so it
        // is the adapter shown until a later setAdapter call.
        searchAdapter = new BankIconAdapter(getActivity());
        recycle_Bank.setAdapter(searchAdapter);

        recycle_Bank.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        recycle_Bank.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Loads the bank list on each initData call; the parsed responseData goes to the group
        // adapter, and a failed request is ignored with no message shown.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.bankListUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {


                // Gson maps the whole JSON body onto BankCarNameBean; a body that is not valid
                // JSON makes fromJson throw inside this callback.
                BankCarNameBean bankCarNameBean = new Gson().fromJson(response, BankCarNameBean.class);
                List<BankCarNameBean.ResponseDataBean> responseData = bankCarNameBean.getResponseData();

                adapter.setBankGroups(responseData);


            }

            @Override
            public void onFailure(String error) {

            }
        });
        // Attaches the hardware Enter-key search path; the keyboard search action is wired
        // separately in initView.
        initKeyListener();

    }


    @Override
    public void initView() {
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        shopType = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");
        String s = et_AddCar.getText().toString().trim();

        // The stored value must be an int under this key, or the cast to int throws at runtime.
        chooseType = (int) SharedPreferencesUtils.getInstance().getValueByKey("choolseType", 0);


        //监听手机软键盘的搜索键
        et_AddCar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search; every other editor action falls
                // through untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(
                                et_AddCar.getApplicationWindowToken(), 0);
                    }
                    searchClick();
                }


                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }


    public final void initKeyListener() {
        et_AddCar.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matches only the key-down half of Enter, so one press sends one request rather
                // than one for the down event and one for the up event.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(
                                et_AddCar.getApplicationWindowToken(), 0);
                    }

                    // Unlike searchClick, this text is not trimmed, so a query made only of spaces
                    // passes the empty check and is sent as typed.
                    String s = et_AddCar.getText().toString();

                    if (TextUtils.isEmpty(s)) {

                        ToastUtils.getInstance().showToast("搜索内容不能为空");
                    } else {

                        // The name is concatenated into the query string; typing ICBC requests
                        // bankSearchUrl + "?bankName=ICBC&platform=android".
                        OkHttpUtils.getInstance().doGet(ApiEndpoints.bankSearchUrl + "?bankName=" + s + "&platform=android", new OkHttpUtils.OkHttpCallback() {

                            @Override
                            public void onResponse(String response) {


                                MoHuBean moHuBean = new Gson().fromJson(response, MoHuBean.class);

                                // The results go to the search adapter without the empty-state
                                // switch that searchClick performs.
                                final List<MoHuBean.ResponseDataBean> bankList = moHuBean.getResponseData();
                                getSearchAdapter(BankListActivity.this).setBankList(bankList);


                                // Sets the search adapter and a new LinearLayoutManager on the
                                // RecyclerView for each response, replacing whatever adapter was
                                // showing.
                                recycle_Bank.setAdapter(getSearchAdapter(BankListActivity.this));
                                recycle_Bank.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
                                recycle_Bank.setLayoutManager(new LinearLayoutManager(getActivity()));

                                getSearchAdapter(BankListActivity.this).setItemClickListener(new BankIconAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {


                                        // position indexes the bankList captured from this
                                        // response, which is the same list just given to the
                                        // adapter.
                                        String name1 = bankList.get(position).getBankName();

                                        Intent intent = new Intent(getActivity(), AddPersonalBankCarActivity.class).putExtra("name", name1);

                                        // Subscribers receive the stored chooseType and the chosen
                                        // name; the dialog closes right after posting.
                                        EventBus.getDefault().post(new BankSelectEvent(getChooseType(BankListActivity.this), name1));


                                        dismiss();
                                    }
                                });

                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        });

                    }


                }
                // Returning false lets the key event continue to the view's other handlers.
                return false;
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs for the search icon and for the keyboard search action. It trims the input first, so a
     * query made only of spaces counts as empty and only shows the toast.
     */
    @OnClick(R.id.im_Search)
    public void searchClick() {

        String s = et_AddCar.getText().toString().trim();

        if (TextUtils.isEmpty(s)) {

            ToastUtils.getInstance().showToast("搜索内容不能为空");
        } else {
            OkHttpUtils.getInstance().doGet(ApiEndpoints.bankSearchUrl + "?bankName=" + s + "&platform=android", new OkHttpUtils.OkHttpCallback() {

                @Override
                public void onResponse(String response) {



                    MoHuBean moHuBean = new Gson().fromJson(response, MoHuBean.class);

                    final List<MoHuBean.ResponseDataBean> bankList = moHuBean.getResponseData();

                    // An empty or missing result hides the list and shows the empty-state layout.
                    if (bankList == null || bankList.size() <= 0) {

                        recycle_Bank.setVisibility(View.GONE);
                        choose_bank_null_layout.setVisibility(View.VISIBLE);

                    } else {
                        recycle_Bank.setVisibility(View.VISIBLE);
                        choose_bank_null_layout.setVisibility(View.GONE);


                        // Only non-empty results reach the adapter and get a click listener.
                        getSearchAdapter(BankListActivity.this).setBankList(bankList);


                        getSearchAdapter(BankListActivity.this).setItemClickListener(new BankIconAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                                String name1 = bankList.get(position).getBankName();
                                // Both branches post the same event, so shopType does not change
                                // what subscribers receive.
                                if (getShopType(BankListActivity.this).equals("1")) {
                                    EventBus.getDefault().post(new BankSelectEvent(getChooseType(BankListActivity.this), name1));

                                } else {
                                    EventBus.getDefault().post(new BankSelectEvent(getChooseType(BankListActivity.this), name1));
                                }


                                dismiss();


                            }
                        });
                    }


                }

                // A failed request leaves the list and the empty-state layout as they were.
                @Override
                public void onFailure(String error) {

                }
            });
        }

    }


    /**
     * Static accessors that return this instance's fields; the anonymous callbacks use them to
     * reach the fragment's state.
     */
    public static String getShopType(BankListActivity bankListActivity) {
        return bankListActivity.shopType;
    }

    public static int getChooseType(BankListActivity bankListActivity) {
        return bankListActivity.chooseType;
    }

    public static BankGroupAdapter getAdapter(BankListActivity bankListActivity) {
        return bankListActivity.adapter;
    }

    public static BankIconAdapter getSearchAdapter(BankListActivity bankListActivity) {
        return bankListActivity.searchAdapter;
    }
}
