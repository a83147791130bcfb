/*
 * Drives the return-goods screen of a lease order. It loads the order, the merchant address and
 * the shop's self-pickup setting, lets the user pick an express or self-pickup return, collects
 * photos and posts a give-back request. A camera or gallery pick reaches onActivityResult, where
 * the images are compressed and uploaded. The server paths are then appended to one of two grids,
 * chosen by isDamageMode, and each grid keeps a trailing "goodsPhotoAdd" marker while it is not
 * full. submitGiveBack strips those markers, joins the paths with commas and sends a
 * BackOrderBean; an overdue reply opens a payment sheet. EventBus is registered in getLayoutId and
 * unregistered in onDestroy, and three subscribers update the address, the payment state and the
 * button label.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.ExpressAdapter;
import app.adapter2.CommentIconAdapter;
import app.base.BaseActivity;
import app.base.LoadingDialog;
import app.bank.widget.AmountTextWatcher;
import app.event.AddressActionEvent;
import app.event.BackOrderEvent;
import app.event.OrderPayEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.yalantis.ucrop.UCrop;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.BackOrderBean;
import quanpin.ling.com.quanpinzulin.bean.BaseReqBean;
import quanpin.ling.com.quanpinzulin.bean.ExpressBean;
import quanpin.ling.com.quanpinzulin.bean.MessageEvent;
import quanpin.ling.com.quanpinzulin.bean.OverDueOrderBean;
import quanpin.ling.com.quanpinzulin.bean.RentOrderDetailBean;
import quanpin.ling.com.quanpinzulin.bean.ShopAddressBean;
import quanpin.ling.com.quanpinzulin.bean.ShopDetailInfoBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.popwindow.MailAddressActivity;
import quanpin.ling.com.quanpinzulin.popwindow.OrderPayActivity;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Implements the text-check listener so that et_remark's AmountTextWatcher can call back;
 * onTextChecked does nothing with the calls.
 */
public class BackOrderActivity extends BaseActivity implements AmountTextWatcher.TextCheckListener{
    @BindView(R.id.recycle_Company)
    RecyclerView recycle_Company;
    @BindView(R.id.im_back)
    ImageView im_back;
    @BindView(R.id.tv_Order_Num)
    TextView tv_Order_Num;
    @BindView(R.id.tv_delivery_time)
    TextView tv_delivery_time;
    @BindView(R.id.im_InSide)
    ImageView im_InSide;
    @BindView(R.id.im_OutSide)
    ImageView im_OutSide;
    @BindView(R.id.recycle_imgs_back)
    RecyclerView recycle_imgs_back;
    @BindView(R.id.recycle_imgs_damage)
    RecyclerView recycle_imgs_damage;
    @BindView(R.id.im_Left)
    ImageView im_Left;
    @BindView(R.id.im_Right)
    ImageView im_Right;
    @BindView(R.id.et_Express_Num)
    EditText et_Express_Num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.back_btn)
    TextView back_btn;
    @BindView(R.id.tv_Over_Day)
    TextView tv_Over_Day;
    @BindView(R.id.tv_Over_Price)
    TextView tv_Over_Price;
    @BindView(R.id.lin_Over_Day)
    LinearLayout lin_Over_Day;
    @BindView(R.id.lin_Over_Price)
    LinearLayout lin_Over_Price;
    @BindView(R.id.im_Left_Close)
    ImageView im_Left_Close;
    @BindView(R.id.im_Right_Close)
    ImageView im_Right_Close;
    @BindView(R.id.im_InSide_Close)
    ImageView im_InSide_Close;
    @BindView(R.id.im_OutSide_close)
    ImageView im_OutSide_close;
    @BindView(R.id.et_Express)
    TextView et_Express;
    @BindView(R.id.damage_photo_one)
    ImageView damage_photo_one;
    @BindView(R.id.damage_photo_tow)
    ImageView damage_photo_tow;
    @BindView(R.id.back_way_mail)
    TextView back_way_mail;
    @BindView(R.id.back_way_own)
    TextView back_way_own;
    @BindView(R.id.express_Num_layout)
    LinearLayout express_Num_layout;
    @BindView(R.id.back_business_address)
    TextView back_business_address;
    @BindView(R.id.back_business_userinfo)
    TextView back_business_userinfo;
    @BindView(R.id.back_business_right)
    ImageView back_business_right;
    @BindView(R.id.back_address_info_layout)
    ConstraintLayout back_address_info_layout;
    @BindView(R.id.back_address_layout)
    ConstraintLayout back_address_layout;
    @BindView(R.id.back_business_address_toast)
    TextView back_business_address_toast;
    @BindView(R.id.im_Back_Goods)
    LinearLayout im_Back_Goods;
    @BindView(R.id.damage_photo_one_close)
    ImageView damage_photo_one_close;
    @BindView(R.id.damage_photo_tow_close)
    ImageView damage_photo_tow_close;
    @BindView(R.id.im_Down_Choose)
    RelativeLayout im_Down_Choose;
    /**
     * Chooses the grid for the next upload: true sends uploaded paths to the damage grid, false to
     * the return grid. It is set on each tap that may open the chooser and read only when the
     * upload reply arrives, so it must not change in between.
     */
    private boolean isDamageMode = false;
    /**
     * Server paths from the latest upload reply, taken from UploadFileBean's response data.
     */
    private String[] uploadedPaths;

    /**
     * Picks still allowed in the return grid, recomputed as 4 minus the list size after each add
     * or delete; it caps the gallery selection, e.g. two photos held leaves 2.
     */
    private int maxBackPhotos = 4;
    /**
     * The same count for the damage grid, whose limit is 2; one photo held leaves 1.
     */
    private int maxDamagePhotos = 2;
    private CommentIconAdapter backPhotoAdapter;
    private ArrayList<String> backPhotoList = new ArrayList<>();   // 还货视频或图片
    private String selectedExpress;
    private CommentIconAdapter damagePhotoAdapter;
    private ArrayList<String> damagePhotoList = new ArrayList<>();   // 破损照片
    private String overduePrice, surplusLeaseTerm, createTime, orderState, merchantProvince, merchantMobile, selfPoint, merchantAddress;
    private String orderCommodityNumber;    //  订单号
    private ui.dialog.ConfirmDialog overdueDialog;
    private String expressName, deliveryNo; //  快递名称 | 快递编号
    private int giveBackType = 1;   //  1 快递还货 | 2 自提还货
    private String selfPointId = "1";    //  自提点ID (默认1)
    private String creatorType = "";   //  创建订单类型
    /**
     * Built in initListener; submitGiveBack and onActivityResult call show on it, so that hook
     * must have run before either is reached.
     */
    private LoadingDialog loadingDialog;
    /**
     * 1 while the express company list is hidden and 2 while it is shown; each tap on
     * im_Down_Choose flips it.
     */
    private int expressListState = 1;
    //  电子保价凭证
    private String insideVoucher = "";
    private String outsideVoucher = "";
    private String leftVoucher = "";
    private String rightVoucher = "";
    //  破损照片
    private String damagePhotoOne = "";
    private String damagePhotoTwo = "";
    //  待上传的压缩图片
    private ArrayList<File> pendingFiles = new ArrayList<>();
    /**
     * 获取页面布局文件id
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        // Registration happens when the layout id is requested, so a sticky MessageEvent posted
        // earlier is delivered at this point; onDestroy undoes it.
        EventBus.getDefault().register(this);
        return R.layout.activity_back_order;
    }
    @Override
    public String[] getRequiredPermissions() {
        // Names no permissions for the base class to request.
        return new String[0];
    }
    /**
     * 初始化控件在这里
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        // The order number keys both the detail request and the submitted bean, and the state
        // extra later decides whether the overdue rows are shown.
        orderCommodityNumber = intent.getStringExtra("orderCommodityNumber");
        orderState = intent.getStringExtra("state");
        loadOrderDetail(orderCommodityNumber);
        // The goodsId extra is passed in as loadShopSelfPoint's merchantId parameter; its reply
        // fills selfPoint for the self-pickup picker.
        loadShopSelfPoint(intent.getStringExtra("goodsId"));
        // Limits the remark field; its hint says the text may not exceed 35 characters. The
        // listener set next receives the watcher's checks.
        AmountTextWatcher watcher = new AmountTextWatcher(BackOrderActivity.this, et_remark, 103, 35, "不能超过35个字~");
        watcher.setListener(this);
        et_remark.addTextChangedListener(watcher);
        // Each call builds one grid seeded with only the add marker, so both grids start with no
        // photos and only the add entry.
        diffAdapter("back"); //  图片选择Adapter
        diffAdapter("damage");
    }
    /**
     * Builds one photo grid for the given kind: "back" for return photos (up to 4) or "damage" for
     * damage photos (up to 2). Any other string builds nothing. Each list ends in the
     * "goodsPhotoAdd" marker while it holds fewer entries than its limit, and tapping that marker
     * opens the chooser.
     */
    private void diffAdapter(String types){
        if(types.equals("back")){
            //  还货视频或图片
            backPhotoAdapter = new CommentIconAdapter(this);
            backPhotoList.add("goodsPhotoAdd");
            backPhotoAdapter.setPhotoPaths(backPhotoList);
            recycle_imgs_back.setLayoutManager(new GridLayoutManager(this, 4));
            recycle_imgs_back.setAdapter(backPhotoAdapter);
            // onPhotoClick is the delete path, with a confirmation before removal.
            // onPhotoDeleteClick, despite its name, opens the chooser when the marker is tapped.
            backPhotoAdapter.setListener(new CommentIconAdapter.PhotoListener() {
                @Override
                public void onPhotoClick(int position) {
                    ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "确定要删除图片吗?", "", BackOrderActivity.this, BackOrderActivity.this.getResources(), new Function1<Dialog, Unit>() {
                        @Override
                        public Unit invoke(Dialog dialogFragment) {
                            dialogFragment.dismiss();
                            // Removes the entry at the grid position and strips a trailing marker
                            // from the adapter's list, so that maxBackPhotos becomes 4 minus the
                            // size of that list. A new marker is appended to backPhotoList while
                            // it holds fewer than 4 entries, and the list is handed back to the
                            // adapter.
                            BackOrderActivity.this.backPhotoList.remove(position);
                            if (BackOrderActivity.this.backPhotoAdapter.getPhotoPaths().size()>0 && BackOrderActivity.this.backPhotoAdapter.getPhotoPaths().get(BackOrderActivity.this.backPhotoAdapter.getPhotoPaths().size() - 1).equals("goodsPhotoAdd")) {
                                BackOrderActivity.this.backPhotoAdapter.getPhotoPaths().remove(BackOrderActivity.this.backPhotoAdapter.getPhotoPaths().size()-1);
                            }
                            maxBackPhotos=4-backPhotoAdapter.getPhotoPaths().size();//重新获取可以选的个数
                            if (BackOrderActivity.this.backPhotoList.size() < 4) {
                                BackOrderActivity.this.backPhotoList.add("goodsPhotoAdd");
                            }
                            BackOrderActivity.this.backPhotoAdapter.setPhotoPaths(BackOrderActivity.this.backPhotoList);
                            return null;
                        }
                    }, new Function1<Dialog, Unit>() {
                        @Override
                        public Unit invoke(Dialog dialogFragment) {
                            dialogFragment.dismiss();
                            return null;
                        }
                    });
                }

                @Override
                public void onPhotoDeleteClick(int position) {
                    // Clearing the flag routes the upload to the return grid. A tap on a real
                    // photo does nothing here; only the marker, or a position that makes get
                    // throw, opens the chooser.
                    isDamageMode=false;
                    try {
                        if (BackOrderActivity.this.backPhotoAdapter.getPhotoPaths().get(position).equals("goodsPhotoAdd")) {
                            showPhotoSourceDialog();
                        }
                    } catch (Exception e) {
                        showPhotoSourceDialog();
                    }
                }
            });
        }
        if(types.equals("damage")){
            damagePhotoAdapter = new CommentIconAdapter(this);
            damagePhotoList.add("goodsPhotoAdd");
            damagePhotoAdapter.setPhotoPaths(damagePhotoList);
            recycle_imgs_damage.setLayoutManager(new GridLayoutManager(this,4));
            recycle_imgs_damage.setAdapter(damagePhotoAdapter);
            damagePhotoAdapter.setListener(new CommentIconAdapter.PhotoListener() {
                @Override
                public void onPhotoClick(int position) {
                    ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "确定要删除图片吗?", "", BackOrderActivity.this, BackOrderActivity.this.getResources(), new Function1<Dialog, Unit>() {
                        @Override
                        public Unit invoke(Dialog dialogFragment) {
                            dialogFragment.dismiss();
                            // Same removal steps as the return grid, with a limit of 2 for both
                            // the remaining count and the marker.
                            BackOrderActivity.this.damagePhotoList.remove(position);
                            if (BackOrderActivity.this.damagePhotoAdapter.getPhotoPaths().size()>0 && BackOrderActivity.this.damagePhotoAdapter.getPhotoPaths().get(BackOrderActivity.this.damagePhotoAdapter.getPhotoPaths().size() - 1).equals("goodsPhotoAdd")) {
                                BackOrderActivity.this.damagePhotoAdapter.getPhotoPaths().remove(BackOrderActivity.this.damagePhotoAdapter.getPhotoPaths().size()-1);
                            }
                            maxDamagePhotos=2-damagePhotoAdapter.getPhotoPaths().size();//重新获取可以选的个数
                            if (BackOrderActivity.this.damagePhotoList.size() < 2) {
                                BackOrderActivity.this.damagePhotoList.add("goodsPhotoAdd");
                            }
                            BackOrderActivity.this.damagePhotoAdapter.setPhotoPaths(BackOrderActivity.this.damagePhotoList);
                            return null;
                        }
                    }, new Function1<Dialog, Unit>() {
                        @Override
                        public Unit invoke(Dialog dialogFragment) {
                            dialogFragment.dismiss();
                            return null;
                        }
                    });
                }

                @Override
                public void onPhotoDeleteClick(int position) {
                    // Setting the flag routes the upload to the damage grid; otherwise this
                    // handler works like the return grid's.
                    isDamageMode=true;
                    try {
                        if (BackOrderActivity.this.damagePhotoAdapter.getPhotoPaths().get(position).equals("goodsPhotoAdd")) {
                            showPhotoSourceDialog();
                        }
                    } catch (Exception e) {
                        showPhotoSourceDialog();
                    }
                }
            });
        }
    }
    //派送方式
    @OnClick(R.id.back_way_mail) void wayMailClick(){
        // Express return: shows the tracking-number row and highlights the mail tab. It also
        // resets selfPointId to "1", so the submitted selfPoint is the default, and shows the
        // merchant details from loadShopAddress again.
        express_Num_layout.setVisibility(View.VISIBLE);
        giveBackType=1; //  派送方式 => 快递还货
        back_way_own.setBackgroundResource(0);
        back_way_own.setTextColor(Color.parseColor("#000000"));
        back_way_mail.setTextColor(Color.parseColor("#ffffff"));
        back_way_mail.setBackgroundResource(R.mipmap.icon_payinfo_pickown);
        back_business_address_toast.setText("商家收货地址");
        selfPointId="1";
        back_business_userinfo.setText(merchantProvince+" "+merchantMobile);
        back_business_address.setText(merchantAddress);
    }
    /**
     * Self-pickup return. Only orders whose creatorType is "2" offer a choice of pickup point;
     * other orders keep the merchant address, with both ids reset to "1". creatorType is filled by
     * loadOrderDetail, so until that reply arrives it is empty and the merchant branch is taken.
     */
    @OnClick(R.id.back_way_own) void wayOwnClick(){
        giveBackType=2;
        express_Num_layout.setVisibility(View.GONE);
        back_way_mail.setBackgroundResource(0);
        back_way_own.setBackgroundResource(R.mipmap.icon_payinfo_pickown);
        back_way_own.setTextColor(Color.parseColor("#ffffff"));
        back_way_mail.setTextColor(Color.parseColor("#000000"));
        back_business_address_toast.setText("归还地址");
        if (creatorType.equals("2")) {
            // No point has been chosen yet, so placeholders are shown and the picker opens. The
            // picker callback only updates the two labels; receiverName and the ids change only in
            // pickExpressWay, so until an AddressActionEvent arrives they keep their previous
            // values.
            if (receiverName.isEmpty()) {
                back_business_userinfo.setText("商户信息");
                back_business_address.setText("——");
                //  选择自提点
                SharedPreferencesUtils.getInstance().putData("selfIds",selfPoint);
                MailAddressActivity pickExpress = MailAddressActivity.newInstance();
                pickExpress.show(getSupportFragmentManager(), "mail");
                pickExpress.setAddressCallback(new MailAddressActivity.AddressSelectListener() {
                    @Override
                    public void onAddressSelected(String addr, String name, String phone) {
                        back_business_userinfo.setText(name + " " + phone);
                        back_business_address.setText(addr);
                    }
                });
            }else {
                // A point picked earlier is shown again without reopening the picker, and its id
                // becomes the submitted selfPoint.
                back_business_userinfo.setText(receiverName + " " + receiverPhone);
                back_business_address.setText(receiverAddress);
                selfPointId = selectedAddressId;
            }
        }else {
            selfPointId="1";
            selectedAddressId="1";
            back_business_userinfo.setText(merchantProvince+" "+merchantMobile);
            back_business_address.setText(merchantAddress);
        }
    }
    /**
     * Last pickup point delivered by an AddressActionEvent; an empty receiverName means none has
     * been chosen, which wayOwnClick checks.
     */
    private String receiverName = "";
    private String receiverPhone = "";
    private String receiverAddress = "";
    private String selectedAddressId = "";
    /**
     * Fills the address panel and both ids from the event's address, without checking
     * giveBackType. With the default thread mode it runs on the posting thread.
     */
    @Subscribe
    public void pickExpressWay(AddressActionEvent event){
        receiverName = event.getAddress().getReceiverName();
        receiverPhone = event.getAddress().getReceiverPhone();
        receiverAddress = event.getAddress().getDetailedAddress();
        back_business_userinfo.setText(receiverName + " " + receiverPhone);
        back_business_address.setText(receiverAddress);
        selfPointId = selectedAddressId = event.getAddress().getId();
    }
    //  物流公司（快递公司）
    private void loadExpressCompanies() {
        // Requests companies with expressStatus=1 each time the dropdown opens and builds a new
        // adapter from them. A failure or a non-200 code leaves the list as it was.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.expressListUrl + "?expressStatus=1", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
            }
            @Override
            public void onResponse(String data) {
                ExpressBean expressBean = new Gson().fromJson(data, ExpressBean.class);
                if (expressBean.getResponseCode().equals("200")) {
                    List<ExpressBean.ResponseDataBean> expresses = expressBean.getResponseData();
                    ExpressAdapter adapter = new ExpressAdapter(getApplicationContext());
                    adapter.setExpresses(expresses);
                    recycle_Company.setAdapter(adapter);
                    recycle_Company.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    adapter.setListener(new ExpressAdapter.OnExpressClickListener() {
                        @Override
                        public void onExpressClick(int position) {
                            // Copies the chosen company name into et_Express, which submitGiveBack
                            // reads back as expressName, and hides the list.
                            selectedExpress = expresses.get(position).getExpressName();
                            et_Express.setText(selectedExpress);
                            recycle_Company.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }
    /**
     * 初始化数据在这里什么数据源，网络请求方式，
     */
    @Override
    public void initData() {
    }
    //  Event Bus
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventEvent(MessageEvent event) {
        // Message "0" reads the express fields and builds a bean only when the name, the number
        // and all four voucher strings are non-empty. The vouchers are joined in inside, outside,
        // left, right order. Any other message shows a payment-cancelled toast.
        if (event.getMessage().equals("0")) {
            deliveryNo = et_Express_Num.getText().toString().trim();
            expressName = et_Express.getText().toString().trim();
            if (!ObjectUtil.isEmpty(expressName) && !ObjectUtil.isEmpty(deliveryNo) && !ObjectUtil.isEmpty(insideVoucher) && !ObjectUtil.isEmpty(outsideVoucher)
                    && !ObjectUtil.isEmpty(leftVoucher) && !ObjectUtil.isEmpty(rightVoucher)
            ) {
                String givebackVouchers = insideVoucher+","+outsideVoucher+","+leftVoucher+","+rightVoucher;
                BackOrderBean backOrderBean = new BackOrderBean();
                backOrderBean.setOrderCommodityNumber(orderCommodityNumber);
                backOrderBean.setDeliveryNo(deliveryNo);  //  物流快递编号
                backOrderBean.setExpressName(expressName);
                backOrderBean.setGiveBackVouchers(givebackVouchers);
            }
        } else {
            ToastUtils.getInstance().showToast("取消支付");
        }
    }
    /*
    *   提交还货
    */
    private void submitGiveBack() {
        // Validates by return way: self-pickup needs a selectedAddressId, while express needs both
        // the company name and the tracking number. Each failure shows a toast and returns before
        // any list is changed.
        deliveryNo = et_Express_Num.getText().toString().trim();
        expressName = et_Express.getText().toString().trim();
        if (giveBackType == 2) {
            if (ObjectUtil.isEmpty(selectedAddressId)) {
                ToastUtils.getInstance().showToast("选择自提点");
                return;
            }
        } else {
            if (ObjectUtil.isEmpty(expressName)) {
                ToastUtils.getInstance().showToast("快递名称不能为空");
                return;
            } else if (ObjectUtil.isEmpty(deliveryNo)) {
                ToastUtils.getInstance().showToast("快递编号不能为空");
                return;
            }
        }
        String A = "DDDD:::"+ backPhotoAdapter.getPhotoPaths().size();
        String AB = "DDDD:mDamageAdapter:"+ damagePhotoAdapter.getPhotoPaths().size();
        //  还货视频或图片
        StringBuffer sBuffer = new StringBuffer();
        // Drops the trailing add marker from the adapter's list so that it is not sent, then joins
        // the rest with commas. For example, [a, b, add] gives "a,b", and a grid holding only the
        // marker gives an empty string.
        if ( backPhotoAdapter.getPhotoPaths().size() >= 1) {
            String Item = backPhotoAdapter.getPhotoPaths().get( backPhotoAdapter.getPhotoPaths().size() - 1);
            if( backPhotoAdapter.getPhotoPaths().size() <=4 && Item.equals("goodsPhotoAdd")) {
                backPhotoAdapter.getPhotoPaths().remove(backPhotoAdapter.getPhotoPaths().size() - 1);
            }
        }
        for (String s1 : backPhotoAdapter.getPhotoPaths()) {
            sBuffer.append(s1);
            if (backPhotoAdapter.getPhotoPaths().indexOf(s1) == backPhotoAdapter.getPhotoPaths().size() - 1) {
            } else {
                sBuffer.append(",");
            }
        }
        String giveBackVouchers = sBuffer.toString();
        String giveBackRemark = et_remark.getText().toString();
        //  破损照片
        StringBuffer damageBuffer = new StringBuffer();
        // Same for damage photos with a limit of 2: [x, add] gives "x". An empty result leaves
        // destroyVouchers unset on the bean.
        if (damagePhotoAdapter.getPhotoPaths().size() >= 1) {
            String Item1 = damagePhotoAdapter.getPhotoPaths().get(damagePhotoAdapter.getPhotoPaths().size() - 1);
            if(damagePhotoAdapter.getPhotoPaths().size()<=2 && Item1.equals("goodsPhotoAdd")) {
                damagePhotoAdapter.getPhotoPaths().remove(damagePhotoAdapter.getPhotoPaths().size() - 1);
            }
        }
        for (String s2: damagePhotoAdapter.getPhotoPaths()) {
            damageBuffer.append(s2);
            if (damagePhotoAdapter.getPhotoPaths().indexOf(s2) == damagePhotoAdapter.getPhotoPaths().size() - 1) {
            } else {
                damageBuffer.append(",");
            }
        }
        String destroyVouchers = damageBuffer.toString();
        BackOrderBean backOrderBean = new BackOrderBean();
        backOrderBean.setOrderCommodityNumber(orderCommodityNumber);
        // Self-pickup requests carry no express fields; express requests still carry selfPoint,
        // which wayMailClick resets to 1.
        if (giveBackType != 2) {
            backOrderBean.setDeliveryNo(deliveryNo);  //  物流快递编号
            backOrderBean.setExpressName(expressName);
        }
        backOrderBean.setGiveBackVouchers(giveBackVouchers); //  还货视频或图片
        if(!destroyVouchers.isEmpty() ) backOrderBean.setDestroyVouchers(destroyVouchers);   // 损坏照片
        backOrderBean.setGiveBackRemark(giveBackRemark); //  还货备注
        backOrderBean.setGiveBackType(giveBackType);    //  还货方式 | 1 快递还货 2 自提还货
        // selfPointId is "1" by default or an address id from an AddressActionEvent;
        // Long.parseLong throws NumberFormatException for a non-numeric id.
        backOrderBean.setSelfPoint(Long.parseLong(selfPointId));    //  自提点

        // The loading dialog covers the request and is dismissed on a network failure and on every
        // reply.
        loadingDialog.show();
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.addGiveBackOrderUrl, com.alibaba.fastjson.JSON.toJSONString(backOrderBean), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(String data) {
                // Code 200 posts BackOrderEvent(1) and closes the screen. 400326 opens the overdue
                // dialog. Any other code shows the server's message.
                BaseReqBean baseReqBean = new Gson().fromJson(data, BaseReqBean.class);
                loadingDialog.dismiss();
                if (baseReqBean.getResponseCode().equals("200")) {
                    EventBus.getDefault().post(new BackOrderEvent(1));
                    finish();
                } else if (baseReqBean.getResponseCode().equals("400326")) {
                    // Saves the rejected request as JSON under "returnCommitGiveBackOrder" before
                    // the overdue dialog is built.
                    SharedPreferencesUtils.getInstance().putData("returnCommitGiveBackOrder",com.alibaba.fastjson.JSON.toJSONString(backOrderBean));
                    overdueDialog = new ui.dialog.ConfirmDialog(BackOrderActivity.this);
                    overdueDialog.build();
                    overdueDialog.setTitle("超期提醒");
                    overdueDialog.setMessage("该笔订单已超期，请尽快支付，以免产生更多的超期金。");
                    overdueDialog.setPositiveButton("去支付", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The same reply is parsed again as OverDueOrderBean only when the pay
                            // button is tapped. Its overdue code and price are stored in shared
                            // preferences, with orderType "4", before the payment sheet is shown.
                            OverDueOrderBean overDueOrderBean = new Gson().fromJson(data, OverDueOrderBean.class);
                            OverDueOrderBean.ResponseDataBean responseDataBean = overDueOrderBean.getResponseData();
                            String orderCode = responseDataBean.getOverdueOrderCode();
                            String orderActualPrice = responseDataBean.getOverduePrice();
                            SharedPreferencesUtils.getInstance().putData("orderActualPrice", orderActualPrice);
                            SharedPreferencesUtils.getInstance().putData("orderCode", orderCode);
                            SharedPreferencesUtils.getInstance().putData("orderType", "4");
                            OrderPayActivity orderPayActivity = new OrderPayActivity();
                            orderPayActivity.newInstance().show(BackOrderActivity.this.getSupportFragmentManager().beginTransaction(), "pay");
                        }
                    });
                    overdueDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    overdueDialog.show();
                } else {
                    ToastUtils.getInstance().showToast(baseReqBean.getResponseMessage());
                }
            }
        });
    }
    /**
     * Appends uploaded paths to the return grid. The last entry is dropped first when it is the
     * marker, then the count and marker are rebuilt, e.g. [a, add] plus [b, c] gives [a, b,
     * c] with 1 pick left, then [a, b, c, add]; reaching 4 leaves no marker and 0 picks.
     */
    private void addBackPhotos(String[] path) {
        if (backPhotoAdapter.getPhotoPaths().size() > 0 && backPhotoAdapter.getPhotoPaths().get(backPhotoAdapter.getPhotoPaths().size() - 1).equals("goodsPhotoAdd")) {
            //移除最后一个添加图标
            backPhotoAdapter.getPhotoPaths().remove(backPhotoAdapter.getPhotoPaths().size() - 1);
        }
        //  新生成图片加入原数组
        backPhotoList = backPhotoAdapter.getPhotoPaths();
        backPhotoList.addAll(Arrays.asList(path)); //数组添加到 List
        maxBackPhotos=4-backPhotoList.size();//重新获取可以选的个数
        if(backPhotoList.size()<4){
            backPhotoList.add("goodsPhotoAdd");
        }

        backPhotoAdapter.setPhotoPaths(backPhotoList);
    }
    /**
     * Same flow as addBackPhotos for the damage grid with a limit of 2. For example, [add] plus
     * [x] gives [x] with 1 pick left, then [x, add]. Adding y then gives [x, y] with 0 picks left
     * and no marker.
     */
    private void addDamagePhotos(String[] path) {
        if (damagePhotoAdapter.getPhotoPaths().size() > 0 && damagePhotoAdapter.getPhotoPaths().get(damagePhotoAdapter.getPhotoPaths().size() - 1).equals("goodsPhotoAdd")) {
            //移除最后一个添加图标
            damagePhotoAdapter.getPhotoPaths().remove(damagePhotoAdapter.getPhotoPaths().size() - 1);
        }
        damagePhotoList = damagePhotoAdapter.getPhotoPaths();
        damagePhotoList.addAll(Arrays.asList(path)); //数组添加到 List
        maxDamagePhotos=2-damagePhotoList.size();//重新获取可以选的个数
        if(damagePhotoList.size()<2){
            damagePhotoList.add("goodsPhotoAdd");
        }
        damagePhotoAdapter.setPhotoPaths(damagePhotoList);
    }
    private void loadOrderDetail(String goodNum){
        // Loads the lease order. The reply sets the order number and creation time labels and
        // creatorType, and starts loadShopAddress with the merchant code. A failure is ignored.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderDetailUrl+"/"+goodNum, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) { }
            @Override
            public void onResponse(String data) {
                RentOrderDetailBean rentOrderDetailBean = new Gson().fromJson(data, RentOrderDetailBean.class);
                if (rentOrderDetailBean.getResponseCode().equals("200")) {
                    RentOrderDetailBean.ResponseDataBean dataBean = rentOrderDetailBean.getData();
                    RentOrderDetailBean.ResponseDataBean.OrderBaseDTOBean orderBaseDTOBean =  dataBean.getOrderTrade();
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseBaseDTOBean orderLeaseBaseDTOBean = dataBean.getOrderTradeDetail();
                    overduePrice = orderLeaseBaseDTOBean.getOverduePrice();
                    surplusLeaseTerm = orderLeaseBaseDTOBean.getSurplusLeaseTerm();    //  超期天数
                    createTime = orderBaseDTOBean.getCreateTime();  //  订单创建时间
                    tv_Order_Num.setText(goodNum);
                    creatorType = dataBean.getCreaterorType();  //  创建订单类型
                    String merchantCode = orderLeaseBaseDTOBean.getMerchantCode();
                    loadShopAddress(merchantCode);
                    tv_delivery_time.setText(createTime);
                    // State "1" hides the overdue rows. Any other state shows the absolute overdue
                    // days and the overdue price as sent; for example, a surplusLeaseTerm of "-3"
                    // shows 3.
                    if(orderState.equals("1")) {
                        lin_Over_Price.setVisibility(View.GONE);
                        lin_Over_Day.setVisibility(View.GONE);
                    }else {
                        lin_Over_Price.setVisibility(View.VISIBLE);
                        lin_Over_Day.setVisibility(View.VISIBLE);

                        int iAbs =  Math.abs(Integer.parseInt(surplusLeaseTerm));   //  超期天数
                        tv_Over_Day.setText(""+iAbs);
                        tv_Over_Price.setText(overduePrice);
                    }
                } else {
                    ToastUtils.getInstance().showToast(rentOrderDetailBean.getResponseMessage());
                }
            }
        });
    }
    /**
     * Shows the source chooser, and the chosen label decides the route. The camera opens
     * PictureSelector for one image with cropping off and compression on, returning under request
     * code 909. The gallery opens a multi-pick capped at the remaining picks of the grid chosen by
     * isDamageMode.
     */
    private void showPhotoSourceDialog() {
        File file = new File(Environment.getExternalStorageDirectory().getPath(),
                System.currentTimeMillis() + ".jpg");
        HeadMoreActivity selectHeadImg = new HeadMoreActivity().newInstance();
        selectHeadImg.show(getSupportFragmentManager().beginTransaction(), "head");
        selectHeadImg.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String position) {
                if (position.equals("相机")) {
                    PictureSelector.create(BackOrderActivity.this)
                            .openCamera(PictureMimeType.ofImage())      // 图片
                            .enableCrop(false)                           // 是否裁剪
                            .withAspectRatio(1, 1)                      // 裁剪比例
                            .freeStyleCropEnabled(true)                 //  裁剪框是否可拖拽
                            .compress(true)
                            .forResult(909);
                }
                if (position.equals("相册")) {
                    // For example, a return grid holding [a, add] has maxBackPhotos 3, so at most
                    // 3 images may be picked.
                    int maxPickSize=isDamageMode?  maxDamagePhotos :maxBackPhotos;
                    PhotoPickConfig.Builder phototBuilder = new PhotoPickConfig.Builder(BackOrderActivity.this)
                            .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)//选择模式
                            .maxPickSize(maxPickSize)//最多选择数量
                            .showCamera(false)//是否显示相机
                            .setOriginalPicture(true);//是否支持原图
                    phototBuilder.build();
                }
            }
        });
    }
    //  损坏照片
    @OnClick(R.id.damage_photo_one_close) void damagePhotoOneCloseClick(){
        // Clears damage slot one after confirmation: the placeholder icon comes back, the close
        // button is hidden and damagePhotoOne is emptied, which lets a tap on the slot open the
        // chooser again.
        ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "确定要删除图片吗?",
                "", this, getResources(), new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        damage_photo_one.setImageResource(R.mipmap.icon_damage_photo);
                        damage_photo_one_close.setVisibility(View.GONE);
                        damagePhotoOne = "";
                        dialogFragment.dismiss();
                        return null;
                    }
                }, new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        dialogFragment.dismiss();
                        return null;
                    }
                });
    }
    @OnClick(R.id.damage_photo_tow_close) void damagePhotoTowCloseClick(){
        // Same for slot two, restoring the add-style placeholder instead.
        ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "确定要删除图片吗?",
                "", this, getResources(), new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        damage_photo_tow.setImageResource(R.mipmap.icon_damage_photo_add);
                        damage_photo_tow_close.setVisibility(View.GONE);
                        damagePhotoTwo = "";
                        dialogFragment.dismiss();
                        return null;
                    }
                }, new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        dialogFragment.dismiss();
                        return null;
                    }
                });
    }
    //  电子保价凭证（收货快递单据）
    @OnClick(R.id.im_InSide_Close) void inSideCloseClick(){
        // Voucher slots work like the damage slots: an empty voucher string marks a free slot, and
        // each close button resets its icon and string. All four strings must be non-empty for
        // eventEvent to build its bean.
        ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "确定要删除图片吗?",
                "", this, getResources(), new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        im_InSide.setImageResource(R.mipmap.check_right);
                        im_InSide_Close.setVisibility(View.GONE);
                        insideVoucher = "";
                        dialogFragment.dismiss();
                        return null;
                    }
                }, new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        dialogFragment.dismiss();
                        return null;
                    }
                });
    }
    @OnClick(R.id.im_OutSide_close) void outSideCloseClick(){
        // Clears the outside voucher slot in the same way.
        ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "确定要删除图片吗?",
                "", this, getResources(), new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        im_OutSide.setImageResource(R.mipmap.check_back);
                        im_OutSide_close.setVisibility(View.GONE);
                        outsideVoucher = "";
                        dialogFragment.dismiss();
                        return null;
                    }
                }, new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        dialogFragment.dismiss();
                        return null;
                    }
                });
    }
    @OnClick(R.id.im_Left_Close) void im_LeftCloseClick(){
        ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "确定要删除图片吗?",
                "", this, getResources(), new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        im_Left.setImageResource(R.mipmap.check_left);
                        im_Left_Close.setVisibility(View.GONE);
                        leftVoucher = "";
                        dialogFragment.dismiss();
                        return null;
                    }
                }, new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        dialogFragment.dismiss();
                        return null;
                    }
                });
    }
    @OnClick(R.id.im_Right_Close) void im_RightCloseClick(){
        ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "确定要删除图片吗?",
                "", this, getResources(), new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        im_Right.setImageResource(R.mipmap.check_forword);
                        im_Right_Close.setVisibility(View.GONE);
                        rightVoucher = "";
                        dialogFragment.dismiss();
                        return null;
                    }
                }, new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialogFragment) {
                        dialogFragment.dismiss();
                        return null;
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in getLayoutId.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    @OnClick(R.id.back_address_info_layout)
    void addressInfoClick(){
        // Tapping the address panel opens the pickup-point picker only for a self-pickup return on
        // an order whose creatorType is not "1". Express returns show the merchant address, and
        // the tap does nothing.
        if( creatorType.equals("1") || giveBackType == 1 ) {
            // 快递方式还货 => 商户地址
        } else {
            //  选择自提点
            SharedPreferencesUtils.getInstance().putData("selfIds",selfPoint);
            MailAddressActivity pickExpress = MailAddressActivity.newInstance();
            pickExpress.show(getSupportFragmentManager(), "mail");
            pickExpress.setAddressCallback(new MailAddressActivity.AddressSelectListener() {
                @Override
                public void onAddressSelected(String addr, String name, String phone) {
                    back_business_userinfo.setText(name + " " + phone);
                    back_business_address.setText(addr);
                }
            });
        }
    }
    private void loadShopSelfPoint(String merchantId){
        // The request path ends with the merchantId parameter, which initView fills from the
        // goodsId extra. Only a 200 reply sets selfPoint, and failures are ignored.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getUserGoodsFind()+"/"+merchantId, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) { }
            @Override
            public void onResponse(String data) {
                ShopDetailInfoBean shopDetailInfoBean = new Gson().fromJson(data, ShopDetailInfoBean.class);
                if (shopDetailInfoBean.getResponseCode().equals("200")) {
                    selfPoint = shopDetailInfoBean.getResponseData().getSelfPoint();
                }
            }
        });
    }
    private void loadShopAddress(String merchantCode){
        // Fills the merchant fields that wayMailClick and wayOwnClick show, shows them at once and
        // hides the arrow icon; a failure or non-200 reply changes nothing.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantAddressUrl+"/"+merchantCode, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) { }
            @Override
            public void onResponse(String data) {
                ShopAddressBean shopAddressBean = new Gson().fromJson(data, ShopAddressBean.class);
                if (shopAddressBean.getResponseCode().equals("200")) {
                    merchantProvince = shopAddressBean.getResponseData().getMerchantProvinceName();
                    merchantMobile = shopAddressBean.getResponseData().getMerchantMobile();
                    merchantAddress = shopAddressBean.getResponseData().getMerchantAddress();
                    back_business_right.setVisibility(View.GONE);
                    back_business_userinfo.setText(merchantProvince+" "+merchantMobile);
                    back_business_address.setText(merchantAddress);
                }
            }
        });
    }
    @OnClick({R.id.im_back, R.id.damage_photo_one, R.id.damage_photo_tow, R.id.im_Left, R.id.im_Right,
            R.id.im_Back_Goods, R.id.im_Down_Choose, R.id.im_OutSide, R.id.im_InSide})
    void viewClick(View view) {
        // One handler covers the back button, the six image slots, the submit button and the
        // express dropdown.
        switch (view.getId()) {
            case R.id.im_back:
                // Back asks for confirmation before finishing; the cancel choice only dismisses
                // the dialog.
                ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "确定要取消归还吗?",
                        "", this, getResources(), new Function1<Dialog, Unit>() {
                            @Override
                            public Unit invoke(Dialog dialogFragment) {
                                finish();
                                dialogFragment.dismiss();
                                return null;
                            }
                        }, new Function1<Dialog, Unit>() {
                            @Override
                            public Unit invoke(Dialog dialogFragment) {
                                dialogFragment.dismiss();
                                return null;
                            }
                        });
                break;
            case R.id.damage_photo_one:
                // Each image slot opens the chooser only while empty; a filled slot must be
                // cleared with its close button first. Like the grids, a slot sets which list
                // the upload goes to.
                isDamageMode = true;
                if (damagePhotoOne.isEmpty()) {
                    showPhotoSourceDialog();    //  添加图片
                }
                break;
            case R.id.damage_photo_tow:
                isDamageMode = true;
                if (damagePhotoTwo.isEmpty()) {
                    showPhotoSourceDialog(); //  添加图片
                }
                break;
            case R.id.im_Left:
                //  凭证
                isDamageMode = false;
                if (leftVoucher.isEmpty()){
                    showPhotoSourceDialog();    //  选择图片
                }
                break;
            case R.id.im_Right:
                //  凭证
                isDamageMode = false;
                if (rightVoucher.isEmpty()){
                    showPhotoSourceDialog();    //  选择图片
                }
                break;
            case R.id.im_Back_Goods:
                submitGiveBack();
                break;
            case R.id.im_Down_Choose:
                // Toggles the express list, and each opening fetches the companies again.
                if (expressListState == 1) {
                    expressListState = 2;
                    recycle_Company.setVisibility(View.VISIBLE);
                    loadExpressCompanies();
                } else {
                    recycle_Company.setVisibility(View.GONE);
                    expressListState = 1;
                }
                break;
            case R.id.im_OutSide:
                //  凭证
                isDamageMode = false;
                if (outsideVoucher.isEmpty()){
                    showPhotoSourceDialog();    //  选择图片
                }
                break;
            case R.id.im_InSide:
                //  凭证
                isDamageMode = false;
                if (insideVoucher.isEmpty()){
                    showPhotoSourceDialog();    //  选择图片
                }
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning without data skips the upload entirely.
        if (data == null) return;
        File file = null;
        pendingFiles.clear();
        // 909 is the camera request from showPhotoSourceDialog. The first result's path is taken
        // from the crop output, else the compressed output, else the original file. The image is
        // then recompressed to PNG at quality 60, within a quarter of the screen size; for
        // example, a 1080 by 1920 screen gives at most 270 by 480.
        if (requestCode == 909) {
            loadingDialog.show();
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path = "";
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                if (media.isCut()) {
                    path = media.getCutPath();
                } else if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
            }
            try {
                File actualImageFile = new File(path);
                id.zelory.compressor.Compressor compressor = new id.zelory.compressor.Compressor(this);
                compressor.setMaxHeight(Utils.getScreenHeight(this) / 4);
                compressor.setMaxWidth(Utils.getScreenWidth(this) / 4);
                compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                compressor.setQuality(60);
                File compressedImage = compressor.compressToFile(actualImageFile);
                pendingFiles.add(compressedImage);
            } catch (IOException e) {
                e.printStackTrace();
                loadingDialog.dismiss();
                ToastUtils.getInstance().showToast("上传失败");
            }
        } else if (requestCode == 10507) {
            loadingDialog.show();
            ArrayList<String> paths = data.getStringArrayListExtra("extra_string_array_list");
            for (String path: paths) {
                try {
                    File actualImageFile = new File(path);
                    id.zelory.compressor.Compressor compressor = new id.zelory.compressor.Compressor(this);
                    compressor.setMaxHeight(Utils.getScreenHeight(this) / 4);
                    compressor.setMaxWidth(Utils.getScreenWidth(this) / 4);
                    compressor.setQuality(60);
                    compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                    File compressedImage = compressor.compressToFile(actualImageFile);
                    pendingFiles.add(compressedImage);
                } catch (IOException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    ToastUtils.getInstance().showToast("上传失败");
                }
            }
        } else if (requestCode == 69) {
            if (data == null) {
                return;
            }
            String path = UCrop.getOutput(data).getPath();
            file = new File(path);
        }
        // The whole pendingFiles list is uploaded in one request; it is cleared before each pick,
        // so after a failure those files are not sent again.
        OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, pendingFiles, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) { loadingDialog.dismiss();
                System.out.print("fail");  }
            @Override
            public void onResponse(String data) {
                UploadFileBean uploadFileBean = new Gson().fromJson(data, UploadFileBean.class);
                uploadedPaths = uploadFileBean.getResponseData();
                loadingDialog.dismiss();
                if(uploadFileBean.getResponseCode().equals("200")){
                    uploadedPaths = uploadFileBean.getResponseData();
                    if (isDamageMode) {
                        addDamagePhotos(uploadedPaths);  // 多张追加
                    } else {
                        addBackPhotos(uploadedPaths);
                    }
                    pendingFiles.clear();
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onTextChecked(Editable s) {    }
    @Override
    public void initListener() {
        // Builds the loading dialog that submitGiveBack and onActivityResult show.
        loadingDialog = new LoadingDialog(this);
    }
    // 支付回调
    @Subscribe
    public void orderPayEvent(OrderPayEvent event){
        // Payment status 3 relabels the submit button; nothing else on the screen changes.
        if(event.getStatus() == 3){
            back_btn.setText("确认归还");
        }
    }
}
