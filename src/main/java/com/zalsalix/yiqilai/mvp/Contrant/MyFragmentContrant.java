/*
 * Declares two profile data requests, GetMydata and GetNewMyData, whose success callbacks take a
 * GeneraInfo and a NewMyDataBean respectively.
 */
package com.zalsalix.yiqilai.mvp.Contrant;

import com.zalsalix.yiqilai.entry.GeneraInfo;
import com.zalsalix.yiqilai.entry.NewMyDataBean;
import com.zalsalix.yiqilai.mvp.base.BaseView;

import java.util.Map;

public interface MyFragmentContrant {
    interface IVMyFragment extends BaseView{
        void GetDataSucess(GeneraInfo bean);
        void GetNewDataSucess(NewMyDataBean myDataBean);
        /**
         * These three state callbacks take no arguments.
         */
        void offline();
        void BindingPhone();
        void NoLogin();
    }

    interface IPMyFragment {
        void GetMydata(String url, Map<String,String> params);
        void GetNewMyData(String url, Map<String,String> params);
    }
}
