package com.example.caocao_business.ui.login;

import com.blankj.utilcode.util.SPStaticUtils;

// Keeps the login token that the server returns.
public class LoginUtils {

    public static void saveLogin(String token) {
        SPStaticUtils.put("token", token);
    }

    public static boolean isLogin() {
        return !SPStaticUtils.getString("token").isEmpty();
    }
}
