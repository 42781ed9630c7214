/*
 * The view receives a DiscoverBean on success and also declares argument-less offline and
 * BindingPhone callbacks; its single request method is named GetClassificationData.
 */
package com.zalsalix.yiqilai.mvp.Contrant;

import com.zalsalix.yiqilai.entry.DiscoverBean;
import com.zalsalix.yiqilai.mvp.base.BaseView;

import java.util.Map;

public interface DiscoverFragmentContrant {
    interface IVDiscover extends BaseView{
        void GetDataSucess(DiscoverBean data);
        void offline();
        void BindingPhone();
    }

    interface IPDiscover {
        void GetClassificationData(String url, Map<String,String> params);
    }
}
