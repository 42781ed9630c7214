/*
 * Colours the activity's status bar and chooses dark or light icons on it.
 */
package com.zalsalix.yiqilai.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 系统状态栏样式工具.
 */
public class SysStyleUtil {

    /**
     * 设置状态栏颜色；dark 为 true 时状态栏用深色文字图标（白底黑字，API 23+）.
     */
    public static void setStatusBarLightMode(Activity activity, int colorRes, boolean dark) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds and
        // the translucent status flag is off, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(colorRes));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // Reads the current flags and toggles only the light-status-bar bit, keeping the rest.
            // Below API 23 the icon colour is left as it was.
            int flags = decor.getSystemUiVisibility();
            if (dark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
