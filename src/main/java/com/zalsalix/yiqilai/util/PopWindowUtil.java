/*
 * Shared popup helper. makePopupWindow builds a PopupWindow around a content view and keeps it in
 * the singleton; showLocation then shows that kept window, so calls must come in that order. Each
 * makePopupWindow replaces the kept window, so only the latest one can be shown through here.
 */
package com.zalsalix.yiqilai.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗: makePopupWindow builds the window around a content view, showLocation shows it.
 */
public class PopWindowUtil {
    private static PopWindowUtil instance;
    private PopupWindow popupWindow;

    private PopWindowUtil() {
    }

    /**
     * Created on the first call and then reused by every caller for the life of the process.
     */
    public static PopWindowUtil getInstance() {
        if (instance == null) {
            instance = new PopWindowUtil();
        }
        return instance;
    }

    /**
     * The window is as wide as given, as high as its content; a tap outside closes it. One popup
     * at a time: one still showing is closed first, which also frees a content view shown again.
     */
    public PopWindowUtil makePopupWindow(Context context, View view, int width, boolean focusable) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // focusable decides whether the popup takes input focus while it shows.
        popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return this;
    }

    /**
     * type 0 (what the pages use): placed in the screen's window at gravity and x/y offsets. Any
     * other type: dropped down below view, which must then be a view on screen.
     */
    public PopupWindow showLocation(Context context, View view, int gravity, int x, int y, int type) {
        if (type == 0) {
            // Here context must be an Activity. Its decor view only supplies the window, and
            // gravity with x/y places the popup relative to that screen window.
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), gravity, x, y);
        } else {
            popupWindow.showAsDropDown(view, x, y, gravity);
        }
        return popupWindow;
    }
}
