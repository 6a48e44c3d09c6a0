/*
 * Shows the merchant's wallet balance and leads to withdrawal, withdrawal history and a support
 * call. initView requests the wallet through MyWalletViewModel and, when data arrives, fills in
 * the balance and wires the withdraw and call buttons. The withdraw button passes the balance and
 * account fields as extras to MyWalletOutActivity. The history button is wired in initData
 * independently of the response.
 */
package com.example.caocao_business.ui.wallet;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.caocao_business.base.BaseActivity;
import com.example.caocao_business.databinding.ActivityMyWalletBinding;
import com.example.caocao_business.http.entity.MyWalletResp;
import com.example.caocao_business.navigationBar.DefaultNavigationBar;

public class MyWalletActivity extends BaseActivity {

    private ActivityMyWalletBinding binding;

    /**
     * Kept in a field so the withdraw click handler reads the most recently received wallet data.
     */
    MyWalletResp myWalletResp;

    @Override
    protected void initTitle() {
        new DefaultNavigationBar.Builder(this)
                .setTitle("我的钱包").builder();
    }

    @Override
    protected void initView() {
        // Constructed directly rather than through getViewModel, so each initView call creates a
        // fresh instance and sends a new request.
        MyWalletViewModel myWalletViewModel = new MyWalletViewModel();
        myWalletViewModel.getMyWallet();
        myWalletViewModel.myWalletViewModelMutableLiveData.observe(this,myWalletRespBaseResp -> {
            myWalletResp = myWalletRespBaseResp.getData();
            // With no data the server message is shown and the withdraw and call buttons are left
            // without listeners.
            if (myWalletResp == null) {
                ToastUtils.showShort(myWalletRespBaseResp.getMsg());
                return;
            }
            binding.tvWalletPrice.setText(myWalletResp.getMerchantWallet());
            binding.tvCrashOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // These keys must match the ones MyWalletOutActivity.initData reads with
                    // getStringExtra and getIntExtra.
                    bundle.putString("money",myWalletResp.getMerchantWallet());
                    bundle.putInt("merchant_id",myWalletResp.getId());
                    bundle.putString("openid", myWalletResp.getOpenid());
                    bundle.putString("nickname", myWalletResp.getUsername());
                    bundle.putString("headimgurl", myWalletResp.getMerchantImage());
                    ActivityUtils.startActivity(bundle,MyWalletOutActivity.class);
                }
            });
            binding.walletTvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // PhoneUtils.dial opens the dialer with the number filled in rather than
                    // placing the call.
                    PhoneUtils.dial("0000-00000000");
                }
            });
        });

    }

    @Override
    protected void initData() {
        // Wired here regardless of the wallet response, so the history screen stays reachable even
        // when loading the wallet fails.
        binding.walletTvCrashOutRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(MyWalletRecordActivity.class);
            }
        });
    }

    @Override
    public View initLayout() {
        binding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected boolean onKeyBack() {
        return false;
    }

    @Override
    protected boolean onKeyMenu() {
        return false;
    }
}
