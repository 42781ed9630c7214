/*
 * Pairs login view callbacks with four request methods (Login, WxLogin, PhoneLogin and
 * GetSmsCode), each taking a URL and a string parameter map.
 */
package com.zalsalix.yiqilai.mvp.Contrant;

import com.zalsalix.yiqilai.entry.ForgetPwdBean;
import com.zalsalix.yiqilai.entry.LoginBean;
import com.zalsalix.yiqilai.entry.QuickLoginBean;
import com.zalsalix.yiqilai.mvp.base.BaseView;

import java.util.Map;

public interface LoginContrant {

    /**
     * Success callbacks carry a LoginBean, a QuickLoginBean or a ForgetPwdBean, while GetSmsFaild
     * takes no argument.
     */
    interface IVLogin extends BaseView{
        void LoginSucess(LoginBean loginBean);
        void GetSmscodeSucess(ForgetPwdBean forgetPwdBean);
        void QuickLoginSucess(QuickLoginBean quickLoginBean);
        void GetSmsFaild();
    }

    interface IPLogin{
        void Login(String url, Map<String, String> params);
        void WxLogin(String url, Map<String, String> params);
        void PhoneLogin(String url,Map<String,String> params);
        void GetSmsCode(String url, Map<String,String> params);
    }
}
