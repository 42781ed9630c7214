/*
 * Tracks every open screen in a static stack that one lazily made AppManager exposes.
 * currentActivity reads the top of the stack, and the finish methods close screens and drop them
 * from it. staLoginActivity uses these to end the session: it clears the stored token, starts
 * LoginActivity and finishes everything else.
 */
package com.zalsalix.yiqilai.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalsalix.yiqilai.activity.LoginActivity;
import com.zalsalix.yiqilai.app.MvpApplication;
import com.zalsalix.yiqilai.util.SPUtils;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 界面管理: every live screen, in the order they were opened (BaseActivity adds each in onCreate
 * and removes it in onDestroy).
 */
public class AppManager {
    /**
     * Static, so the stack is shared by all callers, and every screen in it stays referenced until
     * it is removed.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        // The first call makes the single instance and later calls return it.
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 当前Activity（最后加入的）; null when no screen is open.
     */
    public Activity currentActivity() {
        // The most recently added screen, because add appends at the end.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // A null argument is ignored.
        if (activity != null) {
            activityStack.remove(activity);
            // isFinishing is checked so a screen already closing is not finished a second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // A copy is walked, since a screen may remove itself while this runs.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The stack is emptied after the loop, whether or not the screens removed themselves.
        activityStack.clear();
    }

    /**
     * 关闭所有界面并回到登录页面: the session ends here, so the stored user_token is cleared.
     */
    public void staLoginActivity() {
        SPUtils.put("user_token", "");
        Activity current = currentActivity();
        // With no open screen the application context is used; FLAG_ACTIVITY_NEW_TASK below is
        // what lets a non-Activity context start a screen.
        Context context = current != null ? current : MvpApplication.getContext();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Starting a screen is queued, so the new login screen is created after this loop and is
        // not among the screens finished here.
        finishAllActivity();
    }
}
