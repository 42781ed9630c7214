/*
 * Wraps a reply whose payload is one object; the caller picks T, such as BaseBean<LoginBean>, and
 * reads the payload with getData.
 */
package com.zalsalix.yiqilai.entry;

/**
 * The common reply envelope: code ("0000" success), msg, and data as the bean T.
 */
public class BaseBean<T> {

    private String code;
    private String msg;
    /**
     * Null until set, which covers a reply that carries no data.
     */
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
