/*
 * Connects ForgetPwdActivity's eight @BindView fields to views in its layout and releases them
 * again. The one-argument constructor searches under the activity window's decor view, while the
 * two-argument form takes any root view. Each lookup uses ButterKnife's
 * Utils.findRequiredViewAsType, which throws with the quoted field name if the id is missing or
 * the view is of another type. unbind nulls the same fields and is allowed only once, because it
 * clears target before doing so.
 */
package com.zalsalix.yiqilai.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private ForgetPwdActivity target;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
        this.target = target;

        target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivback'", ImageView.class);
        target.etphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etphone'", EditText.class);
        target.etvericode = Utils.findRequiredViewAsType(source, R.id.et_vericode, "field 'etvericode'", EditText.class);
        target.etpwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etpwd'", EditText.class);
        target.etpwdagain = Utils.findRequiredViewAsType(source, R.id.et_pwdagain, "field 'etpwdagain'", EditText.class);
        // This field's name differs from its id rl_getvericode; if either one is renamed, both the
        // string and the id here must change with it.
        target.rlgetcode = Utils.findRequiredViewAsType(source, R.id.rl_getvericode, "field 'rlgetcode'", RelativeLayout.class);
        target.rlensure = Utils.findRequiredViewAsType(source, R.id.rl_ensure, "field 'rlensure'", RelativeLayout.class);
        target.tvgetsmscode = Utils.findRequiredViewAsType(source, R.id.tv_getsmscode, "field 'tvgetsmscode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // Guards against a second unbind after target was cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivback = null;
        target.etphone = null;
        target.etvericode = null;
        target.etpwd = null;
        target.etpwdagain = null;
        target.rlgetcode = null;
        target.rlensure = null;
        target.tvgetsmscode = null;
    }
}
