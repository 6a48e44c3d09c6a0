/*
 * Decides where the app goes on launch and checks for a newer version. After an earlier run has
 * stored "first_app", it opens the home screen when logged in or the login screen otherwise, then
 * finishes; on a first run it shows the agreement dialog instead. In parallel initData asks
 * LoginViewModel for upgrade info, compares the server version code with the installed one and
 * shows an upgrade dialog that cannot be dismissed when the update is forced.
 */
package com.example.caocao_business.ui.splash;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.coder.baselibrary.dialog.AlertDialog;
import com.coder.baselibrary.dialog.OnClickListenerWrapper;
import com.example.caocao_business.R;
import com.example.caocao_business.base.BaseActivity;
import com.example.caocao_business.databinding.ActivitySplashBinding;
import com.example.caocao_business.http.entity.AppUpgradeResp;
import com.example.caocao_business.ui.FirstPageActivity;
import com.example.caocao_business.ui.login.LoginActivity;
import com.example.caocao_business.ui.login.LoginUtils;
import com.example.caocao_business.ui.login.LoginViewModel;
import com.example.caocao_business.weight.AgreementDialog;
import com.king.app.updater.AppUpdater;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding binding;
    private AgreementDialog agreementDialog;

    private LoginViewModel loginViewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initView() {
       // True only after FristStartActivity's start button has stored "first_app".
       if (isStartedBefore()){
           if (LoginUtils.isLogin()){
               ActivityUtils.startActivity(FirstPageActivity.class);
           }else {
               ActivityUtils.startActivity(LoginActivity.class);
           }
           // Finishing keeps the back key on the next screen from returning to the splash.
           finish();
       }else {
           agreementDialog = new AgreementDialog(this);
           agreementDialog.showDialog();
       }
    }

    @Override
    protected void initData() {
        loginViewModel = getViewModel(LoginViewModel.class);
        // The request is sent before the observer is attached; LiveData hands its latest value to
        // a newly active observer, so a fast reply is still delivered.
        loginViewModel.appUpgrade();
        loginViewModel.appUpgradeLiveData.observe(this,appUpgradeRespBaseResp -> {
            if (appUpgradeRespBaseResp.getData() != null){
                AppUpgradeResp upgrade = appUpgradeRespBaseResp.getData();
                // Example: server versionCode "12" against installed 11 shows the dialog; "11" or
                // lower shows nothing.
                if (Integer.parseInt(upgrade.getVersionCode()) > AppUtils.getAppVersionCode()){
                    upgradeDialog(upgrade);
                }

            }
        });
    }


//显示升级对话框，强制更新时不可取消
    private void upgradeDialog(AppUpgradeResp upgrade){

        // Cancelable follows isForce: 0 lets the user dismiss the dialog, 1 does not.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_app_upgrade)
                .setText(R.id.tv_content,upgrade.getDesc())
                .setCancelable(upgrade.getIsForce() != 1)
                .setOnClickListener(R.id.tv_affirm, new OnClickListenerWrapper() {
                    @Override
                    public void onClickCall(View view) {
                        // Confirming hands the apk address to AppUpdater, which downloads the new
                        // version.
                        new AppUpdater(SplashActivity.this,upgrade.getApkurl()).start();
                    }
                })
                .setOnClickListener(R.id.tv_cancel,null)
                .show();

        // For a forced update the cancel button is hidden as well, leaving confirm as the only
        // choice.
        if (upgrade.getIsForce() == 1){
            dialog.getView(R.id.tv_cancel).setVisibility(View.GONE);
        }

    }

    @Override
    protected boolean onKeyBack() {
        return false;
    }

    @Override
    protected boolean onKeyMenu() {
        return false;
    }

    @Override
    public View initLayout() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    public boolean isStartedBefore(){
        // -1 is the default for a key that was never stored; FristStartActivity stores 1.
        return SPStaticUtils.getInt("first_app",-1) != -1;
    }

    @Override
    protected void onDestroy() {
        // The dialog exists only on a first run, hence the null check; dismissing it keeps its
        // window from outliving the activity.
        if (agreementDialog != null){
            agreementDialog.dismiss();
        }
        super.onDestroy();
    }
}
