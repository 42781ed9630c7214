/*
 * Binds the fragment's four annotated view fields to views found by id in the inflated layout, and
 * nulls them again on unbind.
 */
package com.zalsalix.yiqilai.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;

/**
 * Holds the fragment only until unbind, so the binding can be cleared once.
 */
public class SupportPlaceGeneralFragment_ViewBinding implements Unbinder {
  private SupportPlaceGeneralFragment target;

  @UiThread
  public SupportPlaceGeneralFragment_ViewBinding(SupportPlaceGeneralFragment target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type, failing if it is missing.
    // The quoted field name is used in that failure's message.
    target.rvsupportgoods = Utils.findRequiredViewAsType(source, R.id.rv_supportgoods, "field 'rvsupportgoods'", RecyclerView.class);
    target.ivimage = Utils.findRequiredViewAsType(source, R.id.image_ig1, "field 'ivimage'", ImageView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
    target.rvad = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'rvad'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupportPlaceGeneralFragment target = this.target;
    // Unbinding a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvsupportgoods = null;
    target.ivimage = null;
    target.tvtitle = null;
    target.rvad = null;
  }
}
