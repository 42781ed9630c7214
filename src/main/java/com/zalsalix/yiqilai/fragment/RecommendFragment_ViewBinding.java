/*
 * Binds eleven view fields of RecommendFragment to views found by id under the source root, and
 * clears them again in unbind(). Each lookup throws an IllegalStateException naming the field when
 * the id is absent or the view has another class, so binding fails as a whole rather than leaving
 * a field null. unbind() may succeed only once: it clears the stored target, then nulls the same
 * eleven fields.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    this.target = target;

    target.rvrecommendtop = Utils.findRequiredViewAsType(source, R.id.rv_recommend_top, "field 'rvrecommendtop'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_top, "field 'banner'", Banner.class);
    target.rvrecommendad = Utils.findRequiredViewAsType(source, R.id.rv_recommend_ad, "field 'rvrecommendad'", RecyclerView.class);
    target.rvrecommendhot = Utils.findRequiredViewAsType(source, R.id.rv_recommend_hot, "field 'rvrecommendhot'", RecyclerView.class);
    // Field names and ids differ here and below: rvtime is bound to rv_recommend_time,
    // rlshoppingcar to rl_shopingcar and llmore to ll_recommend_detail, so look up these views in
    // the layout by id, not by field name.
    target.rvtime = Utils.findRequiredViewAsType(source, R.id.rv_recommend_time, "field 'rvtime'", RecyclerView.class);
    target.rvrecommendgoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvrecommendgoods'", RecyclerView.class);
    target.rlshoppingcar = Utils.findRequiredViewAsType(source, R.id.rl_shopingcar, "field 'rlshoppingcar'", RelativeLayout.class);
    target.llmore = Utils.findRequiredViewAsType(source, R.id.ll_recommend_detail, "field 'llmore'", LinearLayout.class);
    target.srlrefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlrefresh'", SmartRefreshLayout.class);
    target.rlnumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlnumber'", RelativeLayout.class);
    target.tvgoodsnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodsnumber, "field 'tvgoodsnumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // The first call set target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvrecommendtop = null;
    target.banner = null;
    target.rvrecommendad = null;
    target.rvrecommendhot = null;
    target.rvtime = null;
    target.rvrecommendgoods = null;
    target.rlshoppingcar = null;
    target.llmore = null;
    target.srlrefresh = null;
    target.rlnumber = null;
    target.tvgoodsnumber = null;
  }
}
