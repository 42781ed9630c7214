/*
 * Connects eighteen fields of LoginActivity to views in its layout and sets the same eighteen back
 * to null on unbind. The one-argument constructor searches the activity window's decor view, and
 * the two-argument form takes any root view. Every lookup uses ButterKnife's
 * Utils.findRequiredViewAsType, which throws with the quoted field name when an id is missing from
 * the layout or the view is not of the requested class. Several field names do not match their
 * ids, so any renaming must update this mapping.
 */
package com.zalsalix.yiqilai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are already gone.
     */
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // igpwd, igcheck and ivaccount read the ids image_password, image_check and image_account,
        // so their field prefixes do not follow the id names.
        target.igpwd = Utils.findRequiredViewAsType(source, R.id.image_password, "field 'igpwd'", ImageView.class);
        // tvgetsms binds tv_getsmscode, the same id that the other screens bind to fields named
        // tvgetsmscode.
        target.tvgetsms = Utils.findRequiredViewAsType(source, R.id.tv_getsmscode, "field 'tvgetsms'", TextView.class);
        target.rllogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rllogin'", RelativeLayout.class);
        target.igcheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'igcheck'", ImageView.class);
        // etaccount and etpassword are EditText fields separate from etphone and etphonepassword
        // further down; each pair has its own ids.
        target.etaccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etaccount'", EditText.class);
        target.etpassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etpassword'", EditText.class);
        target.tvagree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvagree'", TextView.class);
        target.tvforgetpwd = Utils.findRequiredViewAsType(source, R.id.tv_forgetpwd, "field 'tvforgetpwd'", TextView.class);
        target.ivaccount = Utils.findRequiredViewAsType(source, R.id.image_account, "field 'ivaccount'", ImageView.class);
        target.tvprivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvprivacy'", TextView.class);
        target.tvchangeway = Utils.findRequiredViewAsType(source, R.id.tv_changeway, "field 'tvchangeway'", TextView.class);
        // The three LinearLayout fields map as llwxloginui to ll_wxlogin, llaccountloginui to
        // ll_accountlogin and llwxloginway to ll_wx, so the names here are not a guide to the ids.
        target.llwxloginui = Utils.findRequiredViewAsType(source, R.id.ll_wxlogin, "field 'llwxloginui'", LinearLayout.class);
        target.llaccountloginui = Utils.findRequiredViewAsType(source, R.id.ll_accountlogin, "field 'llaccountloginui'", LinearLayout.class);
        target.llwxloginway = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llwxloginway'", LinearLayout.class);
        // llphonelogin and rlphonelogin bind different ids, ll_phonelogin and rl_phonelogin, as
        // different view classes.
        target.llphonelogin = Utils.findRequiredViewAsType(source, R.id.ll_phonelogin, "field 'llphonelogin'", LinearLayout.class);
        target.rlphonelogin = Utils.findRequiredViewAsType(source, R.id.rl_phonelogin, "field 'rlphonelogin'", RelativeLayout.class);
        target.etphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etphone'", EditText.class);
        target.etphonepassword = Utils.findRequiredViewAsType(source, R.id.et_phonepassword, "field 'etphonepassword'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Throws on a second call because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields in the same order they were bound, so each list can be checked against
        // the other.
        target.igpwd = null;
        target.tvgetsms = null;
        target.rllogin = null;
        target.igcheck = null;
        target.etaccount = null;
        target.etpassword = null;
        target.tvagree = null;
        target.tvforgetpwd = null;
        target.ivaccount = null;
        target.tvprivacy = null;
        target.tvchangeway = null;
        target.llwxloginui = null;
        target.llaccountloginui = null;
        target.llwxloginway = null;
        target.llphonelogin = null;
        target.rlphonelogin = null;
        target.etphone = null;
        target.etphonepassword = null;
    }
}
