/*
 * Holds the upgrade check's data as Gson fills it from JSON keys of the same names; versionCode
 * arrives as a string.
 */
package com.example.caocao_business.http.entity;

// isForce == 1: the upgrade cannot be skipped.
public class AppUpgradeResp {
    private String versionCode, desc, apkurl;
    private int isForce;

    public String getVersionCode() { return versionCode; }

    public String getDesc() { return desc; }

    public int getIsForce() { return isForce; }

    public String getApkurl() { return apkurl; }
}
