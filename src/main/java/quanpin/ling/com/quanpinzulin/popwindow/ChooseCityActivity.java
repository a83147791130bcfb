/*
 * Bottom dialog that hosts an address picker and hands the chosen address to a CitySelectListener.
 * initData registers a sure-click handler on the picker. When it fires, the combined address is
 * stored in selectedCity and passed to the listener only if non-empty. The dialog is dismissed in
 * both cases.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.view.Gravity;

import butterknife.BindView;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.AddressPickerView;

public class ChooseCityActivity extends BaseDialogFragment {

    @BindView(R.id.apvAddress)
    public AddressPickerView addressView;

    public interface CitySelectListener {
        void onCitySelected(String city);
    }

    /**
     * Must be set before the picker yields a non-empty address, since onSureClick calls it without
     * a null check.
     */
    public ChooseCityActivity.CitySelectListener listener;
    public String selectedCity;

    public void setCitySelectListener(ChooseCityActivity.CitySelectListener listener) {
        this.listener = listener;
    }
    public static ChooseCityActivity newInstance() {
        ChooseCityActivity fragment = new ChooseCityActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        addressView.setOnAddressPickerSure(new AddressPickerView.AddressPickerListener() {
            @Override
            public void onSureClick(String address, String p, String c, String a) {
                // p, c and a are not used; only the combined address is kept. An empty address
                // still overwrites any earlier selectedCity.
                selectedCity = address;
                if (!address.isEmpty()) {
                    listener.onCitySelected(address);
                }

                dismiss();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_address_picker;
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
