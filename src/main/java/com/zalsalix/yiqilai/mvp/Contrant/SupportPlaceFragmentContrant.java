/*
 * Pairs one support-place request with a view whose success callback receives only the nested
 * GeneralBean.content.place_show type, plus argument-less offline and BindingPhone callbacks.
 */
package com.zalsalix.yiqilai.mvp.Contrant;

import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.mvp.base.BaseView;

import java.util.Map;

public interface SupportPlaceFragmentContrant {
    interface IVSupportPlace extends BaseView{
        void GetDataSucess(GeneralBean.content.place_show placeShow);
        void offline();
        void BindingPhone();
    }

    interface IPSupportPlace {
        void GetSupportPlaceData(String url, Map<String,String> params);
    }
}
