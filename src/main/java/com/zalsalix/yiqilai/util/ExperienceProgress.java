/*
 * A ProgressBar that always passes the platform's horizontal style as its default, so it draws a
 * bar even when inflated without a style.
 */
package com.zalsalix.yiqilai.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 已抢比例进度条：横向 ProgressBar，进度 0–100.
 */
public class ExperienceProgress extends ProgressBar {

    public ExperienceProgress(Context context) {
        this(context, null);
    }

    public ExperienceProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
