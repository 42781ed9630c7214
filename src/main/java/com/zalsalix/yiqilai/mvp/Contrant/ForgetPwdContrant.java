/*
 * Pairs view callbacks for SMS code success, SMS failure and new-password success with request
 * methods that fetch an SMS code and set a new password.
 */
package com.zalsalix.yiqilai.mvp.Contrant;

import com.zalsalix.yiqilai.entry.ForgetPwdBean;
import com.zalsalix.yiqilai.mvp.base.BaseView;

import java.util.Map;

public interface ForgetPwdContrant {
    interface IVForgetPwd extends BaseView{
        void GetSmscodeSucess(ForgetPwdBean forgetPwdBean);
        void GetSmsFaild();
        void SetNewPwdSucess();
    }

    interface IPForgetPwd  {
        void SetNewPwd(String url, Map<String,String> params);
        void GetSmsCode(String url, Map<String,String> params);
    }
}
