package com.zalsalix.yiqilai.mvp.base;

/**
 * 服务器地址
 */
public class BaseUrl {
    // The one setting for the server address; every request is DOMAIN_URL + path.
    public static final String DOMAIN_URL = "http://127.0.0.1:18089";
}
