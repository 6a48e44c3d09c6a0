/*
 * Wraps the withdrawal screen's layout: the balance text, the amount input and the submit button,
 * each bound by id once when inflate builds the binding.
 */
package com.example.caocao_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.caocao_business.R;

public final class ActivityMyWalletOutBinding {
    private final View rootView;
    public final TextView tvWalletPrice;
    public final EditText crashOutMoney;
    public final Button tvCrashOut;

    private ActivityMyWalletOutBinding(View rootView) {
        this.rootView = rootView;
        tvWalletPrice = rootView.findViewById(R.id.tv_wallet_price);
        crashOutMoney = rootView.findViewById(R.id.crash_out_money);
        tvCrashOut = rootView.findViewById(R.id.tv_crash_out);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityMyWalletOutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes stay unresolved until the
        // caller attaches getRoot().
        return new ActivityMyWalletOutBinding(inflater.inflate(R.layout.activity_my_wallet_out, null, false));
    }
}
