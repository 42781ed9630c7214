/*
 * Pairs one quality-life data request with a view that receives a GeneralBean on success and
 * declares argument-less offline and BindingPhone callbacks.
 */
package com.zalsalix.yiqilai.mvp.Contrant;

import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.mvp.base.BaseView;

import java.util.Map;

public interface QualityLifeFragmentContrant {
    interface IVQualityLife extends BaseView{
        void GetDataSucess(GeneralBean generalBean);
        void offline();
        void BindingPhone();
    }

    interface IPQualityLife {
        void GetQualityLifeData(String url, Map<String,String> params);
    }
}
