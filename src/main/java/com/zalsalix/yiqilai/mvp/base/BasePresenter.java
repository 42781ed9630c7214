/*
 * Every presenter starts with the shared HttpProxy in mModel; mView is null before attachView and
 * again after detachView, so callbacks have to check it.
 */
package com.zalsalix.yiqilai.mvp.base;

import com.zalsalix.yiqilai.httpUtil.HttpProxy;

/**
 * Base for presenters. mModel is the HTTP front every request goes through; the screens attach
 * their view after createPresenter and detach it when they are destroyed.
 */
public abstract class BasePresenter<V> {
    protected HttpProxy mModel = HttpProxy.obtain();
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }
}
