/*
 * Posts the bind-phone and SMS-code requests through mModel and reports the results to the view
 * given to the constructor. That view lives in this class's own mView field, which hides the base
 * one, so it is set from construction on and detachView, which clears only the base field, leaves
 * it in place. Each request's URL and params come from the caller unchanged.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.entry.ForgetPwdBean;
import com.zalsalix.yiqilai.httpUtil.HttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.BindingPhoneContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.Map;

public class BindingPhonePresenter extends BasePresenter implements BindingPhoneContrant.IPBindingPhone {

    BindingPhoneContrant.IVBindingPhone mView;
    public BindingPhonePresenter(BindingPhoneContrant.IVBindingPhone mView) {
        this.mView = mView;
    }

    @Override
    public void Bindingphone(String url, Map<String, String> params) {
        // Raw HttpCallback as in SetPresenter: the answer is only a message, the view shows its own.
        mModel.post(url, params, new HttpCallback(true) {
            @Override
            public void onSuccess(Object data) {
                // The parsed data is not used; success only tells the view to carry on.
                mView.BindingphoneSucess();
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                // Failure only shows the server's errorInfo; the view itself is not told here.
                ToastUtil.show(errorInfo);
            }
        });
    }

    @Override
    public void GetSmsCode(String url, Map<String, String> params) {
        mModel.post(url, params, new HttpCallback<ForgetPwdBean>(){
            @Override
            public void onSuccess(ForgetPwdBean data) {
                // The parsed ForgetPwdBean goes to the view unchanged.
                mView.GetSmscodeSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                // The reason is shown and the view stops its countdown.
                ToastUtil.show(errorInfo);
                mView.GetSmsFaild();
            }
        });
    }
}
