/*
 * Pins the app's language to simplified Chinese whatever the device is set to.
 */
package com.zalsalix.yiqilai.util.LangUtil;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * 多语言工具：应用只有简体中文，把资源的语言固定为简体中文.
 */
public class MultiLanguageUtil {

    /**
     * 更新语言环境：把 context 资源配置的 locale 设为简体中文并刷新资源.
     */
    public static void autoUpdateLanguageEnviroment(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        Locale locale = Locale.SIMPLIFIED_CHINESE;
        // Also sets the JVM-wide default locale, which changes formatting done outside resources.
        // The locale is then written into the configuration and pushed back, so this context's
        // resources resolve strings for it.
        Locale.setDefault(locale);
        config.setLocale(locale);
        resources.updateConfiguration(config, dm);
    }
}
