/*
 * Looks up the RecyclerView with id rv_twolist in the fragment's root view and stores it in
 * rvtwolist; unbind sets that field back to null along with the binding's own reference to the
 * fragment.
 */
package com.zalsalix.yiqilai.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;

public class ClassificationTypetwoFragment_ViewBinding implements Unbinder {
  private ClassificationTypetwoFragment target;

  @UiThread
  public ClassificationTypetwoFragment_ViewBinding(ClassificationTypetwoFragment target,
      View source) {
    this.target = target;

    target.rvtwolist = Utils.findRequiredViewAsType(source, R.id.rv_twolist, "field 'rvtwolist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationTypetwoFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvtwolist = null;
  }
}
