/*
 * Shows an agreement prompt over an activity: agreeing opens the first-start guide, and either
 * button finishes the activity.
 */
package com.example.caocao_business.weight;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.example.caocao_business.ui.splash.FristStartActivity;

public class AgreementDialog {

    private final AlertDialog dialog;

    public AgreementDialog(Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    ActivityUtils.startActivity(FristStartActivity.class);
                    activity.finish();
                })
                .setNegativeButton("不同意", (d, which) -> activity.finish())
                .create();
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
