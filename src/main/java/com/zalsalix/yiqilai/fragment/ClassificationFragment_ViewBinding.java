/*
 * Connects ClassificationFragment's four view fields to views looked up by id under the given root
 * view, and clears them again in unbind. Each lookup uses ButterKnife's findRequiredViewAsType,
 * which throws an exception naming the field if the id is missing or the view has a different
 * type.
 */
package com.zalsalix.yiqilai.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassificationFragment_ViewBinding implements Unbinder {
    private ClassificationFragment target;

    @UiThread
    public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
        this.target = target;

        target.rvselect = Utils.findRequiredViewAsType(source, R.id.rv_select, "field 'rvselect'", RecyclerView.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.np_classification, "field 'viewpage'", NoPreloadViewPager.class);
        target.llsearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llsearch'", LinearLayout.class);
        target.srlrefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlrefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassificationFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the fragment from holding on to its views after they are
        // released.
        target.rvselect = null;
        target.viewpage = null;
        target.llsearch = null;
        target.srlrefresh = null;
    }
}
