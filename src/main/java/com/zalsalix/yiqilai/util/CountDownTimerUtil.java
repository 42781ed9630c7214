/*
 * Keeps one countdown for the whole app in a lazily built singleton, so starting a countdown on
 * one label ends any countdown on another label and restores it. startTimer remembers the label
 * and its text. Both the timer's own end and an outside call reach stopTimer, which puts them
 * back.
 */
package com.zalsalix.yiqilai.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时: one shared countdown. While it runs the label is disabled and shows the seconds
 * left; at the end, or on stopTimer, the label gets its text back and is enabled again.
 */
public class CountDownTimerUtil {
    private static CountDownTimerUtil instance;
    private CountDownTimer timer;
    private TextView textView;
    private CharSequence originalText;

    private CountDownTimerUtil() {
    }

    public static CountDownTimerUtil getInstance() {
        if (instance == null) {
            instance = new CountDownTimerUtil();
        }
        return instance;
    }

    public void startTimer(TextView view, long seconds) {
        // A countdown still running is ended first, so its label is restored.
        stopTimer();
        textView = view;
        originalText = view.getText();
        view.setEnabled(false);
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up so the label never shows a second less than what remains: 60000 ms
                // and 59001 ms both show "60s", and 1000 ms shows "1s".
                view.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopTimer();
            }
        };
        timer.start();
    }

    public void stopTimer() {
        // With nothing running, both checks fail and nothing changes, so stopTimer can be called
        // any number of times.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (textView != null) {
            textView.setText(originalText);
            textView.setEnabled(true);
            textView = null;
        }
    }
}
