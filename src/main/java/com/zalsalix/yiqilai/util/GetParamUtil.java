/*
 * Builds the form fields for each server call as a fresh HashMap that the caller may extend. Forms
 * for the signed-in user start from withToken, which reads user_token through SPUtils at call
 * time, so a token saved after sign-in is picked up by the next form. Values are stored exactly as
 * given.
 */
package com.zalsalix.yiqilai.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数: one form per server call. Calls made for the signed-in user carry the stored
 * user_token ("" when nobody is signed in).
 */
public class GetParamUtil {

    /**
     * A new map on every call; sharing one map would carry one request's fields into the next.
     */
    private static Map<String, String> withToken() {
        Map<String, String> params = new HashMap<>();
        params.put("user_token", SPUtils.get("user_token", ""));
        return params;
    }

    // 首页各栏目数据 ("" recommend, "column2".."column4")
    public static Map<String, String> GetRecommendData(String column) {
        // Example: GetRecommendData("column2") gives {user_token=<stored token>, column=column2}.
        Map<String, String> params = withToken();
        params.put("column", column);
        return params;
    }

    // 跳转地址
    public static Map<String, String> GetGeneralInfo() {
        return withToken();
    }

    // 版本信息
    public static Map<String, String> GetVersionInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "android");
        return params;
    }

    // 限时抢购商品
    public static Map<String, String> GetGoodsList(String page, String time_id) {
        Map<String, String> params = new HashMap<>();
        // HashMap accepts null, so a null page is put into the form as a null value instead of
        // being dropped.
        params.put("page", page);
        params.put("time_id", time_id);
        return params;
    }

    // 分享信息
    public static Map<String, String> GetShareData(String id, String type, String source) {
        Map<String, String> params = new HashMap<>();
        // The id argument is sent under the key goods_id.
        params.put("goods_id", id);
        params.put("type", type);
        params.put("source", source);
        return params;
    }

    // 场地商品
    public static Map<String, String> GetPlaceData(String place_id, String page) {
        Map<String, String> params = new HashMap<>();
        params.put("place_id", place_id);
        params.put("page", page);
        return params;
    }

    // 分类
    public static Map<String, String> GetClassificationData(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        return params;
    }

    // 发现文章
    public static Map<String, String> GetArticleData(String page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        return params;
    }

    // 优惠券列表
    public static Map<String, String> getCouponData() {
        return withToken();
    }

    // 领取一张优惠券
    public static Map<String, String> getReceiveCouponData(String coupon_id) {
        // coupon_id is added next to the token; claiming all coupons sends position with the token
        // instead.
        Map<String, String> params = withToken();
        params.put("coupon_id", coupon_id);
        return params;
    }

    // 全部领取
    public static Map<String, String> getReceiveAllCouponData(String position) {
        Map<String, String> params = withToken();
        params.put("position", position);
        return params;
    }

    // 个人中心
    public static Map<String, String> GetMyData() {
        return withToken();
    }

    // 退出登录
    public static Map<String, String> getLogoutData() {
        return withToken();
    }

    // 短信验证码 (type: login, forget_pwd, bind_phone)
    public static Map<String, String> GetSMSCode(String phone, String type) {
        // No token: the form holds only the phone and the type, and the same form serves every
        // type.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        return params;
    }

    // 重置密码
    public static Map<String, String> SetNewpwd(String phone, String password, String repassword, String code) {
        // Both password fields are sent as given and are not compared here; the code is the one
        // obtained through GetSMSCode.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        params.put("repassword", repassword);
        params.put("code", code);
        return params;
    }

    // 绑定手机号
    public static Map<String, String> BindingPhone(String phone, String code) {
        // Unlike QuickLogin, this phone-and-code form also carries user_token.
        Map<String, String> params = withToken();
        params.put("phone", phone);
        params.put("code", code);
        return params;
    }

    // 账号密码登录
    public static Map<String, String> Login(String account, String password) {
        // Login, QuickLogin and WxLogin build bare maps with no user_token.
        Map<String, String> params = new HashMap<>();
        params.put("account", account);
        params.put("password", password);
        return params;
    }

    // 验证码登录
    public static Map<String, String> QuickLogin(String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        return params;
    }

    // 微信登录
    public static Map<String, String> WxLogin(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        return params;
    }
}
