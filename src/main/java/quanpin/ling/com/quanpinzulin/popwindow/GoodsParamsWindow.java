/*
 * Bottom-anchored dialog that lists product parameters restored from shared preferences. initData
 * reads the JSON string saved under "chooseParams" and, when it is present, parses it into
 * chosenParams. It then hands that list to a ShopIntroParamsAdapter on a vertical RecyclerView.
 * The confirm button only dismisses the dialog.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapter.ShopIntroParamsAdapter;
import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ShopIntroParamsBean;
import quanpin.ling.com.quanpinzulin.utils.GsonUtil;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class GoodsParamsWindow extends BaseDialogFragment {

    @BindView(R.id.recycle_goods_params)
    public RecyclerView recycle_goods_params;
    @BindView(R.id.goods_params_confirm)
    public TextView goods_params_confirm;
    /**
     * Starts as an empty list, so the adapter still gets a non-null list when nothing was saved.
     */
    public List<ShopIntroParamsBean> chosenParams = new ArrayList<>();

    public static GoodsParamsWindow newInstance() {
        GoodsParamsWindow fragment = new GoodsParamsWindow();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_params_pop_window;
    }

    @Override
    public int getGravity() {
        // BOTTOM anchors the dialog to the lower edge of the window; height and width come
        // unchanged from BaseDialogFragment.
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @OnClick(R.id.goods_params_confirm)
    public void closeClick() {
        dismiss();
    }

    @Override
    public void initData() {
        //首先获取选中的参数,如果不为空那么设置选中状态
        String chooseParam = (String) SharedPreferencesUtils.getInstance().getValueByKey("chooseParams", "");
        // A null or empty string skips parsing and keeps the empty list.
        if (chooseParam != null && !chooseParam.isEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type, which erasure would
            // lose. This lets Gson build ShopIntroParamsBean items rather than generic maps.
            Type type = new TypeToken<ArrayList<ShopIntroParamsBean>>() {
            }.getType();
            chosenParams = GsonUtil.Companion.getGson().fromJson(chooseParam, type);
        }
        ShopIntroParamsAdapter adapter = new ShopIntroParamsAdapter(getContext());
        adapter.setParams(chosenParams);
        recycle_goods_params.setAdapter(adapter);
        recycle_goods_params.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initView() {

    }
}
