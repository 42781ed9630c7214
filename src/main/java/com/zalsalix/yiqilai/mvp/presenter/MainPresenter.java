/*
 * Posts the coupon requests of the home tab through mModel and hands the results to the view given
 * to the constructor. The list arrives parsed as a CouponBean, while the two claim calls use an
 * untyped callback and pass on the answer's text. Any failure only shows errorInfo; no error code
 * is checked and no view method is called.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.entry.CouponBean;
import com.zalsalix.yiqilai.httpUtil.HttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.MainContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.Map;

/**
 * Coupons of the home tab: the list, and the two claims whose answer is only a message.
 */
public class MainPresenter extends BasePresenter implements MainContrant.IPMain {

    MainContrant.IVMain mView;
    public MainPresenter(MainContrant.IVMain mView) {
        this.mView = mView;
    }

    @Override
    public void getCouponData(String url, Map<String, String> params) {
        // The form from GetParamUtil.getCouponData holds only user_token.
        mModel.post(url, params, new HttpCallback<CouponBean>(){
            @Override
            public void onSuccess(CouponBean data) {
                mView.getCouponDataSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                ToastUtil.show(errorInfo);
            }
        });
    }

    @Override
    public void getReceiveAllCoupon(String url, Map<String, String> params) {
        // Raw HttpCallback: the message text is passed on, as in SetPresenter.
        mModel.post(url, params, new HttpCallback(true) {
            @Override
            public void onSuccess(Object data) {
                // The view gets the payload's text rather than an object; for a String payload,
                // that is the string itself.
                mView.getReceiveAllCouponSucess(data.toString());
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                ToastUtil.show(errorInfo);
            }
        });
    }

    @Override
    public void getReceiveCoupon(String url, Map<String, String> params) {
        // Same handling as getReceiveAllCoupon; only the view callback differs.
        mModel.post(url, params, new HttpCallback(true) {
            @Override
            public void onSuccess(Object data) {
                mView.getReceiveCouponSucess(data.toString());
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                ToastUtil.show(errorInfo);
            }
        });
    }
}
