/*
 * Shows a full-height dialog against the right edge where the user picks a brand from a
 * three-column grid and types a price range, then opens PhoneActivity with those choices. initData
 * reads three category ids from SharedPreferences and fetches the brand list. The fetch callback
 * builds a fresh BrandFilterAdapter, whose click listener writes the tapped id into brandId. Reset
 * clears the inputs and brandId and fetches again, and confirm packs brandId, both prices and the
 * category ids into an Intent before dismissing the dialog.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import app.adapter.BrandFilterAdapter;
import app.base.BaseDialogFragment;

import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.PhoneActivity;
import quanpin.ling.com.quanpinzulin.bean.BankListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/**
 * 右侧弹出窗口（品牌选择）
 * 
 */
public class RightPopupWindows extends BaseDialogFragment {

	public BrandFilterAdapter adapter;
	public List<BankListBean.ResponseDataBean> bankList;
	/**
	 * Stays null until a brand is tapped, and resetclick sets it back to null; sureclick sends
	 * whatever it holds as the brandId extra.
	 */
	public String brandId;
    /**
     * Read in initData, falling back to an empty string when a key is absent, and forwarded
     * unchanged by sureclick.
     */
    public String categoryOneId,categoryTwoId,categoryThreeId;
    @BindView(R.id.pop_layout)
	public RelativeLayout pop_layout;
	@BindView(R.id.recycle_sign)
	public RecyclerView recycle_sign;
	@BindView(R.id.btn_reset)
	public Button btn_reset;
	@BindView(R.id.btn_sure)
	public Button btn_sure;
	@BindView(R.id.et_short)
	public EditText et_short;
	@BindView(R.id.et_long)
	public EditText et_long;
	@BindView(R.id.im_click_gone)
	public ImageView im_click_gone;
    @BindView(R.id.rel_click)
    public RelativeLayout rel_click;



    /**
     * Only goneclcik changes it, flipping between 1 and 2; starting at 1 means the first tap on
     * rel_click shows the brand grid.
     */
    public int expandState = 1; // 1=收起, 2=展开

    /**
     * 获得RightPopupWindows对象
     * @return RightPopupWindows对象
     */
    public static RightPopupWindows newInstance() {
        RightPopupWindows fragment = new RightPopupWindows();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.leftpopuwindows;
    }

	/**
	 * Together with the width and gravity below, this makes the dialog span the full screen
	 * height, take its content's width and sit against the right edge.
	 */
	@Override
	public int getDialogHeight() {
		return WindowManager.LayoutParams.MATCH_PARENT;
	}

    @Override
	public int getDialogWidth() {
		return WindowManager.LayoutParams.WRAP_CONTENT;
	}

	@Override
	public int getGravity() {
		return Gravity.RIGHT;
	}

    @Override
    public void initData() {
        categoryOneId = (String) SharedPreferencesUtils.getInstance().getValueByKey("categoryOneId", "");
        categoryTwoId = (String) SharedPreferencesUtils.getInstance().getValueByKey("categoryTwoId", "");
        categoryThreeId = (String) SharedPreferencesUtils.getInstance().getValueByKey("categoryThreeId", "");

        loadBankList();
    }

    @Override
    public void initView() {
        // A touch on the panel pulls focus onto the panel itself and away from a price field;
        // returning false leaves the event to other handlers.
        pop_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pop_layout.setFocusable(true);
                pop_layout.setFocusableInTouchMode(true);
                pop_layout.requestFocus();
                return false;
            }
        });
    }

    /**
     * Every successful call replaces the adapter, so any earlier highlighted brand is dropped. A
     * failure or a code other than "200" leaves the current grid as it is.
     */
    public final void loadBankList() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.brandListUrl,
                new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String errorMsg) { }

                    @Override
                    public void onResponse(String result) {
                        BankListBean bankListBean = new Gson().fromJson(result, BankListBean.class);
                        // With the literal on the left, a null response code skips the update
                        // instead of throwing.
                        if ("200".equals(bankListBean.getResponseCode())) {
                            bankList = bankListBean.getResponseData();
                            adapter = new BrandFilterAdapter();
                            adapter.setBrands(bankList);
                            adapter.setBrandClickListener(new BrandFilterAdapter.OnBrandClickListener() {
                                @Override
                                public void onBrandClick(String brandId, int position) {
                                    // The qualified name is needed because the listener parameter
                                    // brandId shadows the field.
                                    RightPopupWindows.this.brandId = brandId;
                                    adapter.setSelectedPosition(position);
                                }
                            });
                            recycle_sign.setAdapter(adapter);
                            // Three columns, filled vertically.
                            recycle_sign.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                        }
                    }
                });
    }

    /**
     * 点击事件展开或收起
     */
    @OnClick(R.id.rel_click)
    public void goneclcik() {
        // From state 1 the grid is shown with the down arrow and the state becomes 2. From state 2
        // it is hidden with the up arrow and the state goes back to 1.
        if (expandState == 1) {
            im_click_gone.setImageResource(R.mipmap.choose_down);
            recycle_sign.setVisibility(View.VISIBLE);
            expandState = 2;
        } else {
            im_click_gone.setImageResource(R.mipmap.choose_up);
            recycle_sign.setVisibility(View.GONE);
            expandState = 1;
        }
    }

    // 重置
	@OnClick(R.id.btn_reset)
	public void resetclick() {
		// Clears both price fields and brandId, and reloads the brand list, which resets the
		// highlighted brand.
		et_long.setText("");
		et_short.setText("");
		brandId = null;
		loadBankList();
	}

	@OnClick(R.id.btn_sure)
	public void sureclick() {
		// et_long is the upper bound and et_short the lower: p2 goes out as startPriceSection and
		// p1 as endPriceSection. Both are trimmed and may be empty.
		String p1 = et_long.getText().toString().trim();
		String p2 = et_short.getText().toString().trim();
		Intent intent = new Intent(getContext(), PhoneActivity.class);
		intent.putExtra("brandId", brandId);
		intent.putExtra("startPriceSection", p2);
		intent.putExtra("endPriceSection",p1);
        // This dialog always sends "2" for sreecm.
        intent.putExtra("sreecm", "2");
        intent.putExtra("categoryOneId", categoryOneId);
        intent.putExtra("categoryTwoId", categoryTwoId);
        intent.putExtra("categoryThreeId", categoryThreeId);
        startActivity(intent);
        // Dismissing after startActivity means the panel is gone when the user returns.
        dismiss();
	}

}
