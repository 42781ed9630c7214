/*
 * Presenter that loads the revitalization screen. It posts the caller's url and params through the
 * inherited mModel, takes the third GeneralBean of the returned list and passes it to the view. A
 * failure with code 0080 calls the view's BindingPhone, and any other code, or a null one, shows
 * errorInfo as a toast. Unlike RecommendFragmentPresenter, there is no separate branch for code
 * 0070.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.httpUtil.ListHttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.RevitalizationFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class RevitalizationFragmentPresenter extends BasePresenter implements RevitalizationFragmentContrant.IPRevitalization {

    RevitalizationFragmentContrant.IVRevitalization mView;
    public RevitalizationFragmentPresenter(RevitalizationFragmentContrant.IVRevitalization mView) {
        this.mView = mView;
    }

    @Override
    public void GetRevitalizationData(String url, Map<String, String> params) {
        mModel.post(url, params, new ListHttpCallback<GeneralBean>(){
            @Override
            public void onSuccess(List<GeneralBean> data) {
                // Index 2 requires at least three elements in the returned list.
                mView.GetDataSucess(data.get(2));
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                if (errorCode!=null){
                    if (errorCode.equals("0080")){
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
