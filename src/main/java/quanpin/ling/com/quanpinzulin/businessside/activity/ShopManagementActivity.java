/*
 * Store management screen; it only inflates activity_shop_management and has no data loading or
 * listeners.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v7.app.AppCompatActivity;

import android.os.Bundle;

import quanpin.ling.com.quanpinzulin.R;

/**
 * 门店管理
 */

public class ShopManagementActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_management);
    }
}
