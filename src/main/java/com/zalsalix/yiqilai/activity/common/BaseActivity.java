/*
 * Abstract base for the app's screens. onCreate runs a fixed order: it registers the screen with
 * AppManager, styles the status bar, locks portrait, inflates getLayoutId(), binds views with
 * ButterKnife, builds and attaches the presenter, then calls initView and initData. Subclasses
 * fill those four hooks, and mPresenter may stay null because both presenter calls here check for
 * it. While a screen is in the foreground it listens for the force-offline broadcast and shows a
 * blocking dialog that leads to login. onDestroy detaches the presenter, stops the countdown timer
 * and drops the screen from AppManager.
 */
package com.zalsalix.yiqilai.activity.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.app.MvpApplication;
import com.zalsalix.yiqilai.mvp.base.BasePresenter;
import com.zalsalix.yiqilai.util.CountDownTimerUtil;
import com.zalsalix.yiqilai.util.LangUtil.MultiLanguageUtil;
import com.zalsalix.yiqilai.util.LogUtils;
import com.zalsalix.yiqilai.util.SysStyleUtil;
import com.zalsalix.yiqilai.util.ToastUtil;

/**
 * V is the screen's view type, and onCreate casts this to V without a check, so a subclass that
 * sets a presenter must itself implement V.
 */
public abstract class BaseActivity<V, T extends BasePresenter<V>> extends FragmentActivity {
    /**
     * The action is the package name plus ".OFF". It is built when the class is first loaded, so
     * MvpApplication.getContext() must already return a context by then.
     */
    public static final String UN_TOKEN_BROCAST = MvpApplication.getContext().getPackageName() + ".OFF";
    /** Signature permission of the manifest: only this app (or one signed alike) may send UN_TOKEN_BROCAST. */
    public static final String UN_TOKEN_PERMISSION = MvpApplication.getContext().getPackageName() + ".permission.OFF";

    /**
     * Assigned in onCreate after the layout is set and before initView, so the hooks can use it;
     * it is null before that.
     */
    protected Context mContext;
    protected Bundle mBundle;
    protected InputMethodManager inputMethodManager;
    protected PopupWindow mPopupWindow;
    /**
     * Assigned by the subclass inside createPresenter(); it stays null for screens with no
     * presenter, as in MainActivity.
     */
    protected T mPresenter;
    /**
     * Non-null only between onResume and onPause; onPause sets it back to null, so a second
     * onPause does not unregister again.
     */
    private ForceOffLineReceiver receive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with finishActivity(this) in onDestroy.
        AppManager.getAppManager().addActivity(this);
        inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE); //输入法管理器

        steepStatusBar();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must exist before ButterKnife.bind, which looks up the @BindView ids in it.
        // Binding must come before initView, which reads those fields.
        setContentView(getLayoutId());
        mContext = this;
        ButterKnife.bind(this);
        // createPresenter runs first so that the check below sees the subclass's presenter; only a
        // non-null presenter is attached, and that happens before initView and initData.
        createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        initView();
        initData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        //更新语言环境
        MultiLanguageUtil.autoUpdateLanguageEnviroment(newBase);
        // The language update is applied to newBase before super attaches it as this activity's
        // base context.
        super.attachBaseContext(newBase);
    }

    protected abstract void createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected void hideSoftKeyboard() {
        // Does nothing when the window's soft input mode is already SOFT_INPUT_STATE_HIDDEN, or
        // when no view has focus, because the window token comes from the focused view.
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 在Activity的onResume()方法中注册强制离线接收器
     */
    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UN_TOKEN_BROCAST);
        // A new receiver is made on each resume and unregistered on pause, so only the foreground
        // screen shows the force-offline dialog. Senders must hold UN_TOKEN_PERMISSION.
        receive = new ForceOffLineReceiver();
        registerReceiver(receive, intentFilter, UN_TOKEN_PERMISSION, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //每个Activity在暂停的时候取消接收器的注册
        if (receive != null) {
            unregisterReceiver(receive);
            receive = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Stops the timer held by CountDownTimerUtil.getInstance() each time any screen based on
        // this class is destroyed.
        CountDownTimerUtil.getInstance().stopTimer();
        // Removes this screen from AppManager, undoing addActivity in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    private void steepStatusBar() {
        // 设置状态栏白底黑字
        SysStyleUtil.setStatusBarLightMode(this, android.R.color.transparent, true);
    }

    /**
     * 设置无标题
     */
    public void setNoTitile() {
        // Android accepts window features only before content is set. onCreate sets the layout, so
        // this must run before that point.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public void toastNotifyShort(Object message) {
        // A String is shown as it is, and an Integer is read as a string resource id, such as
        // R.string.sys_caveat. Any other type, or null, passes null to ToastUtil.show.
        ToastUtil.show(message instanceof String ? message.toString() : (message instanceof Integer ? this.getResources().getString((Integer) message) : null));
    }


    /**
     * 跳转界面
     */
    public void startActivity(Class<?> cls) {
        // Passing a null bundle adds no extras.
        this.startActivity(cls, null);
    }

    /**
     * 跳转界面
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // If PackageManager resolves nothing, for example a class not declared in the manifest,
        // only an error naming the class is logged. startActivity is then never called, so no
        // ActivityNotFoundException is thrown.
        if (this.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            this.startActivity(intent);
        } else {
            LogUtils.e("activity not found for " + cls.getSimpleName());
        }

    }



    public void startActivityForResult(Class<?> cls, int requestCode) {
        this.startActivityForResult(cls, null, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        // Same resolve check as startActivity. When nothing resolves, no result will arrive for
        // requestCode.
        if (this.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            this.startActivityForResult(intent, requestCode);
        } else {
            LogUtils.e("activity not found for " + cls.getSimpleName());
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        }
    }

    //只声明了一个广播的为了做强制离线功能
    class ForceOffLineReceiver extends BroadcastReceiver {
        /**
         * 强制下线对话框
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // The dialog is built on the context passed to onReceive.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.sys_caveat);
            builder.setMessage(R.string.sys_device);
            // Back presses and taps outside cannot close it, so the OK button is the only way out,
            // and OK sends the user to login through AppManager.
            builder.setCancelable(false);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //强制回到登录页面
                    AppManager.getAppManager().staLoginActivity();
                }
            });
            builder.show();
        }
    }
}
