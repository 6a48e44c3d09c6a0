/*
 * One withdrawal record as Gson parses it; all three values stay text and are shown as-is by
 * RecordListAdapter.
 */
package com.example.caocao_business.http.entity;

public class MyWalletRecordResp {
    private String money, createTime, state;

    public String getMoney() { return money; }

    public String getCreateTime() { return createTime; }

    public String getState() { return state; }
}
