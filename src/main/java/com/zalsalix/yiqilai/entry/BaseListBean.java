/*
 * The same envelope as BaseBean, except that getData returns a List of T, so list replies need no
 * extra wrapper type.
 */
package com.zalsalix.yiqilai.entry;

import java.util.List;

/**
 * The reply envelope whose data is a list of T.
 */
public class BaseListBean<T> {

    private String code;
    private String msg;
    /**
     * Returned as stored, not copied, so changes made through getData show in the bean.
     */
    private List<T> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
