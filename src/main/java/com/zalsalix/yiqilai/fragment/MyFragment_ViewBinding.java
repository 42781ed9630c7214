/*
 * Connects a MyFragment instance to the views of an inflated layout and later detaches it again,
 * following ButterKnife's Unbinder contract. The constructor looks up every id in the source view
 * and writes each result straight into a fragment field, so those fields must be reachable from
 * this package and declared with the types cast to here. unbind() reverses this: it drops its own
 * reference to the fragment, then nulls the same fields in the same order. The constructor runs
 * once per instance, and unbind() may succeed only once after it.
 */
package com.zalsalix.yiqilai.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;

/**
 * Every field assignment in the constructor has a matching null assignment in unbind(); a view
 * added to one list but not the other stays referenced by the fragment after unbinding.
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Reads the view hierarchy, so it belongs on the UI thread; source is the root to search, and
   * every id below must be found somewhere beneath it.
   */
  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is absent from source or
    // the view is not of the given class, and the quoted description puts the field name in that
    // message. A layout missing any of these ids therefore fails at bind time instead of leaving a
    // null field.
    target.ivtx = Utils.findRequiredViewAsType(source, R.id.image_tx, "field 'ivtx'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvname'", TextView.class);
    target.tvlevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvlevel'", TextView.class);
    target.tvremain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvremain'", TextView.class);
    target.tvcost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvcost'", TextView.class);
    // The layout's element types must match these casts: if one of these containers stops being a
    // LinearLayout in the XML, binding fails for that field.
    target.llmyremain = Utils.findRequiredViewAsType(source, R.id.ll_myremain, "field 'llmyremain'", LinearLayout.class);
    target.llcost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'llcost'", LinearLayout.class);
    target.llall = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llall'", LinearLayout.class);
    target.llwaitpay = Utils.findRequiredViewAsType(source, R.id.ll_waitpay, "field 'llwaitpay'", LinearLayout.class);
    target.llwaitsend = Utils.findRequiredViewAsType(source, R.id.ll_waitsend, "field 'llwaitsend'", LinearLayout.class);
    target.llwaitreciver = Utils.findRequiredViewAsType(source, R.id.ll_waitreciver, "field 'llwaitreciver'", LinearLayout.class);
    target.llevaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'llevaluation'", LinearLayout.class);
    target.llmyprofile = Utils.findRequiredViewAsType(source, R.id.ll_myprofile, "field 'llmyprofile'", LinearLayout.class);
    target.tvcoupontitle = Utils.findRequiredViewAsType(source, R.id.tv_coupontitle, "field 'tvcoupontitle'", TextView.class);
    target.tvremaintitle = Utils.findRequiredViewAsType(source, R.id.tv_remaintitle, "field 'tvremaintitle'", TextView.class);
    target.ivinvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'ivinvite'", ImageView.class);
    target.llapply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llapply'", LinearLayout.class);
    target.llcertification = Utils.findRequiredViewAsType(source, R.id.ll_certification, "field 'llcertification'", LinearLayout.class);
    target.llendorsement = Utils.findRequiredViewAsType(source, R.id.ll_endorsement, "field 'llendorsement'", LinearLayout.class);
    target.llvaluation = Utils.findRequiredViewAsType(source, R.id.ll_valuation, "field 'llvaluation'", LinearLayout.class);
    target.llcollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llcollection'", LinearLayout.class);
    target.llgift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llgift'", LinearLayout.class);
    target.llrecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llrecord'", LinearLayout.class);
    target.llpintuan = Utils.findRequiredViewAsType(source, R.id.ll_pintuan, "field 'llpintuan'", LinearLayout.class);
    target.llzhongchou = Utils.findRequiredViewAsType(source, R.id.ll_zhongchou, "field 'llzhongchou'", LinearLayout.class);
    target.llmiandan = Utils.findRequiredViewAsType(source, R.id.ll_miandan, "field 'llmiandan'", LinearLayout.class);
    target.llsysmessage = Utils.findRequiredViewAsType(source, R.id.ll_sysmessage, "field 'llsysmessage'", LinearLayout.class);
    target.llsuggestion = Utils.findRequiredViewAsType(source, R.id.ll_suggestion, "field 'llsuggestion'", LinearLayout.class);
    target.llhelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llhelp'", LinearLayout.class);
    target.llaboutus = Utils.findRequiredViewAsType(source, R.id.ll_aboutus, "field 'llaboutus'", LinearLayout.class);
    target.llsetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llsetting'", LinearLayout.class);
    // Nine RelativeLayout and TextView pairs follow: rl_number goes with tv_goodsnumber, and
    // rl_numberN with tv_goodsnumberN for N from 2 to 9. The first pair has no suffix, so code
    // that builds these ids from the numbers 1 to 9 would not find it.
    target.rlnumber = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rlnumber'", RelativeLayout.class);
    target.tvgoodsnumber = Utils.findRequiredViewAsType(source, R.id.tv_goodsnumber, "field 'tvgoodsnumber'", TextView.class);
    target.rlnumber2 = Utils.findRequiredViewAsType(source, R.id.rl_number2, "field 'rlnumber2'", RelativeLayout.class);
    target.tvgoodsnumber2 = Utils.findRequiredViewAsType(source, R.id.tv_goodsnumber2, "field 'tvgoodsnumber2'", TextView.class);
    target.rlnumber3 = Utils.findRequiredViewAsType(source, R.id.rl_number3, "field 'rlnumber3'", RelativeLayout.class);
    target.tvgoodsnumber3 = Utils.findRequiredViewAsType(source, R.id.tv_goodsnumber3, "field 'tvgoodsnumber3'", TextView.class);
    target.rlnumber4 = Utils.findRequiredViewAsType(source, R.id.rl_number4, "field 'rlnumber4'", RelativeLayout.class);
    target.tvgoodsnumber4 = Utils.findRequiredViewAsType(source, R.id.tv_goodsnumber4, "field 'tvgoodsnumber4'", TextView.class);
    target.rlnumber5 = Utils.findRequiredViewAsType(source, R.id.rl_number5, "field 'rlnumber5'", RelativeLayout.class);
    target.tvgoodsnumber5 = Utils.findRequiredViewAsType(source, R.id.tv_goodsnumber5, "field 'tvgoodsnumber5'", TextView.class);
    target.rlnumber6 = Utils.findRequiredViewAsType(source, R.id.rl_number6, "field 'rlnumber6'", RelativeLayout.class);
    target.tvgoodsnumber6 = Utils.findRequiredViewAsType(source, R.id.tv_goodsnumber6, "field 'tvgoodsnumber6'", TextView.class);
    target.rlnumber7 = Utils.findRequiredViewAsType(source, R.id.rl_number7, "field 'rlnumber7'", RelativeLayout.class);
    target.tvgoodsnumber7 = Utils.findRequiredViewAsType(source, R.id.tv_goodsnumber7, "field 'tvgoodsnumber7'", TextView.class);
    target.rlnumber8 = Utils.findRequiredViewAsType(source, R.id.rl_number8, "field 'rlnumber8'", RelativeLayout.class);
    target.tvgoodsnumber8 = Utils.findRequiredViewAsType(source, R.id.tv_goodsnumber8, "field 'tvgoodsnumber8'", TextView.class);
    target.rlnumber9 = Utils.findRequiredViewAsType(source, R.id.rl_number9, "field 'rlnumber9'", RelativeLayout.class);
    target.tvgoodsnumber9 = Utils.findRequiredViewAsType(source, R.id.tv_goodsnumber9, "field 'tvgoodsnumber9'", TextView.class);
    // Only the RecyclerView references are stored here; no adapter or layout manager is set, so
    // nothing shows in them until the fragment sets both.
    target.rvorder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvorder'", RecyclerView.class);
    target.rvcolumn = Utils.findRequiredViewAsType(source, R.id.rv_column, "field 'rvcolumn'", RecyclerView.class);
    target.rvmyweblist = Utils.findRequiredViewAsType(source, R.id.rv_myweblist, "field 'rvmyweblist'", RecyclerView.class);
    // The field is tvVipTips while the id is tv_vip_tip; the description uses the field name, so
    // an error for this view names tvVipTips.
    target.tvVipTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_tip, "field 'tvVipTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // The first call leaves target null, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored reference marks the binding as cleared, while the local copy is still
    // used to reach the fields below.
    this.target = null;

    // With every view field nulled, the fragment no longer keeps the old view hierarchy reachable;
    // its code must not use these fields again until a new binding sets them.
    target.ivtx = null;
    target.tvname = null;
    target.tvlevel = null;
    target.tvremain = null;
    target.tvcost = null;
    target.llmyremain = null;
    target.llcost = null;
    target.llall = null;
    target.llwaitpay = null;
    target.llwaitsend = null;
    target.llwaitreciver = null;
    target.llevaluation = null;
    target.llmyprofile = null;
    target.tvcoupontitle = null;
    target.tvremaintitle = null;
    target.ivinvite = null;
    target.llapply = null;
    target.llcertification = null;
    target.llendorsement = null;
    target.llvaluation = null;
    target.llcollection = null;
    target.llgift = null;
    target.llrecord = null;
    target.llpintuan = null;
    target.llzhongchou = null;
    target.llmiandan = null;
    target.llsysmessage = null;
    target.llsuggestion = null;
    target.llhelp = null;
    target.llaboutus = null;
    target.llsetting = null;
    target.rlnumber = null;
    target.tvgoodsnumber = null;
    target.rlnumber2 = null;
    target.tvgoodsnumber2 = null;
    target.rlnumber3 = null;
    target.tvgoodsnumber3 = null;
    target.rlnumber4 = null;
    target.tvgoodsnumber4 = null;
    target.rlnumber5 = null;
    target.tvgoodsnumber5 = null;
    target.rlnumber6 = null;
    target.tvgoodsnumber6 = null;
    target.rlnumber7 = null;
    target.tvgoodsnumber7 = null;
    target.rlnumber8 = null;
    target.tvgoodsnumber8 = null;
    target.rlnumber9 = null;
    target.tvgoodsnumber9 = null;
    target.rvorder = null;
    target.rvcolumn = null;
    target.rvmyweblist = null;
    target.tvVipTips = null;
  }
}
