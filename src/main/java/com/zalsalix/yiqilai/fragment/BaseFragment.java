/*
 * Gives every page one lifecycle: onCreateView inflates getLayoutId's layout, binds views with
 * ButterKnife, lets the subclass create its presenter, attaches the page as that presenter's view,
 * then runs initView and initData. onDestroy detaches the view again, so presenter callbacks
 * arriving later find the base mView null. mContext is the host activity captured in onCreateView,
 * and the toast and navigation helpers depend on it.
 */
package com.zalsalix.yiqilai.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.LogUtils;
import com.zalsalix.yiqilai.util.ToastUtil;

/**
 * Base for the pages: the same steps as BaseActivity, run each time the page's view is made.
 * Subclasses supply the layout, an optional presenter and the init steps.
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment {
    protected Context mContext;
    protected Bundle mBundle;
    protected T mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A page shown again builds its own child pages in initView, so the saved ones are not restored beside them.
        super.onCreate(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mContext = getActivity();
        // Binding comes before initView so the fields ButterKnife fills are already set when the
        // subclass starts using them.
        ButterKnife.bind(this, view);
        // createPresenter may leave mPresenter null, and then no view is attached.
        createPresenter();
        if (mPresenter != null) {
            // The subclass must implement V: the cast is unchecked, so a page that does not is
            // only caught when the presenter calls a view method on it.
            mPresenter.attachView((V) this);
        }
        // initData runs after the presenter is attached, so requests it starts already have a view
        // to answer.
        initView();
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract void createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    public void toastNotifyShort(Object message) {
        // A String is shown as is and an Integer is read as a string resource id.
        ToastUtil.show(message instanceof String ? message.toString() : (message instanceof Integer ? this.getResources().getString((Integer) message) : null));
    }

    /**
     * 跳转界面
     */
    public void startActivity(Class<?> cls) {
        this.startActivity(cls, null);
    }

    /**
     * 跳转界面
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        // mContext is only set once onCreateView has run, so these navigation helpers work only
        // after the page's view has been made.
        intent.setClass(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Targets that do not resolve are logged instead of raising ActivityNotFoundException.
        if (mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            this.startActivity(intent);
        } else {
            LogUtils.e("activity not found for " + cls.getSimpleName());
        }
    }
}
