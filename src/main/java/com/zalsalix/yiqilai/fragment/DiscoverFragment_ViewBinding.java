/*
 * Assigns the DiscoverFragment's banner, article list, refresh layout and menu list from the root
 * view by id in the constructor, and sets them all back to null in unbind.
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

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  @UiThread
  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // names the field in its message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'banner'", Banner.class);
    target.rvarticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvarticle'", RecyclerView.class);
    target.srlrefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlrefresh'", SmartRefreshLayout.class);
    target.rvdiscoverymenu = Utils.findRequiredViewAsType(source, R.id.rv_discovery_menu, "field 'rvdiscoverymenu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    // Clearing twice throws, because target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to these views.
    target.banner = null;
    target.rvarticle = null;
    target.srlrefresh = null;
    target.rvdiscoverymenu = null;
  }
}
