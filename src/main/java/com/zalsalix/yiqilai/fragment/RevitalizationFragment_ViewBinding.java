/*
 * Looks up the banner, the goods RecyclerView and the refresh layout of RevitalizationFragment's
 * layout by id and stores them in the fragment's fields. Butterknife's findRequiredViewAsType
 * throws if an id is missing or the view has another type. unbind sets those fields back to null
 * and can run only once per binding.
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

public class RevitalizationFragment_ViewBinding implements Unbinder {
  private RevitalizationFragment target;

  @UiThread
  public RevitalizationFragment_ViewBinding(RevitalizationFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'banner'", Banner.class);
    target.rvgoodsshow = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rvgoodsshow'", RecyclerView.class);
    target.srlrefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevitalizationFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views so that any later call hits the check above.
    this.target = null;

    target.banner = null;
    target.rvgoodsshow = null;
    target.srlrefresh = null;
  }
}
