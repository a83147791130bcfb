/*
 * Builds its own layout in code: a header row holding the path text and the confirm label, with a
 * ListView below it. It reads the whole address library once, during construction. The list's rows
 * mirror the items field, which show() replaces. A tap passes the tapped item to pick(), which
 * fills province, then city, then district, and switches the list to the next level's children by
 * matching parent codes. sure() passes the joined names and the codes to the listener set through
 * setOnAddressPickerSure.
 */
package quanpin.ling.com.quanpinzulin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker over the address library in assets/address.json. Tapping a
 * province lists its cities, a city its districts; "确定" reports the picked names joined with
 * spaces ("省 市 区") and their codes.
 */
public class AddressPickerView extends LinearLayout {

    public interface AddressPickerListener {
        void onSureClick(String address, String provinceCode, String cityCode, String districtCode);
    }

    public YwpAddressBean addressBean;
    public List<YwpAddressBean.AddressItemBean> items = new ArrayList<>();
    /**
     * Each level stays null until it is picked, and pick() uses which of the three are still null
     * to decide what a tap means.
     */
    public YwpAddressBean.AddressItemBean selectedProvince, selectedCity, selectedDistrict;
    public TextView pathView;
    /**
     * Holds only the names of items, in the same order, so a row position indexes straight into
     * items.
     */
    public ArrayAdapter<String> adapter;
    public AddressPickerListener listener;

    public AddressPickerView(Context context) {
        this(context, null);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout top = new LinearLayout(context);
        pathView = new TextView(context);
        pathView.setText("请选择");
        top.addView(pathView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView sureView = new TextView(context);
        sureView.setText("确定");
        sureView.setGravity(Gravity.END);
        sureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
        top.addView(sureView);
        addView(top);
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Valid because show() fills the adapter from items in the same order.
                pick(items.get(position));
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // Runs last so that pathView and adapter already exist when show() is called.
        loadAddressData();
    }

    public void setOnAddressPickerSure(AddressPickerListener listener) {
        this.listener = listener;
    }

    public void loadAddressData() {
        StringBuilder sb = new StringBuilder();
        try {
            // Lines are joined without newlines. An IOException is only printed, which leaves an
            // empty string; Gson parses that to null, so no list is shown.
            BufferedReader reader = new BufferedReader(new InputStreamReader(getContext().getAssets().open("address.json")));
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        addressBean = new Gson().fromJson(sb.toString(), YwpAddressBean.class);
        if (addressBean != null && addressBean.getProvince() != null) {
            show(addressBean.getProvince());
        }
    }

    /**
     * Example: tapping 浙江省 sets the province and lists its cities; tapping 杭州市 sets the city and
     * lists its districts; tapping 西湖区 sets the district. A city with no districts keeps the city
     * list on screen, so the next tap replaces the city. Once districts are shown, further taps
     * replace the district. No tap returns to the province level.
     */
    public void pick(YwpAddressBean.AddressItemBean item) {
        if (selectedProvince == null) {
            selectedProvince = item;
            show(children(addressBean.getCity(), item.getCode()));
        } else if (selectedCity == null
                || (selectedDistrict == null && children(addressBean.getDistrict(), selectedCity.getCode()).isEmpty())) {
            selectedCity = item;
            List<YwpAddressBean.AddressItemBean> districts = children(addressBean.getDistrict(), item.getCode());
            if (!districts.isEmpty()) {
                show(districts);
            }
        } else {
            selectedDistrict = item;
        }
        pathView.setText(getAddress());
    }

    /**
     * Linear scan that keeps entries whose parent code equals parentCode; a null list or a null
     * code gives an empty list, never null.
     */
    public List<YwpAddressBean.AddressItemBean> children(List<YwpAddressBean.AddressItemBean> all, String parentCode) {
        List<YwpAddressBean.AddressItemBean> list = new ArrayList<>();
        if (all != null) {
            for (YwpAddressBean.AddressItemBean a : all) {
                if (parentCode != null && parentCode.equals(a.getParentCode())) {
                    list.add(a);
                }
            }
        }
        return list;
    }

    public void show(List<YwpAddressBean.AddressItemBean> list) {
        // items is replaced before the adapter is refilled, so positions match again before the
        // next tap.
        items = list;
        adapter.clear();
        for (YwpAddressBean.AddressItemBean a : list) {
            adapter.add(a.getName());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Joins the names that are not null with single spaces, so a partial pick gives "浙江省 杭州市" with
     * no trailing space.
     */
    public String getAddress() {
        StringBuilder sb = new StringBuilder();
        for (YwpAddressBean.AddressItemBean a : new YwpAddressBean.AddressItemBean[]{selectedProvince, selectedCity, selectedDistrict}) {
            if (a != null) {
                if (sb.length() > 0) {
                    sb.append(" ");
                }
                sb.append(a.getName());
            }
        }
        return sb.toString();
    }

    public void sure() {
        if (listener != null) {
            // Levels that were not picked are sent as empty strings, not null; without a listener,
            // confirming does nothing.
            listener.onSureClick(getAddress(),
                    selectedProvince == null ? "" : selectedProvince.getCode(),
                    selectedCity == null ? "" : selectedCity.getCode(),
                    selectedDistrict == null ? "" : selectedDistrict.getCode());
        }
    }
}
