/*
 * Binds the six MainFragment view fields by id from the root view when constructed. unbind sets
 * them back to null, along with the binding's own reference to the fragment.
 */
package com.zalsalix.yiqilai.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view has a different class, and the field name
    // in the message shows which one.
    target.llmessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llmessage'", LinearLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.np_viewpage, "field 'viewpage'", NoPreloadViewPager.class);
    target.rvmaintop = Utils.findRequiredViewAsType(source, R.id.rv_maintop, "field 'rvmaintop'", RecyclerView.class);
    target.llsearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llsearch'", LinearLayout.class);
    target.rlnumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlnumber'", RelativeLayout.class);
    target.tvgoodsnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodsnumber, "field 'tvgoodsnumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // unbind may run only once; a second call sees target already null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields nulled, the fragment no longer holds its views.
    target.llmessage = null;
    target.viewpage = null;
    target.rvmaintop = null;
    target.llsearch = null;
    target.rlnumber = null;
    target.tvgoodsnumber = null;
  }
}
