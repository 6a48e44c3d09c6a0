/*
 * Holds the LiveData for the withdrawal record list; getRecord sends the myWalletRecord call
 * through BaseViewModel.request, which delivers the reply into it for MyWalletRecordActivity to
 * observe.
 */
package com.example.caocao_business.ui.wallet;

import androidx.lifecycle.MutableLiveData;

import com.example.caocao_business.http.BaseViewModel;
import com.example.caocao_business.http.entity.BaseResp;
import com.example.caocao_business.http.entity.MyWalletRecordResp;

import java.util.List;

public class MyWalletRecordViewModel extends BaseViewModel {

    public MutableLiveData<BaseResp<List<MyWalletRecordResp>>> recordViewModelMutableLiveData;

    public MyWalletRecordViewModel() {
        // Created in the constructor so observers can attach before getRecord is called.
        this.recordViewModelMutableLiveData = new MutableLiveData<>();
    }

    public void getRecord(){
        request(api.myWalletRecord())
                .send(recordViewModelMutableLiveData);
    }

}
