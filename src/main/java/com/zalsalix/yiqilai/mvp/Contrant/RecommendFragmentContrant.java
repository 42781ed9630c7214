/*
 * Declares five request kinds: recommend data, version info, a general URL, share data and
 * flash-sale data, each taking a URL and a string parameter map. The view declares one success
 * callback per kind plus offline, BindingPhone and NoLogin callbacks without arguments.
 */
package com.zalsalix.yiqilai.mvp.Contrant;

import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.entry.JumpUrlBean;
import com.zalsalix.yiqilai.entry.ShareBean;
import com.zalsalix.yiqilai.entry.UpdateBean;
import com.zalsalix.yiqilai.mvp.base.BaseView;

import java.util.Map;

public interface RecommendFragmentContrant {
    interface IVRecommend extends BaseView{
        void GetDataSucess(GeneralBean generalBean);
        void GetVersionSucess(UpdateBean updateBean);
        void GetUrlSucess(JumpUrlBean jumpUrlBean);
        void GetShareDataSucess(ShareBean shareBean);
        /**
         * Receives only the nested GeneralBean.content.flash_sale type, not a whole GeneralBean.
         */
        void GetFlashsaleSucess(GeneralBean.content.flash_sale flash_sale);
        void offline();
        void BindingPhone();
        void NoLogin();
    }

    interface IPRecommend {
        void GetRecommendData(String url, Map<String,String> params);
        void GetVersionInfo(String url, Map<String,String> params);
        void GetGeneraURL(String url, Map<String,String> params);
        void GetShareData(String url, Map<String,String> params);
        void GetFlashsaleData(String url, Map<String,String> params);
    }
}
