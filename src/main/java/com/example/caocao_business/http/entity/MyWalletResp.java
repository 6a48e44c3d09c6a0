/*
 * The merchant wallet data filled by Gson from same-named keys; the balance merchantWallet stays a
 * string, so Gson does no numeric conversion on it.
 */
package com.example.caocao_business.http.entity;

public class MyWalletResp {
    private int id;
    private String username, openid, merchantImage, merchantWallet;

    public int getId() { return id; }

    public String getUsername() { return username; }

    public String getOpenid() { return openid; }

    public String getMerchantImage() { return merchantImage; }

    public String getMerchantWallet() { return merchantWallet; }
}
