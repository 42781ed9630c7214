/*
 * Binds QualityLifeFragment's three view fields to views found by id under the source root,
 * casting each to its declared type and throwing an error that names the field if one is missing;
 * unbind() then drops the target and nulls those fields.
 */
package com.zalsalix.yiqilai.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class QualityLifeFragment_ViewBinding implements Unbinder {
  private QualityLifeFragment target;

  @UiThread
  public QualityLifeFragment_ViewBinding(QualityLifeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'banner'", Banner.class);
    target.rvgoodsshow = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rvgoodsshow'", RecyclerView.class);
    target.srlrefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QualityLifeFragment target = this.target;
    // The first unbind() sets target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvgoodsshow = null;
    target.srlrefresh = null;
  }
}
