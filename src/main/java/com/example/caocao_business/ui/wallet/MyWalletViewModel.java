/*
 * Wraps the wallet calls for the wallet screens: getMyWallet delivers the wallet summary into one
 * LiveData and crashOut delivers the withdrawal result into another, both sent through
 * BaseViewModel.request.
 */
package com.example.caocao_business.ui.wallet;

import androidx.lifecycle.MutableLiveData;

import com.example.caocao_business.http.BaseViewModel;
import com.example.caocao_business.http.entity.BaseResp;
import com.example.caocao_business.http.entity.MyWalletResp;

public class MyWalletViewModel extends BaseViewModel {

    public MutableLiveData<BaseResp<MyWalletResp>> myWalletViewModelMutableLiveData;
    /**
     * Left with a raw BaseResp type because callers read only its code and message.
     */
    public MutableLiveData<BaseResp> baseRespMutableLiveData;

    public MyWalletViewModel() {
        this.myWalletViewModelMutableLiveData = new MutableLiveData<>();
        this.baseRespMutableLiveData = new MutableLiveData<>();
    }

    public void getMyWallet(){
        request(
                api.myWallet()
        ).send(myWalletViewModelMutableLiveData);
    }

    /**
     * The amount arrives as the double parsed from the user's input in MyWalletOutActivity.
     */
    public void crashOut(int merchant_id,double money,String openid,String nickname,String headimgurl){
        request(
                api.crashOut(merchant_id,money,openid,nickname,headimgurl)
        )
                .send(baseRespMutableLiveData);
    }
}
