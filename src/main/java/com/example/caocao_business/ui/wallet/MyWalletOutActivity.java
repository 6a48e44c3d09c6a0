/*
 * Handles a withdrawal request for the merchant. initData reads the merchant id, previous balance
 * and account fields from the extras set by MyWalletActivity, shows the balance and wires the
 * withdraw button. A tap validates the typed amount, sends it through MyWalletViewModel.crashOut
 * and uses the sending flag to stop repeat requests until a reply or failure arrives. On success
 * it reopens the wallet screen.
 */
package com.example.caocao_business.ui.wallet;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.caocao_business.base.BaseActivity;
import com.example.caocao_business.databinding.ActivityMyWalletOutBinding;
import com.example.caocao_business.navigationBar.DefaultNavigationBar;

public class MyWalletOutActivity extends BaseActivity {

    private ActivityMyWalletOutBinding binding;
    private int merchant_id;//商户id
    private String lastMoney;//上个页面的余额
    private String money;//输入的金额
    private String openid;
    private String nickname;
    private String headimgurl;
    /**
     * Set when a request goes out and cleared by either the response or the failure observer.
     */
    private boolean sending;//提现请求未返回

    @Override
    protected void initTitle() {
        new DefaultNavigationBar.Builder(this)
                .setTitle("我的钱包").builder();
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the extra is absent.
        merchant_id = getIntent().getIntExtra("merchant_id",0);
        lastMoney = getIntent().getStringExtra("money");
        openid = getIntent().getStringExtra("openid");
        nickname = getIntent().getStringExtra("nickname");
        headimgurl = getIntent().getStringExtra("headimgurl");
        binding.tvWalletPrice.setText(lastMoney);
        binding.tvCrashOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                money = binding.crashOutMoney.getText().toString();
                // An empty field shows the error toast and sends nothing.
                if (money.length()==0){
                    ToastUtils.showShort("请输入正确的提现金额");
                }else{
                    double amount;
                    try {
                        // Non-numeric input such as "1.2.3" lands in the catch and shows the same
                        // error toast.
                        amount = Double.parseDouble(money);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的提现金额");
                        return;
                    }
                    // Amounts such as "0" or "-5" are ignored without a message, as are taps while
                    // a request is still pending.
                    if (amount > 0 && !sending){
                        sending = true;
                        // A new view model on each accepted tap gives the observers below fresh
                        // LiveData tied to this activity's lifecycle.
                        MyWalletViewModel myWalletViewModel = new MyWalletViewModel();
                        myWalletViewModel.crashOut(merchant_id,amount,openid,nickname,headimgurl);
                        // Clearing the flag on failure lets the user tap withdraw again.
                        myWalletViewModel.failure.observe(MyWalletOutActivity.this, msg -> sending = false);
                        myWalletViewModel.baseRespMutableLiveData.observe(MyWalletOutActivity.this,baseRespBaseResp -> {
                            sending = false;
                            // Only code 100 is taken as success; any other code just shows the
                            // server message and leaves the user here to retry.
                            if (baseRespBaseResp.getCode() == 100){
                                ToastUtils.showShort(baseRespBaseResp.getMsg());
                                ActivityUtils.startActivity(MyWalletActivity.class);
                                ActivityUtils.finishActivity(MyWalletActivity.class);
                            }else {
                                ToastUtils.showShort(baseRespBaseResp.getMsg());
                            }
                        });
                    }
                }

            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    public View initLayout() {
        binding = ActivityMyWalletOutBinding.inflate(getLayoutInflater());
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
