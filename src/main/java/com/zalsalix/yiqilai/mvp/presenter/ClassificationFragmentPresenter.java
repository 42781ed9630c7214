/*
 * Fetches the classification page: GetClassificationData posts the given params to url through
 * mModel, inherited from BasePresenter, and passes the parsed ClassificationBean to the view given
 * to the constructor. On failure the error code decides the outcome: "0080" goes to the view's
 * BindingPhone, and any other code, or none at all, shows errorInfo as a toast.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.entry.ClassificationBean;
import com.zalsalix.yiqilai.httpUtil.HttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.ClassificationFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.Map;

public class ClassificationFragmentPresenter extends BasePresenter implements ClassificationFragmentContrant.IPClassification {

    ClassificationFragmentContrant.IVClassification mView;
    public ClassificationFragmentPresenter(ClassificationFragmentContrant.IVClassification mView) {
        this.mView = mView;
    }

    @Override
    public void GetClassificationData(String url, Map<String, String> params) {
        mModel.post(url, params, new HttpCallback<ClassificationBean>(){
            @Override
            public void onSuccess(ClassificationBean data) {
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
