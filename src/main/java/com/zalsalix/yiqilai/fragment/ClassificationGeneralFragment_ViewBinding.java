/*
 * Binds ClassificationGeneralFragment's single RecyclerView field to the view with id rv_twolist
 * and clears it in unbind. A missing or wrongly typed view makes the lookup throw, and unbinding
 * twice throws IllegalStateException.
 */
package com.zalsalix.yiqilai.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;

public class ClassificationGeneralFragment_ViewBinding implements Unbinder {
  private ClassificationGeneralFragment target;

  @UiThread
  public ClassificationGeneralFragment_ViewBinding(ClassificationGeneralFragment target,
      View source) {
    this.target = target;

    target.rvtwolist = Utils.findRequiredViewAsType(source, R.id.rv_twolist, "field 'rvtwolist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationGeneralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field drops the fragment's reference to the grid view.
    target.rvtwolist = null;
  }
}
