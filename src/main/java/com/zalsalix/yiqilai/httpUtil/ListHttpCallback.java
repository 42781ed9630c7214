/*
 * List counterpart of HttpCallback: it delivers List<Result> parsed through BaseListBean. Before
 * parsing, it checks whether the body text contains "data" at all. Bodies without it are read as
 * NoDataBean and always reported through onFail with their code and message. Bodies with it follow
 * the same code dispatch as HttpCallback: "0003" broadcasts, "0000" parses typed, and the rest
 * fail. The typed parse needs a concrete type argument on the subclass.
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
import com.zalsalix.yiqilai.entry.BaseListBean;
import com.zalsalix.yiqilai.entry.NoDataBean;
import com.zalsalix.yiqilai.httpUtil.okhttp.ParameterizedTypeImpl;
import com.zalsalix.yiqilai.ui.CustomProgressDialog;
import com.zalsalix.yiqilai.util.JsonUtil;
import com.zalsalix.yiqilai.util.LogUtils;
import com.zalsalix.yiqilai.util.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ListHttpCallback<Result> implements ICallback {

    /**
     * Initialized before the constructor body runs, so the progress constructor can use it.
     */
    private Activity activity = AppManager.getAppManager().currentActivity();

    //加载对话框
    private CustomProgressDialog loaddingDialog;

    protected ListHttpCallback() {
    }


    public ListHttpCallback(boolean isProgress) {
        // Shows the loading dialog on the current activity only if requested and that activity is
        // not destroyed.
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
        LogUtils.d(" onSuccess：" + response);

        BaseListBean<Result> baseBean = null;
        NoDataBean noDataBean = null;

        //判断是否有data
        if (response.contains("data")) {
            try {
                // On a parse error the failure is reported and the method returns, because
                // baseBean stays null.
                baseBean = JsonUtil.parseJsonWithGson(response, BaseListBean.class);
            } catch (JsonSyntaxException e) {
                onFail("json异常==");
            }
            if (baseBean == null) {
                return;
            }
            switch (baseBean.getCode()) {
                case "0003":
                    Intent intent = new Intent(BaseActivity.UN_TOKEN_BROCAST);
                    // Only the broadcast is sent for "0003"; no result callback runs.
                    AppManager.getAppManager().currentActivity().sendBroadcast(intent);
                    break;
                case "0000":
                    //返回数据结构不同的处理  有data和没有data的
                    Type type = this.getClass().getGenericSuperclass();
                    if (type instanceof ParameterizedType) {
                        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                        ParameterizedType ptype = new ParameterizedTypeImpl(BaseListBean.class, new Type[]{types[0]});

                        BaseListBean<Result> baseBean1 = JsonUtil.createGson().fromJson(response, ptype);
                        // A success without data still toasts the message and then calls onSuccess
                        // with null.
                        if (baseBean.getData() == null) {
                            ToastUtil.show(baseBean.getMsg());
                        }
                        onSuccess(baseBean1.getData());
                    } else {
                        BaseListBean<String> baseBean1 = JsonUtil.createGson().fromJson(response, BaseListBean.class);
                        onSuccess((List<Result>) (Object) baseBean1.getMsg());
                    }
                    break;
                case "0002":
                    onFail(null, baseBean.getMsg());
                    break;
                default:
                    onFail(baseBean.getCode(), baseBean.getMsg());
            }
        } else {
            try {
                // Without a data field the response is treated as a failure, whatever its code.
                noDataBean = JsonUtil.parseJsonWithGson(response, NoDataBean.class);
            } catch (JsonSyntaxException e) {
                onFail("json异常==");
            }
            if (noDataBean == null) {
                return;
            }
            // Even code "0000" arrives here through onFail, for example onFail("0000", "ok").
            onFail(noDataBean.getCode(), noDataBean.getMsg());
        }

    }

    public abstract void onFail(String code, String message);

    public abstract void onSuccess(List<Result> result);


    /**
     * 获取泛型类型
     */
    public static Class<?> analysisClassInfo(Object object) {
        // Throws ClassCastException if the superclass is not parameterized or its first type
        // argument is not a plain class.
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
                // Unwraps the dialog's context to its activity and skips dismiss while that
                // activity is finishing or destroyed.
                Context content = ((ContextWrapper) loaddingDialog.getContext()).getBaseContext();
                if (content instanceof Activity) {
                    if (!((Activity) content).isFinishing() && !((Activity) content).isDestroyed()) {
                        loaddingDialog.dismiss();
                    }
                } else {
                    loaddingDialog.dismiss();
                }
            }
            // Cleared in every case, so later calls do nothing.
            loaddingDialog = null;
        }
    }


}
