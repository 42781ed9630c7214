/*
 * Loading dialog whose content is the dialog_view container from the sys_dialog_loading layout,
 * inflated when the dialog is first created.
 */
package com.zalsalix.yiqilai.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalsalix.yiqilai.R;

public class CustomProgressDialog extends Dialog {


    public CustomProgressDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * theme is a style resource id handed to Dialog to set the window's appearance.
     */
    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    private ImageView spaceshipImage;
    /**
     * Kept so initView can inflate the layout with this context.
     */
    Context context;
    private Animation hyperspaceJumpAnimation;

    /**
     * Dialog runs onCreate once, before the first show, so the content view is built exactly then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initView();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.sys_dialog_loading, null);
        LinearLayout dialogView = layout.findViewById(R.id.dialog_view);
        // MATCH_PARENT in both directions makes the container fill the dialog window.
        setContentView(dialogView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

}
