/*
 * Keeps the login token in shared preferences under token; isLogin is true once a non-empty token
 * has been saved.
 */
package com.example.caocao_business.ui.login;

import com.blankj.utilcode.util.SPStaticUtils;

public class LoginUtils {

    public static void saveLogin(String token) {
        SPStaticUtils.put("token", token);
    }

    public static boolean isLogin() {
        return !SPStaticUtils.getString("token").isEmpty();
    }
}
