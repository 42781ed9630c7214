/*
 * Pairs a view callback interface with one classification data request; besides the success
 * callback, the view declares offline and BindingPhone callbacks that carry no data.
 */
package com.zalsalix.yiqilai.mvp.Contrant;

import com.zalsalix.yiqilai.entry.ClassificationBean;
import com.zalsalix.yiqilai.mvp.base.BaseView;

import java.util.Map;

public interface ClassificationFragmentContrant {
    interface IVClassification extends BaseView{
        void GetDataSucess(ClassificationBean ClassificationInfo);
        void offline();
        void BindingPhone();
    }

    interface IPClassification {
        void GetClassificationData(String url, Map<String,String> params);
    }
}
