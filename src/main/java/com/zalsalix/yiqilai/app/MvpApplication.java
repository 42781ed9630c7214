/*
 * Sets up process-wide services when the app starts: the stored instance, the language
 * environment, the image loader, logging, the HTTP layer, Bugly crash reporting and a writable
 * SQLite database held in db. It keeps system font scaling out of the app by resetting the
 * resources configuration whenever fontScale is not 1. It also reapplies the language after each
 * configuration change.
 */
package com.zalsalix.yiqilai.app;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import androidx.multidex.MultiDexApplication;

import com.zalsalix.yiqilai.httpUtil.HttpProxy;
import com.zalsalix.yiqilai.httpUtil.okhttp.OkhttpProxy;
import com.zalsalix.yiqilai.util.ImageLoad.ImageLoadProxy;
import com.zalsalix.yiqilai.util.ImageLoad.glide.GlideProxy;
import com.zalsalix.yiqilai.util.LangUtil.MultiLanguageUtil;
import com.zalsalix.yiqilai.util.LogUtils;
import com.zalsalix.yiqilai.util.SQLiteHelper;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

import okhttp3.Cookie;

public class MvpApplication extends MultiDexApplication {
    /**
     * Both fields are static, so all code in the process shares one list and one cookie; nothing
     * in this class fills them.
     */
    public static List<String> countryBeanList;
    public static Cookie cookie;
    public SQLiteDatabase db;//本地数据库

    public SQLiteDatabase getDb() {
        return db;
    }

    public void setDb(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first, so getContext returns this object from here on.
        instance = this;
        languageWork();


        //注册ImageLoadProxy
        ImageLoadProxy.init(new GlideProxy());
        //注册LogUtils
        LogUtils.getBuilder(getApplicationContext())
                .setLogSwitch(true)
                .setLog2FileSwitch(false)// 打印 日志 到文件的开关
                .setTag("czb")
                .create();

        //注册HttpProxy
        HttpProxy.init(new OkhttpProxy());
        //开启捕捉闪退日志
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", true);
        //初始化数据库
        db = new SQLiteHelper(this).getWritableDatabase();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        languageWork();
        // Calling getResources runs the override below, which resets the scale; its return value
        // is not needed here.
        if(newConfig.fontScale != 1){//非默认值
            getResources();
        }
    }

    private void languageWork() {
        MultiLanguageUtil.autoUpdateLanguageEnviroment(this);
    }

    @Override
    public Resources getResources() {//还原字体大小
        Resources res = super.getResources();
        if(res.getConfiguration().fontScale!=1){//非默认值
            Configuration config=new Configuration();
            config.setToDefaults();
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    private static MvpApplication instance;

    /**
     * Returns the object stored in onCreate; before that it builds one with new, which Android has
     * not attached to a context.
     */
    public static MvpApplication getContext() {
        if (instance == null) {
            instance = new MvpApplication();
        }
        return instance;
    }
}
