/*
 * Exposes one LiveData per request: login and appUpgrade each send their Api call through
 * BaseViewModel.request, which posts the parsed reply to the matching LiveData.
 */
package com.example.caocao_business.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.example.caocao_business.http.BaseViewModel;
import com.example.caocao_business.http.entity.AppUpgradeResp;
import com.example.caocao_business.http.entity.BaseResp;

public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<BaseResp<String>> loginLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResp<AppUpgradeResp>> appUpgradeLiveData = new MutableLiveData<>();

    public void login(String account, String password) {
        request(api.login(account, password)).send(loginLiveData);
    }

    public void appUpgrade() {
        request(api.appUpgrade()).send(appUpgradeLiveData);
    }
}
