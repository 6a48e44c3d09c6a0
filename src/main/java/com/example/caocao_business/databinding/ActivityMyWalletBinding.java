/*
 * Wraps the wallet screen's inflated layout and exposes its balance text and three buttons, each
 * found by id once in the private constructor.
 */
package com.example.caocao_business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.caocao_business.R;

public final class ActivityMyWalletBinding {
    private final View rootView;
    public final TextView tvWalletPrice;
    public final Button tvCrashOut;
    public final Button walletTvCrashOutRecord;
    public final Button walletTvCall;

    private ActivityMyWalletBinding(View rootView) {
        this.rootView = rootView;
        // findViewById's generic result is cast to each field's type here, so a view of another
        // type under the same id fails with ClassCastException at construction.
        tvWalletPrice = rootView.findViewById(R.id.tv_wallet_price);
        tvCrashOut = rootView.findViewById(R.id.tv_crash_out);
        walletTvCrashOutRecord = rootView.findViewById(R.id.wallet_tv_crash_out_record);
        walletTvCall = rootView.findViewById(R.id.wallet_tv_call);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityMyWalletBinding inflate(LayoutInflater inflater) {
        // Inflates without attaching; findViewById gives null for an id the layout lacks, and that
        // field then stays null.
        return new ActivityMyWalletBinding(inflater.inflate(R.layout.activity_my_wallet, null, false));
    }
}
