/*
 * Base callback that turns a raw response string into a typed result. It hides the optional
 * loading dialog and parses the body once into a raw BaseBean to read its code. "0003" broadcasts
 * the token-invalid action. "0000" parses again using the subclass's type argument and delivers
 * the data. Every other code goes to onFail(code, message). The typed parse needs the subclass to
 * fix Result concretely, for example new HttpCallback<User>(){…}.
 */
package com.zalsalix.yiqilai.httpUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.google.gson.JsonSyntaxException;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.common.AppManager;
import com.zalsalix.yiqilai.activity.common.BaseActivity;
import com.zalsalix.yiqilai.entry.BaseBean;
import com.zalsalix.yiqilai.httpUtil.okhttp.ParameterizedTypeImpl;
import com.zalsalix.yiqilai.ui.CustomProgressDialog;
import com.zalsalix.yiqilai.util.JsonUtil;
import com.zalsalix.yiqilai.util.LogUtils;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpCallback<Result> implements ICallback {

    /**
     * Field initializers run before the constructor body, so this activity is already set when the
     * progress constructor uses it.
     */
    private Activity activity = AppManager.getAppManager().currentActivity();

    //加载对话框
    private CustomProgressDialog loaddingDialog;

    protected HttpCallback() {
    }


    public HttpCallback(boolean isProgress) {
        // The dialog is shown only when asked for and only if the current activity is not
        // destroyed; it is attached to that activity.
        if (isProgress) {
            if (loaddingDialog == null) {
                if (!activity.isDestroyed()) {
                    this.loaddingDialog = new CustomProgressDialog(activity, R.style.loading_dialog);
                    loaddingDialog.show();
                }
            }
        }
    }

    @Override
    public void onFail(String error) {
        hideProgress();
        LogUtils.e("####### onError：" + error);
        // Transport failures reach subclasses with a null code.
        onFail(null, error);
    }

    @Override
    public void onSuccess(String response) {
        hideProgress();
        LogUtils.d("####### onSuccess：" + response);
        BaseBean<Result> baseBean = null;
        try {
            // On a parse error the failure is reported, baseBean stays null and the method returns
            // without further callbacks.
            baseBean =  JsonUtil.parseJsonWithGson(response,BaseBean.class);
        }catch (JsonSyntaxException e){
            onFail("json异常==");
        }
        if(baseBean == null){
            return;
        }
        switch (baseBean.getCode()){
            case "0003":
                // For "0003" neither onSuccess nor onFail is called; only the broadcast is sent,
                // through whichever activity is current now.
                Intent intent = new Intent(BaseActivity.UN_TOKEN_BROCAST);
                AppManager.getAppManager().currentActivity().sendBroadcast(intent);
                break;
            case "0000":
                //返回数据结构不同的处理  有data和没有data的
                Type type = this.getClass().getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                    ParameterizedType ptype = new ParameterizedTypeImpl(BaseBean.class, new Type[]{types[0]});

                    BaseBean<Result> baseBean1 = JsonUtil.createGson().fromJson(response, ptype);
                    // A success with no data still shows the message as a toast and then calls
                    // onSuccess with null.
                    if (baseBean.getData() == null) {
                        ToastUtil.show(baseBean.getMsg());
                    }
                    onSuccess(baseBean1.getData());
                } else {
                    // A subclass without a parameterized superclass receives the message string
                    // instead of data.
                    BaseBean<String> baseBean1 = JsonUtil.createGson().fromJson(response,BaseBean.class);
                    onSuccess((Result) baseBean1.getMsg());
                }
                break;

            case "0002":
                onFail(null,baseBean.getMsg());
                break;
            default:
                onFail(baseBean.getCode(),baseBean.getMsg());
        }
    }

    public abstract void onFail(String code, String message);

    public abstract void onSuccess(Result result);


    /**
     * 获取泛型类型
     */
    public static Class<?> analysisClassInfo(Object object) {
        // Throws ClassCastException if the superclass is not parameterized or its first type
        // argument is not a plain class, such as List<X>.
        Type getType = object.getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = (ParameterizedType) getType;
        return (Class<?>) parameterizedType.getActualTypeArguments()[0];
    }


    /**
     * 关闭加载框
     */
    @SuppressLint("NewApi")
    public void hideProgress() {
        if (loaddingDialog != null) {
            if (loaddingDialog.isShowing()) {
                // Unwraps the dialog's context to reach the activity behind it. Dismiss is skipped
                // while that activity is finishing or destroyed.
                Context content = ((ContextWrapper) loaddingDialog.getContext()).getBaseContext();
                if (content instanceof Activity) {
                    if (!((Activity) content).isFinishing() && !((Activity) content).isDestroyed()) {
                        loaddingDialog.dismiss();
                    }
                } else {
                    loaddingDialog.dismiss();
                }
            }
            // Cleared in every case, so later calls, such as the one inside onFail after a parse
            // error, do nothing.
            loaddingDialog = null;
        }
    }


}
