package com.zalsalix.yiqilai.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.zalsalix.yiqilai.app.MvpApplication;

public class ToastUtil {


    private static Context context = MvpApplication.getContext();

    /**
     * One shared toast is reused, so a new message replaces the text already on screen rather than
     * queueing behind it.
     */
    private static Toast toast;
    /**
     * Resolves the resource text through the shared context, then takes the same reuse path as
     * plain text.
     */
    public static void show(@StringRes int resId) {
        show(context.getResources().getString(resId));
    }

    public static void show(CharSequence msg) {
        try {
            if (toast != null) {
                toast.setText(msg);
            } else {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            }
            toast.show();
        } catch (Exception e) {
            // Called from a thread without a Looper: the toast is made and shown on the main
            // thread's Looper, and this thread goes on
            new Handler(Looper.getMainLooper()).post(() -> {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.show();
            });
        }
    }

}
