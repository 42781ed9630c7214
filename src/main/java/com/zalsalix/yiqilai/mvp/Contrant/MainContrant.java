/*
 * Pairs coupon view callbacks with three requests: fetch coupon data, receive all coupons, or
 * receive one coupon, each given a URL and parameter map.
 */
package com.zalsalix.yiqilai.mvp.Contrant;

import com.zalsalix.yiqilai.entry.CouponBean;
import com.zalsalix.yiqilai.mvp.base.BaseView;

import java.util.Map;

public interface MainContrant {

    interface IVMain extends BaseView{
        void getCouponDataSucess(CouponBean couponBean);
        /**
         * Both receive callbacks get a plain String message rather than a bean.
         */
        void getReceiveAllCouponSucess(String message);
        void getReceiveCouponSucess(String message);
    }

    interface IPMain{
        void getCouponData(String url, Map<String, String> params);
        void getReceiveAllCoupon(String url, Map<String, String> params);
        void getReceiveCoupon(String url, Map<String, String> params);
    }
}
