/*
 * Presenter for the support-place screen. It posts the caller's url and params through the
 * inherited mModel and hands the decoded place_show object to the view. Code 0080 calls
 * BindingPhone, and any other failure, including a null code, shows errorInfo as a toast.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.httpUtil.HttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.SupportPlaceFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.Map;

public class SupportPlaceFragmentPresenter extends BasePresenter implements SupportPlaceFragmentContrant.IPSupportPlace {

    SupportPlaceFragmentContrant.IVSupportPlace mView;
    public SupportPlaceFragmentPresenter(SupportPlaceFragmentContrant.IVSupportPlace mView) {
        this.mView = mView;
    }

    @Override
    public void GetSupportPlaceData(String url, Map<String, String> params) {
        // Decodes the single place_show object nested in GeneralBean.content rather than a list,
        // so no index is picked.
        mModel.post(url, params, new HttpCallback<GeneralBean.content.place_show>(){
            @Override
            public void onSuccess(GeneralBean.content.place_show data) {
                mView.GetDataSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                if (errorCode!=null){
                        if ( errorCode.equals("0080")){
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
