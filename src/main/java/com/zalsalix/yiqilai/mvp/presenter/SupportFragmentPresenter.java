/*
 * Presenter for the support screen. It posts the caller's url and params through the inherited
 * mModel and passes the second GeneralBean of the returned list to the view. Code 0080 calls
 * BindingPhone, and every other failure, including a null code, shows errorInfo as a toast.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.httpUtil.ListHttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.SupportFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class SupportFragmentPresenter extends BasePresenter implements SupportFragmentContrant.IPSupport {

    SupportFragmentContrant.IVSupport mView;
    public SupportFragmentPresenter(SupportFragmentContrant.IVSupport mView) {
        this.mView = mView;
    }

    @Override
    public void GetSupportData(String url, Map<String, String> params) {
        mModel.post(url, params, new ListHttpCallback<GeneralBean>(){
            @Override
            public void onSuccess(List<GeneralBean> data) {
                // Index 1 requires at least two elements in the returned list.
                mView.GetDataSucess(data.get(1));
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
