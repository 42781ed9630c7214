/*
 * Loads the personal-center data with two posts through mModel, each parsed into its own bean and
 * passed to its own view callback. Both handle failure the same way: the code is checked for null
 * first, then compared with "0070" and "0080", and anything else, null included, ends in a toast.
 * GetParamUtil.GetMyData builds a form that holds only user_token.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.entry.GeneraInfo;
import com.zalsalix.yiqilai.entry.NewMyDataBean;
import com.zalsalix.yiqilai.httpUtil.HttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.MyFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.Map;

/**
 * Presenter for the personal-center tab: the order counters and profile (GetMydata) and the new
 * layout data (GetNewMyData). Both route "0070" to NoLogin and "0080" to BindingPhone.
 */
public class MyPresenter extends BasePresenter implements MyFragmentContrant.IPMyFragment {

    MyFragmentContrant.IVMyFragment mView;
    public MyPresenter(MyFragmentContrant.IVMyFragment mView) {
        this.mView = mView;
    }

    @Override
    public void GetMydata(String url, Map<String, String> params) {
        mModel.post(url, params, new HttpCallback<GeneraInfo>(){
            @Override
            public void onSuccess(GeneraInfo data) {
                mView.GetDataSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                // Null is tested before equals; otherwise a null code would throw instead of
                // reaching the toast in the else branch.
                if (errorCode!=null){
                    if (errorCode.equals("0070")){
                        mView.NoLogin();
                    }else if (errorCode.equals("0080")){
                        mView.BindingPhone();
                    }else{
                        ToastUtil.show(errorInfo);
                    }
                }else{
                    ToastUtil.show(errorInfo);
                }
            }
        });
    }

    @Override
    public void GetNewMyData(String url, Map<String, String> params) {
        mModel.post(url, params, new HttpCallback<NewMyDataBean>(){
            @Override
            public void onSuccess(NewMyDataBean data) {
                mView.GetNewDataSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                // Kept identical to the mapping in GetMydata, so that both requests send NoLogin
                // and BindingPhone to the view in the same cases.
                if (errorCode!=null){
                    if (errorCode.equals("0070")){
                        mView.NoLogin();
                    }else if (errorCode.equals("0080")){
                        mView.BindingPhone();
                    }else{
                        ToastUtil.show(errorInfo);
                    }
                }else{
                    ToastUtil.show(errorInfo);
                }
            }
        });
    }
}
