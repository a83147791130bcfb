/*
 * Shows the screen reached after a completed trade, offering two buttons: one posts an
 * AppExitEvent, calls ExitAllActivityUtil and opens HomeActivity, the other opens
 * WaitDeliverGoodsDetailActivity for the order whose code came in the launching Intent, then
 * finishes this screen. orderCode is read in initView and used only by the detail tap.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import app.event.AppExitEvent;

import app.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;

public class SuccessfulTradeActivity extends BaseActivity {

  /**
   * Null when the launching Intent has no "orderCode" extra; it is then passed on to the detail
   * screen as null.
   */
  public String orderCode;
  @BindView(R.id.btn_go_shop)
  public Button btn_go_shop;
  @BindView(R.id.btn_order_detail)
  public Button btn_order_detail;


  @Override
  public void initView() {
    btn_order_detail.setSelected(true);
    orderCode = getIntent().getStringExtra("orderCode");
  }

  @Override
  public void initListener() {

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_successful_trade;
  }

  @Override
  public void initData() {

  }

  @Override
  public String[] getRequiredPermissions() {
    // An empty array: this screen declares no required permissions.
    return new String[0];
  }

  @OnClick(R.id.btn_go_shop)
  public void shopclick() {
    btn_go_shop.setSelected(true);
    btn_order_detail.setSelected(false);
    EventBus.getDefault().post(new AppExitEvent(0));
    ExitAllActivityUtil.getInstance().removerAll();
    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
    intent.putExtra("info",0);
    startActivity(intent);
  }

  @OnClick(R.id.btn_order_detail)
  public void orderdetailclick() {
    btn_order_detail.setSelected(true);
    btn_go_shop.setSelected(false);
    Intent intent = new Intent(getApplicationContext(), WaitDeliverGoodsDetailActivity.class);
    intent.putExtra("orderCode", orderCode);
    startActivity(intent);
    finish();
  }
}
