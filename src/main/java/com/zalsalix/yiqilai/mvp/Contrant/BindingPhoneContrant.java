/*
 * Pairs a view callback interface with a request interface for phone binding and SMS code
 * requests; each request takes a URL plus a string-to-string parameter map.
 */
package com.zalsalix.yiqilai.mvp.Contrant;

import com.zalsalix.yiqilai.entry.ForgetPwdBean;
import com.zalsalix.yiqilai.mvp.base.BaseView;

import java.util.Map;

public interface BindingPhoneContrant {
    interface IVBindingPhone extends BaseView{
        void BindingphoneSucess();
        void GetSmscodeSucess(ForgetPwdBean forgetPwdBean);
        void GetSmsFaild();
    }

    interface IPBindingPhone {
        void Bindingphone(String url, Map<String,String> params);
        void GetSmsCode(String url, Map<String,String> params);
    }
}
