/*
 * Connects BindingPhoneActivity's @BindView fields to views in its layout and releases them again.
 * The one-argument constructor searches under the activity window's decor view, while the
 * two-argument form accepts any root view. Each lookup goes through ButterKnife's
 * Utils.findRequiredViewAsType, which throws with the quoted field name if the id is absent or the
 * view has another type. unbind nulls the same six fields and may run only once.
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

public class BindingPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private BindingPhoneActivity target;

    @UiThread
    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindingPhoneActivity_ViewBinding(BindingPhoneActivity target, View source) {
        this.target = target;

        target.etphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etphone'", EditText.class);
        target.etvericode = Utils.findRequiredViewAsType(source, R.id.et_vericode, "field 'etvericode'", EditText.class);
        target.rlgetvericode = Utils.findRequiredViewAsType(source, R.id.rl_getvericode, "field 'rlgetvericode'", RelativeLayout.class);
        target.rlensure = Utils.findRequiredViewAsType(source, R.id.rl_ensure, "field 'rlensure'", RelativeLayout.class);
        target.tvgetsmscode = Utils.findRequiredViewAsType(source, R.id.tv_getsmscode, "field 'tvgetsmscode'", TextView.class);
        target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivback'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindingPhoneActivity target = this.target;
        // A second unbind fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etphone = null;
        target.etvericode = null;
        target.rlgetvericode = null;
        target.rlensure = null;
        target.tvgetsmscode = null;
        target.ivback = null;
    }
}
