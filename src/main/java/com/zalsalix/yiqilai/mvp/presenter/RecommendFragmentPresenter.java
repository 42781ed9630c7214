/*
 * Presenter that sends five kinds of POST requests for the recommend screen through the inherited
 * mModel and hands each decoded result to the view. Each request takes its endpoint url and form
 * params from the caller, so the presenter keeps no request state; the only shared state is mView,
 * set once in the constructor. Success paths pass the decoded bean straight to a matching view
 * callback. All five failure paths share one routing rule: code 0070 calls NoLogin, 0080 calls
 * BindingPhone, and any other code, including a null one, shows errorInfo as a toast.
 */
package com.zalsalix.yiqilai.mvp.presenter;

import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.entry.JumpUrlBean;
import com.zalsalix.yiqilai.entry.ShareBean;
import com.zalsalix.yiqilai.entry.UpdateBean;
import com.zalsalix.yiqilai.httpUtil.HttpCallback;
import com.zalsalix.yiqilai.httpUtil.ListHttpCallback;
import com.zalsalix.yiqilai.mvp.Contrant.RecommendFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.util.List;
import java.util.Map;

public class RecommendFragmentPresenter extends BasePresenter implements RecommendFragmentContrant.IPRecommend {

    /**
     * View that receives every result; it is set only in the constructor and not cleared anywhere
     * in this class, so callbacks that arrive later still reach it.
     */
    RecommendFragmentContrant.IVRecommend mView;
    public RecommendFragmentPresenter(RecommendFragmentContrant.IVRecommend mView) {
        this.mView = mView;
    }

    @Override
    public void GetRecommendData(String url, Map<String, String> params) {
        // ListHttpCallback delivers the response as a list of GeneralBean, and this screen uses
        // only its first element.
        mModel.post(url, params, new ListHttpCallback<GeneralBean>(){
            @Override
            public void onSuccess(List<GeneralBean> data) {
                // Requires a non-empty list. Index 0 feeds this screen, while the support and
                // revitalization presenters read index 1 and index 2 of a GeneralBean list.
                mView.GetDataSucess(data.get(0));
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
                // The null check comes first because errorCode.equals would throw on null; a null
                // code goes to the toast in the outer else.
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
    public void GetFlashsaleData(String url, Map<String, String> params) {
        // Single-object callback: the response is decoded directly into the flash_sale type nested
        // in GeneralBean.content, not into a list.
        mModel.post(url, params, new HttpCallback<GeneralBean.content.flash_sale>(){
            @Override
            public void onSuccess(GeneralBean.content.flash_sale data) {
                mView.GetFlashsaleSucess(data);

            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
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
    public void GetGeneraURL(String url, Map<String, String> params) {
        // The response is decoded as a JumpUrlBean and passed unchanged to GetUrlSucess.
        mModel.post(url, params, new HttpCallback<JumpUrlBean>(){
            @Override
            public void onSuccess(JumpUrlBean data) {
                mView.GetUrlSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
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
    public void GetShareData(String url, Map<String, String> params) {
        // The share payload is decoded as a ShareBean and passed as-is to GetShareDataSucess.
        mModel.post(url, params, new HttpCallback<ShareBean>(){
            @Override
            public void onSuccess(ShareBean data) {
                mView.GetShareDataSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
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
    public void GetVersionInfo(String url, Map<String, String> params) {
        // Version info arrives as an UpdateBean, and what to do with it is left entirely to the
        // view's GetVersionSucess.
        mModel.post(url, params, new HttpCallback<UpdateBean>(){
            @Override
            public void onSuccess(UpdateBean data) {
                mView.GetVersionSucess(data);
            }

            @Override
            public void onFail(String errorCode, String errorInfo) {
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
