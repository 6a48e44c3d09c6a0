/*
 * Home screen: inflates its layout, adds a toolbar titled through DefaultNavigationBar, and opens
 * the wallet screen when the wallet entry is tapped.
 */
package com.example.caocao_business.ui;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.caocao_business.R;
import com.example.caocao_business.base.BaseActivity;
import com.example.caocao_business.navigationBar.DefaultNavigationBar;
import com.example.caocao_business.ui.wallet.MyWalletActivity;

public class FirstPageActivity extends BaseActivity {

    @Override
    protected void initTitle() {
        new DefaultNavigationBar.Builder(this)
                .setTitle("首页").builder();
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_wallet).setOnClickListener(v -> ActivityUtils.startActivity(MyWalletActivity.class));
    }

    @Override
    public View initLayout() {
        // Inflated with no parent; BaseActivity installs it as content before initTitle wraps it
        // in the toolbar layout.
        return getLayoutInflater().inflate(R.layout.activity_first_page, null);
    }
}
