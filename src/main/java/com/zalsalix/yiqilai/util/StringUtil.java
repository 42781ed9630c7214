/*
 * Static view helpers: one inflates a layout without a parent, one builds a centred grey "暂无数据"
 * placeholder for empty lists, and one is a shared time gate against repeated clicks.
 */
package com.zalsalix.yiqilai.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * View and click helpers.
 */
public class StringUtil {
    private static final long CLICK_INTERVAL = 500;
    /**
     * Time of the last click let through. It is shared by every caller, so a click on any view
     * blocks clicks on all others for 500 ms.
     */
    private static long lastClickTime;

    /**
     * 加载布局 (not attached to a parent, e.g. the content of a popup)
     */
    public static View getView(int layoutId, Context context) {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    /**
     * 列表为空时显示的视图
     */
    public static View getEmptyView(Context context) {
        TextView empty = new TextView(context);
        empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 40 dp in pixels, for example 80 px at density 2, applied above and below the text.
        int padding = (int) (40 * context.getResources().getDisplayMetrics().density);
        empty.setPadding(0, padding, 0, padding);
        empty.setGravity(Gravity.CENTER);
        empty.setTextColor(Color.GRAY);
        empty.setText("暂无数据");
        return empty;
    }

    /**
     * 防止重复点击: true when the previous accepted click was less than 500 ms ago.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // A rejected click leaves lastClickTime unchanged. Clicks at 1000, 1300 and 1600 ms
        // therefore pass, fail, then pass, because 1600 is 600 ms after 1000.
        if (time - lastClickTime < CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
