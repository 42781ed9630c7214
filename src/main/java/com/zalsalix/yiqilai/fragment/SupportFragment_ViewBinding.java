/*
 * Looks up the banner, the place menu, the ViewPager and the refresh layout of SupportFragment's
 * layout by id and assigns them to the fragment's fields. findRequiredViewAsType throws when an id
 * is missing from the inflated view or the view has another type, so the layout must contain all
 * four. unbind nulls the fields again and may be called only once.
 */
package com.zalsalix.yiqilai.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  @UiThread
  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'banner'", Banner.class);
    target.rvplacemenu = Utils.findRequiredViewAsType(source, R.id.rv_placemenu, "field 'rvplacemenu'", RecyclerView.class);
    // The field is typed NoPreloadViewPager, so the view at viepage_wrap must be that class for
    // the cast to succeed.
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viepage_wrap, "field 'viewpage'", NoPreloadViewPager.class);
    target.srlrefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlrefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportFragment target = this.target;
    // A repeated unbind fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's link is dropped before the view fields are nulled, so any later call reaches
    // the check above.
    this.target = null;

    target.banner = null;
    target.rvplacemenu = null;
    target.viewpage = null;
    target.srlrefresh = null;
  }
}
