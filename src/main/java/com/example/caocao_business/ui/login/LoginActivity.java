/*
 * Login screen: tapping the login view sends the account and password text to LoginViewModel. A
 * reply with code 100 saves the token, opens the home screen and closes this one; any other code
 * shows the server's msg as a toast.
 */
package com.example.caocao_business.ui.login;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.caocao_business.R;
import com.example.caocao_business.base.BaseActivity;
import com.example.caocao_business.ui.FirstPageActivity;

public class LoginActivity extends BaseActivity {

    @Override
    protected void initView() {
        // Scoped to this activity, so the view model and its LiveData survive configuration
        // changes.
        LoginViewModel loginViewModel = getViewModel(LoginViewModel.class);
        findViewById(R.id.tv_login).setOnClickListener(v -> loginViewModel.login(
                this.<TextView>findViewById(R.id.et_account).getText().toString(),
                this.<TextView>findViewById(R.id.et_password).getText().toString()));
        // Only replies with a body arrive here; HTTP and network failures are toasted and posted
        // to the view model's failure instead.
        loginViewModel.loginLiveData.observe(this, loginResp -> {
            if (loginResp.getCode() == 100) {
                LoginUtils.saveLogin(loginResp.getData());
                ActivityUtils.startActivity(FirstPageActivity.class);
                finish();
            } else {
                ToastUtils.showShort(loginResp.getMsg());
            }
        });
    }

    @Override
    public View initLayout() {
        return getLayoutInflater().inflate(R.layout.activity_login, null);
    }
}
