/*
 * Presenter that posts a logout request through the inherited mModel and gives the view the
 * response as a string. Any failure is shown as a toast of errorInfo, with no handling per error
 * code.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.httpUtil.HttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.SetContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.Map;

public class SetPresenter extends BasePresenter implements SetContrant.IPSet {
    SetContrant.IVSet mView;
    public SetPresenter(SetContrant.IVSet mView) {
        this.mView=mView;
    }

    @Override
    public void getLogOutData(String url, Map<String, String> params) {
        // Raw HttpCallback built with the constructor flag true, so onSuccess receives an untyped
        // Object.
        mModel.post(url, params, new HttpCallback(true) {
            @Override
            public void onSuccess(Object data) {
                // toString() needs data to be non-null; the view receives only its string form.
                mView.getLogOutSucess(data.toString());
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                ToastUtil.show(errorInfo);
            }
        });
    }
}
