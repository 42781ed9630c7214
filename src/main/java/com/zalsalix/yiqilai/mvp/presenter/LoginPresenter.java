/*
 * Sends the three kinds of sign-in and the SMS-code request through mModel and maps each answer to
 * one view callback. Every failure, whatever its code, shows errorInfo as a toast, and only
 * GetSmsCode also calls back into the view. GetParamUtil builds the matching forms in Login,
 * WxLogin, QuickLogin and GetSMSCode.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.entry.ForgetPwdBean;
import com.zalsalix.yiqilai.entry.LoginBean;
import com.zalsalix.yiqilai.entry.QuickLoginBean;
import com.zalsalix.yiqilai.httpUtil.HttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.LoginContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.Map;

/**
 * Presenter for the login screen. Account and WeChat login both answer with a LoginBean and report
 * through LoginSucess; the phone login reports through QuickLoginSucess.
 */
public class LoginPresenter extends BasePresenter implements LoginContrant.IPLogin {

    LoginContrant.IVLogin mView;
    public LoginPresenter(LoginContrant.IVLogin mView) {
        this.mView = mView;
    }

    @Override
    public void Login(String url, Map<String, String> params) {
        mModel.post(url, params, new HttpCallback<LoginBean>(){
            @Override
            public void onSuccess(LoginBean data) {
                // Nothing is stored here; the bean goes to the view exactly as parsed.
                mView.LoginSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                // No error code is checked, so "0070" and "0080" get no special handling on this
                // screen.
                ToastUtil.show(errorInfo);
            }
        });
    }

    @Override
    public void WxLogin(String url, Map<String, String> params) {
        // The view has no WeChat callback of its own: the token arrives like an account login.
        mModel.post(url, params, new HttpCallback<LoginBean>(){
            @Override
            public void onSuccess(LoginBean data) {
                mView.LoginSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                ToastUtil.show(errorInfo);
            }
        });
    }

    @Override
    public void PhoneLogin(String url, Map<String, String> params) {
        // The form from GetParamUtil.QuickLogin carries the phone and the code obtained through
        // GetSmsCode below.
        mModel.post(url, params, new HttpCallback<QuickLoginBean>(){
            @Override
            public void onSuccess(QuickLoginBean data) {
                mView.QuickLoginSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                ToastUtil.show(errorInfo);
            }
        });
    }

    @Override
    public void GetSmsCode(String url, Map<String, String> params) {
        mModel.post(url, params, new HttpCallback<ForgetPwdBean>(){
            @Override
            public void onSuccess(ForgetPwdBean data) {
                // The code answer reuses ForgetPwdBean, the same type that ForgetPwdPresenter
                // receives, so both screens read it the same way.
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
