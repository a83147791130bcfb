/*
 * Shows a three-level goods category picker in one RecyclerView, driven by a single `MenuAdapter`
 * whose list and item-click listener are swapped at each level. `initData` attaches the adapter
 * and fetches the first-level categories. Tapping one records its name and fetches that category's
 * children from the server. Tapping a second-level item shows the nested third-level list it
 * already carries, with no new request. Tapping a third-level item posts a `GoodsClassifyEvent` on
 * the default EventBus with the three names and the third-level id, then closes the screen. The
 * level names double as progress state for the header rows.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.release;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.adapter2.MenuAdapter;
import app.base.BaseActivity;
import app.event.GoodsClassifyEvent;

import api.endpoints.ApiEndpoints;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.FirstTypeBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 业务端发布 选择分类
 */

public class ReleaseChooseTypeActivity extends BaseActivity {
    @BindView(R.id.choose_type_fresh)
    public SmartRefreshLayout choose_type_fresh;
    @BindView(R.id.lin_Lin_One)
    public LinearLayout lin_Lin_One;
    @BindView(R.id.recycle_choose_type)
    public RecyclerView recycle_choose_type;
    @BindView(R.id.tv_Third_Type_Line)
    public View tv_Third_Type_Line;
    @BindView(R.id.tv_Second_Type_Line)
    public View tv_Second_Type_Line;
    @BindView(R.id.tv_First_Type_Line)
    public View tv_First_Type_Line;
    @BindView(R.id.tv_Third_Type)
    public TextView tv_Third_Type;
    @BindView(R.id.tv_Second_Type)
    public TextView tv_Second_Type;
    @BindView(R.id.tv_First_Type)
    public TextView tv_First_Type;
    @BindView(R.id.lin_Lin_There)
    public LinearLayout lin_Lin_There;
    @BindView(R.id.lin_Lin_Two)
    public LinearLayout lin_Lin_Two;
    @BindView(R.id.im_Back)
    public ImageView im_Back;
    /**
     * One adapter instance serves all three levels. Each load replaces both its list and its click
     * listener, so a tap is always read against whatever list is currently shown.
     */
    public MenuAdapter typeAdapter;

    /**
     * Each name stays null until its level's item is tapped. The header handlers and the
     * `loadFirst`/`loadSecond` visibility checks test these names for emptiness.
     */
    public String firstLevelName;
    public String secondLevelName;
    public String thirdLevelName;

    public String firstLevelCategoryId;
    public String secondLevelCategoryId;
    /**
     * Set together with `thirdLevelName` when a third-level item is tapped, and forwarded as the
     * event's category id.
     */
    public String thirdLevelCategoryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_choose_type;
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The adapter must be set before `loadFirstLevelTypes` runs, because its callback reaches
        // the adapter through `getTypeAdapter`.
        typeAdapter = new MenuAdapter(getApplicationContext());
        recycle_choose_type.setAdapter(typeAdapter);
        recycle_choose_type.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        recycle_choose_type.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        loadFirstLevelTypes();
    }


    @Override
    public void initListener() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array means this screen asks for no runtime permissions.
        return new String[0];
    }


    @OnClick(R.id.im_Back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.lin_Lin_One)
    public void linOneClick() {
    }

    /**
     * Only warns, with a "choose a first-level category" toast, while no first-level item has been
     * tapped. Once one has, the tap does nothing.
     */
    @OnClick(R.id.lin_Lin_Two)
    public void linTwoClick() {
        if (TextUtils.isEmpty(firstLevelName)) {
            ToastUtils.getInstance().showToast("请选择一级分类");
        }
    }

    /**
     * The checks run in order: a missing first level is reported before a missing second level, so
     * only one toast shows per tap.
     */
    @OnClick(R.id.lin_Lin_There)
    public void linThreeClick() {
        if (TextUtils.isEmpty(firstLevelName)) {
            ToastUtils.getInstance().showToast("请选择一级分类");
        } else if (TextUtils.isEmpty(secondLevelName)) {
            ToastUtils.getInstance().showToast("请选择二级分类");
        }
    }

    /**
     * Issues a GET to the category list endpoint and parses the body with Gson into
     * `FirstTypeBean`. Only a `responseCode` of the string "200" changes the screen. Other codes
     * and `onFailure` leave the list as it was.
     */
    public void loadFirstLevelTypes() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.goodsCategoryListUrl,
                new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        Gson gson = new Gson();
                        FirstTypeBean firstTypeBean = gson.fromJson(result, FirstTypeBean.class);
                        if (firstTypeBean.getResponseCode().equals("200")) {
                            List<FirstTypeBean.ResponseDataBean> responseDataBeans = firstTypeBean.getResponseData();
                            // On the first load no first-level name exists yet, so the second
                            // header row is revealed here.
                            if (TextUtils.isEmpty(firstLevelName)) {
                                lin_Lin_Two.setVisibility(View.VISIBLE);
                            }
                            getTypeAdapter(ReleaseChooseTypeActivity.this).setCategories(responseDataBeans);
                            firstLevelCategoryId = responseDataBeans.get(0).getCategoryId();

                            // Installs the first-level listener. A tap at position p reads name
                            // and id from the adapter's current list at p, shows the name, reveals
                            // the second underline and requests that id's children.
                            getTypeAdapter(ReleaseChooseTypeActivity.this).setItemClickListener(new MenuAdapter.MenuItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    firstLevelName = getTypeAdapter(ReleaseChooseTypeActivity.this).getCategories().get(position).getCategoryName();
                                    tv_First_Type.setText(firstLevelName);
                                    String categoryId = getTypeAdapter(ReleaseChooseTypeActivity.this).getCategories().get(position).getCategoryId();

                                    tv_Second_Type_Line.setVisibility(View.VISIBLE);
                                    loadSecondLevelTypes(categoryId);
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });
    }

    /**
     * Builds the URL as the child endpoint plus "/" plus the id. For example, id "12" gives
     * `goodsCategoryChildUrl/12`. The same "200" string check gates the update as for the first
     * level.
     */
    public void loadSecondLevelTypes(String firstLevelId) {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.goodsCategoryChildUrl + "/" + firstLevelId,
                new OkHttpUtils.OkHttpCallback() {

                    @Override
                    public void onResponse(String result) {
                        Gson gson = new Gson();
                        FirstTypeBean firstTypeBean = gson.fromJson(result, FirstTypeBean.class);
                        if (firstTypeBean.getResponseCode().equals("200")) {
                            List<FirstTypeBean.ResponseDataBean> responseDataBeans = firstTypeBean.getResponseData();

                            // The third header row is revealed only if no second-level name has
                            // been picked yet.
                            if (TextUtils.isEmpty(secondLevelName)) {
                                lin_Lin_There.setVisibility(View.VISIBLE);
                            }
                            getTypeAdapter(ReleaseChooseTypeActivity.this).setCategories(responseDataBeans);
                            // This guard avoids reading element 0 when the first-level category
                            // has no children. The list is still replaced, so an empty result
                            // clears the view.
                            if (!responseDataBeans.isEmpty()) {
                                secondLevelCategoryId = responseDataBeans.get(0).getCategoryId();
                            }

                            // The third-level list comes from `getCategoryListDTOList` of the
                            // tapped second-level item, so the next level needs no network call.
                            getTypeAdapter(ReleaseChooseTypeActivity.this).setItemClickListener(new MenuAdapter.MenuItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    secondLevelName = getTypeAdapter(ReleaseChooseTypeActivity.this).getCategories().get(position).getCategoryName();
                                    tv_Second_Type.setText(secondLevelName);

                                    tv_Third_Type_Line.setVisibility(View.VISIBLE);
                                    List<FirstTypeBean.ResponseDataBean> categoryListDTOListBeans = getTypeAdapter(ReleaseChooseTypeActivity.this).getCategories().get(position).getCategoryListDTOList();
                                    showThirdLevelTypes(categoryListDTOListBeans);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });
    }

    /**
     * Swaps in the given third-level list and a listener that ends the picker. `typeAdapter` here
     * is the same instance that `getTypeAdapter` returns.
     */
    public void showThirdLevelTypes(List<FirstTypeBean.ResponseDataBean> thirdLevelList) {
        typeAdapter.setCategories(thirdLevelList);

        typeAdapter.setItemClickListener(new MenuAdapter.MenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                thirdLevelName = getTypeAdapter(ReleaseChooseTypeActivity.this).getCategories().get(position).getCategoryName();
                thirdLevelCategoryId = getTypeAdapter(ReleaseChooseTypeActivity.this).getCategories().get(position).getCategoryId();

                tv_Third_Type.setText(thirdLevelName);
                // 将选中的三级分类回传给发布页
                EventBus.getDefault().post(new GoodsClassifyEvent(0,firstLevelName,secondLevelName,thirdLevelName,thirdLevelCategoryId));

                // The event is posted before `finish`, so any subscriber receives the selection
                // while this screen is still closing.
                finish();
            }
        });
    }

    /**
     * A static accessor that returns the given activity's adapter. The callbacks above use it with
     * `ReleaseChooseTypeActivity.this` to reach the same shared instance.
     */
    public static MenuAdapter getTypeAdapter(ReleaseChooseTypeActivity activity) {
        return activity.typeAdapter;
    }

}
