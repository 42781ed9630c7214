/*
 * Binds MainActivity's two @BindView fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view. Utils.findRequiredViewAsType throws
 * an exception naming the field when an id is missing or has another view type. unbind sets both
 * fields to null and throws if called a second time.
 */
package com.zalsalix.yiqilai.activity.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.viewpage = Utils.findRequiredViewAsType(source, R.id.np_viewpage, "field 'viewpage'", NoPreloadViewPager.class);
    target.rvmainbottom = Utils.findRequiredViewAsType(source, R.id.rv_mainbottom, "field 'rvmainbottom'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpage = null;
    target.rvmainbottom = null;
  }
}
