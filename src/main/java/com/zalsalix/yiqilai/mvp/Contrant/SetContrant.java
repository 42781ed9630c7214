/*
 * Pairs a single logout request, given a URL and parameter map, with a view callback that receives
 * a String message.
 */
package com.zalsalix.yiqilai.mvp.Contrant;

import com.zalsalix.yiqilai.mvp.base.BaseView;

import java.util.Map;

public interface SetContrant {

    interface IVSet extends BaseView{
        void getLogOutSucess(String message);
    }

    interface IPSet{
        void getLogOutData(String url, Map<String, String> params);
    }
}
