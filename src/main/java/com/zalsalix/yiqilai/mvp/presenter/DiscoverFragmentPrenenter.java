/*
 * Uses the same request and failure routing as the classification presenter, but parses the answer
 * as a DiscoverBean even though the method keeps the name GetClassificationData. The view passed
 * to the constructor gets GetDataSucess on success or BindingPhone for code "0080"; any other
 * code, or a null one, ends in a toast of errorInfo.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.entry.DiscoverBean;
import com.zalsalix.yiqilai.httpUtil.HttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.DiscoverFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.Map;

public class DiscoverFragmentPrenenter extends BasePresenter implements DiscoverFragmentContrant.IPDiscover {

    DiscoverFragmentContrant.IVDiscover mView;
    public DiscoverFragmentPrenenter(DiscoverFragmentContrant.IVDiscover mView) {
        this.mView = mView;
    }

    @Override
    public void GetClassificationData(String url, Map<String, String> params) {
        mModel.post(url, params, new HttpCallback<DiscoverBean>(){
            @Override
            public void onSuccess(DiscoverBean data) {
                mView.GetDataSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                // Only "0080" is routed, to BindingPhone(); the view has no NoLogin.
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
