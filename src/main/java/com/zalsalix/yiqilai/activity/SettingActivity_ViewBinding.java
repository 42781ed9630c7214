/*
 * Connects SettingActivity's five @BindView fields to views in its layout and nulls them again on
 * unbind. The one-argument constructor searches under the activity window's decor view. Each
 * lookup uses ButterKnife's Utils.findRequiredViewAsType, which throws with the quoted field name
 * when an id is missing or the view class does not match. unbind may run only once.
 */
package com.zalsalix.yiqilai.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalsalix.yiqilai.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind.
     */
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        target.rlloginout = Utils.findRequiredViewAsType(source, R.id.rl_loginout, "field 'rlloginout'", RelativeLayout.class);
        target.tvversion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvversion'", TextView.class);
        target.llclear = Utils.findRequiredViewAsType(source, R.id.ll_clear, "field 'llclear'", LinearLayout.class);
        target.tvsize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvsize'", TextView.class);
        target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivback'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // A repeated unbind fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlloginout = null;
        target.tvversion = null;
        target.llclear = null;
        target.tvsize = null;
        target.ivback = null;
    }
}
