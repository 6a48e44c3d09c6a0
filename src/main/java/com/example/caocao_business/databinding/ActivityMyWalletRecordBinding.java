/*
 * Wraps the withdrawal-record screen's layout: a SmartRefreshLayout and the RecyclerView inside
 * it, each found by id once.
 */
package com.example.caocao_business.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.caocao_business.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletRecordBinding {
    private final View rootView;
    /**
     * RefreshUtils.setNoMore ends this layout's refresh or load-more state and sets its
     * no-more-data footer.
     */
    public final SmartRefreshLayout refresh;
    public final RecyclerView rvList;

    private ActivityMyWalletRecordBinding(View rootView) {
        this.rootView = rootView;
        refresh = rootView.findViewById(R.id.refresh);
        rvList = rootView.findViewById(R.id.rv_list);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityMyWalletRecordBinding inflate(LayoutInflater inflater) {
        return new ActivityMyWalletRecordBinding(inflater.inflate(R.layout.activity_my_wallet_record, null, false));
    }
}
