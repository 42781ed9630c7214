/*
 * Loads the quality-life column through a ListHttpCallback, which hands back a list of
 * GeneralBean, and passes only one element of that list to the view. Failures go to BindingPhone
 * for code "0080" and to a toast of errorInfo otherwise, null codes included.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.httpUtil.ListHttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.QualityLifeFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class QualityLifeFragmentPresenter extends BasePresenter implements QualityLifeFragmentContrant.IPQualityLife {

    QualityLifeFragmentContrant.IVQualityLife mView;
    public QualityLifeFragmentPresenter(QualityLifeFragmentContrant.IVQualityLife mView) {
        this.mView = mView;
    }

    @Override
    public void GetQualityLifeData(String url, Map<String, String> params) {
        // The fourth element is this page's: Recommend 0, Support 1, Revitalization 2, QualityLife 3.
        mModel.post(url, params, new ListHttpCallback<GeneralBean>(){
            @Override
            public void onSuccess(List<GeneralBean> data) {
                // The list must hold at least four elements; with fewer, get(3) throws
                // IndexOutOfBoundsException inside the callback. Elements 0 to 2 are ignored.
                mView.GetDataSucess(data.get(3));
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
