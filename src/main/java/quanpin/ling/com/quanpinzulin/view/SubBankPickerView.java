/*
 * A three-step picker, shown as a tab strip over a list, for choosing a province, then a city in
 * it, then a bank branch, and passing the result to a listener. Provinces and cities come from the
 * address.json asset, and the branch step lists the district entries, which a bank search request
 * replaces with the branch names it returns. All steps share addressItems: the tab listener clears
 * it and refills it for the selected tab, and a row click stores the pick and selects the next tab
 * so the list is refilled in order. Picking a province clears the city and branch, and picking a
 * city clears the branch, so later choices always belong to earlier ones. confirmSelection passes
 * the result on only when all three picks are set.
 */
package quanpin.ling.com.quanpinzulin.view;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.MoHuBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/**
 * 省市支行地址选择控件
 */

public class SubBankPickerView extends RelativeLayout implements View.OnClickListener {
    /**
     * 当前选中的字体颜色
     */
    public int selectedColor = Color.parseColor("#333333");
    /**
     * 未选中的字体颜色
     */
    public int normalColor = Color.parseColor("#333333");

    /**
     * 上下文
     */
    public Context context;
    /**
     * TabLayout
     */
    public TabLayout tabLayout;
    /**
     * 底部List
     */
    public RecyclerView recyclerView;
    /**
     * 从文件里获取的全部值
     */
    public YwpAddressBean addressBean;
    /**
     * 底部List集合
     */
    public List<YwpAddressBean.AddressItemBean> addressItems;

    /**
     * 当前选中的地址
     */
    public YwpAddressBean.AddressItemBean selectedProvince, selectedCity, selectedBank;
    /**
     * Shows addressItems; how each row is coloured and what its click does depend on the tab
     * selected when it was bound.
     */
    public AddressAdapter adapter;
    /**
     * Default tab titles; a tab goes back to its title when an earlier step is picked again.
     */
    public String provinceStr = "选择省份", cityStr = "选择城市", areaStr = "选择支行";
    /**
     * 我是下面列表当前选中的哪个省市区
     */
    public int provincePosition = 0, cityPosition = 0, bankPosition = 0;
    /**
     * Confirm button; its click runs confirmSelection.
     */
    public ImageView tvSure;
    /**
     * Receives the result from confirmSelection; while it is null a complete pick is reported to
     * no one.
     */
    public AddressPickerListener sureClickListener;

    /**
     * TabLayout选中监听
     */
    public TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        // Rebuilds addressItems for the tab just selected and scrolls to that step's last picked
        // row. The list is always cleared first, so a step whose earlier pick is missing shows an
        // empty list along with a toast.
        @Override
        public void onTabSelected(TabLayout.Tab tab) {//TabLayout被选中监听
            int tabPosition = tab.getPosition();
            // The parsed data is dropped on detach, so a reattached view reads the asset again
            // here before the list is filled.
            if (addressBean == null) {
                loadAddressData();
            }
            addressItems.clear();
            switch (tabPosition) {
                case 0:
                    addressItems.addAll(addressBean.getProvince());
                    adapter.notifyDataSetChanged();
                    recyclerView.scrollToPosition(provincePosition);
                    break;
                case 1:
                    if (selectedProvince != null) {//省份不为空开始值
                        // Keeps only the cities whose parent code equals the picked province's
                        // code; the list stays empty if none match.
                        for (YwpAddressBean.AddressItemBean cityItem : addressBean.getCity()) {
                            if (cityItem.getParentCode().equals(selectedProvince.getCode())) {
                                addressItems.add(cityItem);
                            }
                        }
                    } else {
                        Toast.makeText(context, "请您先选择省份", Toast.LENGTH_SHORT).show();

                    }
                    adapter.notifyDataSetChanged();
                    recyclerView.scrollToPosition(cityPosition);

                    break;
                case 2:

                    // Lists every district item without filtering: the branch names from the bank
                    // search once it has answered, otherwise the district entries parsed from the
                    // asset.
                    if (selectedProvince != null && selectedCity != null) {//省份城市都不为空
                        for (YwpAddressBean.AddressItemBean area : addressBean.getDistrict()) {
                            addressItems.add(area);
                        }
                    } else {
                        Toast.makeText(context, "请您先选择省份与城市", Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                    recyclerView.scrollToPosition(bankPosition);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Used when the view is inflated from XML; initView builds all child views.
     */
    public SubBankPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Color.parseColor("#7F7F7F");
        Color.parseColor("#50AA00");
        initView(context);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSure) {
            confirmSelection();

        }
    }


    /**
     * Releasing the data here is safe for later use because onTabSelected reloads it when it is
     * null.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (addressBean != null) {
            addressBean = null;
        }
    }

    /**
     * Without this call, confirmSelection checks the picks but delivers nothing.
     */
    public void setOnAddressPickerSure(AddressPickerListener sureClickListener) {
        this.sureClickListener = sureClickListener;
    }

    /**
     * @param context 实例化控件
     */
    public final void initView(Context context) {
        this.context = context;
        addressItems = new ArrayList<>();
        // Inflates the layout with this view as its root, so the lookups below search this view's
        // own children.
        View relativeLayout = RelativeLayout.inflate(context, R.layout.address_picker_view, this);
        tvSure = (ImageView) relativeLayout.findViewById(R.id.tvSure);
        tvSure.setOnClickListener(this);
        tabLayout = (TabLayout) relativeLayout.findViewById(R.id.tlTabLayout);
        // Tabs are added before the listener is registered, so the first tab becomes selected
        // without onTabSelected running; the first province list comes from loadAddressData
        // instead.
        TabLayout.Tab tabA = tabLayout.newTab();
        tabA.setText(provinceStr);
        tabLayout.addTab(tabA);
        TabLayout.Tab tabB = tabLayout.newTab();
        tabB.setText(cityStr);
        tabLayout.addTab(tabB);
        TabLayout.Tab tabC = tabLayout.newTab();
        tabC.setText(areaStr);
        tabLayout.addTab(tabC);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        recyclerView = (RecyclerView) relativeLayout.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AddressAdapter();
        recyclerView.setAdapter(adapter);


        // Loading is queued on the view's message queue instead of running inside the constructor.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadAddressData();
            }
        });
    }


    /**
     * 加载地址库里所有信息
     */
    public final void loadAddressData() {
        // Reads the asset line by line into one string with the line breaks dropped; on
        // IOException the stack trace is printed and whatever was read is still parsed.
        StringBuilder sb = new StringBuilder();
        try {
            String line = "";
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("address.json")));
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If parsing gives null, the list keeps its current contents.
        addressBean = new Gson().fromJson(sb.toString(), YwpAddressBean.class);
        if (addressBean != null) {
            addressItems.clear();
            addressItems.addAll(addressBean.getProvince());
            adapter.notifyDataSetChanged();
        }
        // The bank name used as the search query is whatever is saved under the key "record".
        String s = (String) SharedPreferencesUtils.getInstance().getValueByKey("record", "");
        // Failures are ignored, which leaves the district list as parsed from the asset.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.bankSearchUrl + "?bankName=" + s + "&platform=android", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String result) {
                Gson gson = new Gson();
                // Each entry of the response's data list becomes one item that holds its bank
                // name.
                MoHuBean moHuBean = gson.fromJson(result, MoHuBean.class);
                List<MoHuBean.ResponseDataBean> responseData = moHuBean.getResponseData();
                List<YwpAddressBean.AddressItemBean> as = new ArrayList<YwpAddressBean.AddressItemBean>();
                // Only the name is set on each item; code and parent code stay null.
                for (int i = 0; i < responseData.size(); i++) {
                    YwpAddressBean.AddressItemBean a = new YwpAddressBean.AddressItemBean();
                    a.setName(responseData.get(i).getBankName());
                    as.add(a);
                }
                // The result is stored only while the address data is present; a response that
                // arrives after detach is discarded.
                if (addressBean != null) {
                    addressBean.setDistrict(as);
                }
            }
        });
    }


    /**
     * 获取已选择的地址，未选完整时提示
     */
    public final void confirmSelection() {
        // All three steps must be picked; otherwise a toast is shown and the listener is not
        // called.
        if (selectedProvince == null || selectedCity == null || selectedBank == null) {
            Toast.makeText(context, "地址还没有选完整哦", Toast.LENGTH_SHORT).show();
            return;
        }
        if (sureClickListener != null) {
            // Arguments go in this order: the branch name followed by a space, then the province,
            // city and branch codes.
            sureClickListener.onAddressPicked(selectedBank.getName() + " ", selectedProvince.getCode(), selectedCity.getCode(), selectedBank.getCode());
        }
    }


    /**
     * 底部集合Adapter
     */
    public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

        @Override
        public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_address_text, parent, false);
            return new AddressViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final AddressViewHolder holder, final int position) {
            // The tab is read once at bind time, and both the highlight and the click handler
            // below use this value.
            final int tabPosition = tabLayout.getSelectedTabPosition();
            holder.titleView.setText(addressItems.get(position).getName());
            holder.titleView.setTextColor(normalColor);

            switch (tabPosition) {
                case 0://省级
                    if (addressItems.get(position) != null && selectedProvince != null) {
                        if (addressItems.get(position).getCode().equals(selectedProvince.getCode())) {
                            holder.titleView.setTextColor(selectedColor);
                        }
                    }
                    break;
                case 1://市级
                    if (addressItems.get(position) != null && selectedCity != null) {
                        if (addressItems.get(position).getCode().equals(selectedCity.getCode())) {
                            holder.titleView.setTextColor(selectedColor);
                        }
                    }
                    break;
                case 2://支行
                    if (addressItems.get(position) != null && selectedBank != null) {
                        // Branch items are matched by reference because they are built with only a
                        // name.
                        if (addressItems.get(position) == selectedBank) {
                            holder.titleView.setTextColor(selectedColor);
                        }
                    }
                    break;
            }

            // A row click stores the pick and its position, resets the later steps and renames the
            // tabs; for the first two steps it also selects the next tab, which makes
            // onTabSelected refill the list.
            holder.titleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (tabPosition) {
                        case 0: //省
                            // Cities depend on the province, so a new province clears the city and
                            // branch and their scroll positions.
                            provincePosition = position;
                            selectedProvince = addressItems.get(position);
                            selectedCity = null;
                            selectedBank = null;
                            cityPosition = 0;
                            bankPosition = 0;
                            tabLayout.getTabAt(1).setText(cityStr);
                            tabLayout.getTabAt(2).setText(areaStr);
                            tabLayout.getTabAt(0).setText(selectedProvince.getName());
                            // Selecting tab 1 refills the list with this province's cities.
                            tabLayout.getTabAt(1).select();
                            break;
                        case 1: //市
                            cityPosition = position;
                            selectedCity = addressItems.get(position);
                            selectedBank = null;
                            bankPosition = 0;
                            tabLayout.getTabAt(2).setText(areaStr);
                            tabLayout.getTabAt(1).setText(selectedCity.getName());
                            tabLayout.getTabAt(2).select();
                            break;
                        case 2://支行
                            bankPosition = position;
                            selectedBank = addressItems.get(position);
                            tabLayout.getTabAt(2).setText(selectedBank.getName());
                            // Picking a branch changes no tab, so the list is redrawn here to move
                            // the highlight.
                            adapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Rows are read directly from addressItems, so every change to that list must be
            // followed by a notify call.
            return addressItems.size();
        }

        public class AddressViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;

            public AddressViewHolder(View view) {
                super(view);
                titleView = (TextView) view.findViewById(R.id.itemTvTitle);
            }
        }
    }

    /**
     * 点击确认按钮监听
     */
    public interface AddressPickerListener {
        /**
         * Called with the branch name and the three codes, in the order built by confirmSelection.
         */
        void onAddressPicked(String province, String city, String area, String street);
    }
}
