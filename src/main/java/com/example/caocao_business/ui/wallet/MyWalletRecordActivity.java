/*
 * Lists the merchant's withdrawal records. initView sets up a vertical list with divider lines and
 * an adapter that starts empty. initData requests the records through MyWalletRecordViewModel,
 * replaces the adapter's contents with the response and passes the page and item count to
 * RefreshUtils to update the refresh layout's no-more state.
 */
package com.example.caocao_business.ui.wallet;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.caocao_business.R;
import com.example.caocao_business.base.BaseActivity;
import com.example.caocao_business.databinding.ActivityMyWalletRecordBinding;
import com.example.caocao_business.http.entity.MyWalletRecordResp;
import com.example.caocao_business.navigationBar.DefaultNavigationBar;
import com.example.caocao_business.ui.adapter.RecordListAdapter;
import com.example.caocao_business.utils.RefreshUtils;
import com.example.caocao_business.weight.DividerItemDecoration;

import java.util.List;

public class MyWalletRecordActivity extends BaseActivity {

    private ActivityMyWalletRecordBinding binding;
    private RecordListAdapter recordListAdapter;
    private MyWalletRecordViewModel myWalletRecordViewModel;
    @Override
    protected void initTitle() {
        new DefaultNavigationBar
                .Builder(this)
                .setTitle("提现记录")
                .builder();
    }

    @Override
    protected void initView() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        //设置格子的样式  分割线
        binding.rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL, R.drawable.divider_f5_5));
        // Starts with no data; the observer in initData uses this adapter, so it must exist before
        // a response arrives.
        recordListAdapter = new RecordListAdapter(R.layout.adapter_record,null);
        binding.rvList.setAdapter(recordListAdapter);
    }

    @Override
    protected void initData() {
        myWalletRecordViewModel = getViewModel(MyWalletRecordViewModel.class);
        myWalletRecordViewModel.getRecord();
        myWalletRecordViewModel.recordViewModelMutableLiveData.observe(this,listBaseResp -> {
            try {
                List<MyWalletRecordResp> data = listBaseResp.getData();
                // setNewData replaces the whole list rather than appending to it.
                recordListAdapter.setNewData(data);
                // If getData() returns null, setNewData receives null and data.size() then throws;
                // the catch swallows it, so the refresh state stays unchanged.
                RefreshUtils.setNoMore(binding.refresh,listBaseResp.getPage(),data.size());
            }catch (Exception exception){

            }

        });
    }

    @Override
    public View initLayout() {
        binding = ActivityMyWalletRecordBinding.inflate(getLayoutInflater());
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
