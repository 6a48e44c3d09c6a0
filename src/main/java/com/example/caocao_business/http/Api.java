/*
 * Declares the Retrofit endpoints, resolved against the base URL set in BaseViewModel. Login and
 * withdrawal are form-encoded POSTs; the upgrade check, wallet and record list are GETs. Gson
 * parses every reply into BaseResp around the typed data.
 */
package com.example.caocao_business.http;

import com.example.caocao_business.http.entity.AppUpgradeResp;
import com.example.caocao_business.http.entity.BaseResp;
import com.example.caocao_business.http.entity.MyWalletRecordResp;
import com.example.caocao_business.http.entity.MyWalletResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Api {

    // data is the login token.
    @FormUrlEncoded
    @POST("merchant/login")
    Call<BaseResp<String>> login(@Field("account") String account, @Field("password") String password);

    @GET("app/upgrade")
    Call<BaseResp<AppUpgradeResp>> appUpgrade();

    @GET("merchant/wallet")
    Call<BaseResp<MyWalletResp>> myWallet();

    @GET("merchant/wallet/record")
    Call<BaseResp<List<MyWalletRecordResp>>> myWalletRecord();

    @FormUrlEncoded
    @POST("merchant/crashOut")
    Call<BaseResp> crashOut(@Field("merchant_id") int merchant_id, @Field("money") double money, @Field("openid") String openid,
                            @Field("nickname") String nickname, @Field("headimgurl") String headimgurl);
}
