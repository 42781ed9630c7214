/*
 * Shows custom-styled confirmation dialogs built from the sys_window_alert_dialog layout, reached
 * through one shared instance. Each overload inflates a fresh view, fills in the title, message
 * and buttons, shows an AlertDialog, and only then installs the view as the window content, so no
 * dialog state is kept between calls. The overloads differ in whether the text comes from strings
 * or resource ids, whether the confirm label can be changed, and whether the cancel button is
 * shown. showProtocolDialog also marks two agreement names in the message as tagged spans.
 */
package com.zalsalix.yiqilai.ui;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalsalix.yiqilai.R;

import java.io.Serializable;

/**
 * Serializable together with readResolve, so deserializing never yields a second instance.
 */
public class AlertDialogUtil implements Serializable {

    /**
     * Private constructor: instances come only from the holder.
     */
    private AlertDialogUtil() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization makes that happen once, even across threads.
     */
    private static class AlertDialogHolder {
        static final AlertDialogUtil INSTANCE = new AlertDialogUtil();

    }

    public static AlertDialogUtil getInstance() {
        return AlertDialogHolder.INSTANCE;
    }

    /**
     * Java serialization calls this after reading an object; returning the holder's INSTANCE
     * replaces the freshly deserialized copy.
     */
    private Object readResolve() {
        getInstance();
        return AlertDialogHolder.INSTANCE;
    }

    /**
     * Two-button dialog with a string title and message. A null or empty title hides the title
     * view and sets the message to 14sp so it stands alone. cannel sets whether the dialog can be
     * cancelled. Both listeners must be non-null, because the clicks call them without a check.
     */
    public void showDialog(Context context, String title, String msg, OnClickYesListener yesListener, OnClickNoListener noListener, boolean cannel) {
        View view = LayoutInflater.from(context).inflate(R.layout.sys_window_alert_dialog, null);
        TextView dialog_title = view.findViewById(R.id.dialogTitle);
        TextView dialog_content = view.findViewById(R.id.dialogContent);
        View dialog_cutOfRule = view.findViewById(R.id.dialogCutOfRule);
        TextView dialog_certain = view.findViewById(R.id.dialogCertain);
        TextView dialog_cancel = view.findViewById(R.id.dialogCancel);
        // The scrolling movement method and a permanent scrollbar let a long message scroll inside
        // the content view.
        dialog_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialog_content.setScrollbarFadingEnabled(false);
        // create() builds the dialog without showing it, so its window can be styled before
        // show().
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        if (title != null && !"".equals(title)) {
            dialog_title.setText(title);
        } else {
            dialog_title.setVisibility(View.GONE);
            dialog_content.setTextSize(14);
        }
        dialog_content.setText(msg);
        dialog.setCancelable(cannel);
        // show() must come before setContentView, because AlertDialog installs its own content
        // when first shown, which would replace a view set earlier.
        dialog.show();
        window.setContentView(view);
        // The caller's callback runs first and the dialog closes afterwards; if the callback
        // throws, dismiss is never reached and the dialog stays open.
        dialog_certain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesListener.onClickYes();
                dialog.dismiss();
            }
        });
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noListener.onClickNo();
                dialog.dismiss();
            }
        });

    }

    /**
     * Same as the first overload, except that sureBtnText replaces the layout's confirm-button
     * label.
     */
    public void showDialog(Context context, String title, String msg, String sureBtnText, OnClickYesListener yesListener, OnClickNoListener noListener, boolean cannel) {
        View view = LayoutInflater.from(context).inflate(R.layout.sys_window_alert_dialog, null);
        TextView dialog_title = view.findViewById(R.id.dialogTitle);
        TextView dialog_content = view.findViewById(R.id.dialogContent);
        View dialog_cutOfRule = view.findViewById(R.id.dialogCutOfRule);
        TextView dialog_certain = view.findViewById(R.id.dialogCertain);
        dialog_certain.setText(sureBtnText);
        TextView dialog_cancel = view.findViewById(R.id.dialogCancel);
        dialog_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialog_content.setScrollbarFadingEnabled(false);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        if (title != null && !"".equals(title)) {
            dialog_title.setText(title);
        } else {
            dialog_title.setVisibility(View.GONE);
            dialog_content.setTextSize(14);
        }
        dialog_content.setText(msg);
        dialog.setCancelable(cannel);
        dialog.show();
        window.setContentView(view);
        dialog_certain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesListener.onClickYes();
                dialog.dismiss();
            }
        });
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noListener.onClickNo();
                dialog.dismiss();
            }
        });

    }

    /**
     * Resource-id version: title and msg are string resource ids passed to setText(int). The title
     * is always shown, with no empty check and no 14sp resize.
     */
    public void showDialog(Context context, int title, int msg, OnClickYesListener yesListener, OnClickNoListener noListener, boolean cannel) {
        View view = LayoutInflater.from(context).inflate(R.layout.sys_window_alert_dialog, null);
        TextView dialog_title = view.findViewById(R.id.dialogTitle);
        TextView dialog_content = view.findViewById(R.id.dialogContent);
        View dialog_cutOfRule = view.findViewById(R.id.dialogCutOfRule);
        TextView dialog_certain = view.findViewById(R.id.dialogCertain);
        TextView dialog_cancel = view.findViewById(R.id.dialogCancel);
        dialog_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialog_content.setScrollbarFadingEnabled(false);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog_title.setText(title);
        dialog_content.setText(msg);
        dialog.setCancelable(cannel);
        dialog.show();
        window.setContentView(view);
        dialog_certain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesListener.onClickYes();
                dialog.dismiss();
            }
        });
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noListener.onClickNo();
                dialog.dismiss();
            }
        });

    }

    /**
     * One-button notice: the divider and the cancel button are hidden, so only yesListener is
     * needed. Unlike the other overloads, the message gets no scrolling movement method here.
     */
    public void showDialog(Context context, String title, String msg, OnClickYesListener yesListener, boolean cannel) {
        View view = LayoutInflater.from(context).inflate(R.layout.sys_window_alert_dialog, null);
        TextView dialog_title = view.findViewById(R.id.dialogTitle);
        TextView dialog_content = view.findViewById(R.id.dialogContent);
        View dialog_cutOfRule = view.findViewById(R.id.dialogCutOfRule);
        TextView dialog_certain = view.findViewById(R.id.dialogCertain);
        TextView dialog_cancel = view.findViewById(R.id.dialogCancel);
        dialog_cutOfRule.setVisibility(View.GONE);
        dialog_cancel.setVisibility(View.GONE);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        if (title != null && !"".equals(title)) {
            dialog_title.setText(title);
        } else {
            dialog_title.setVisibility(View.GONE);
            dialog_content.setTextSize(14);
        }
        dialog_content.setText(msg);
        dialog.setCancelable(cannel);
        dialog.show();
        window.setContentView(view);
        dialog_certain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesListener.onClickYes();
                dialog.dismiss();
            }
        });

    }

    /**
     * Agreement dialog: fixed agree and disagree labels, a green confirm button, a gray cancel
     * label, and a left-aligned message. The two agreement names found inside the msg text are
     * turned into tagged spans by SpannableStringUtils.
     */
    public void showProtocolDialog(Context context, int title, int msg, OnClickYesListener yesListener, OnClickNoListener noListener, boolean cannel) {
        View view = LayoutInflater.from(context).inflate(R.layout.sys_window_alert_dialog, null);
        TextView dialog_title = view.findViewById(R.id.dialogTitle);
        TextView dialog_content = view.findViewById(R.id.dialogContent);
        View dialog_cutOfRule = view.findViewById(R.id.dialogCutOfRule);
        TextView dialog_certain = view.findViewById(R.id.dialogCertain);
        TextView dialog_cancel = view.findViewById(R.id.dialogCancel);
        dialog_certain.setText("同意");
        dialog_certain.setTextColor(context.getResources().getColor(R.color.white));
        dialog_certain.setBackgroundResource(R.color.green_02);
        dialog_cancel.setText("不同意");
        dialog_cancel.setTextColor(context.getResources().getColor(R.color.gray_80));
        dialog_content.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        dialog_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialog_content.setScrollbarFadingEnabled(false);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog_title.setText(title);
        // Start index of each agreement name inside the resolved message; indexOf gives -1 when a
        // name is absent. For example, if the user_proto text begins at character 12 of the
        // message and is 6 characters long, startIndexs[0] is 12 and lengths[0] is 6, which covers
        // characters 12 to 17.
        int[] startIndexs = new int[2];
        String userProto = context.getString(R.string.user_proto);
        String yinsiProto = context.getString(R.string.yinsi_proto);
        startIndexs[0] = context.getString(msg).indexOf(userProto);
        startIndexs[1] = context.getString(msg).indexOf(yinsiProto);
        int[] lengths = new int[2];
        lengths[0] = userProto.length();
        lengths[1] = yinsiProto.length();

        // Same order as startIndexs and lengths: position 0 pairs with user_proto and position 1
        // with yinsi_proto, so the three arrays must stay aligned.
        String[] tagNames = new String[2];
        tagNames[0] = "userProtocol";
        tagNames[1] = "yinsiProtocol";
        SpannableStringUtils.setText(dialog_content, new StringBuilder(context.getString(msg)), 5, R.color.main_color, startIndexs, lengths, tagNames);
        // LinkMovementMethod replaces the ScrollingMovementMethod set above, so any clickable span
        // placed by SpannableStringUtils receives taps. Because it is a subclass of
        // ScrollingMovementMethod, the text still scrolls.
        dialog_content.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.setCancelable(cannel);
        dialog.show();
        window.setContentView(view);
        dialog_certain.setOnClickListener((v) -> {
            yesListener.onClickYes();
            dialog.dismiss();
        });
        dialog_cancel.setOnClickListener((v) -> {
            noListener.onClickNo();
            dialog.dismiss();
        });

    }

    /**
     * Callback for the confirm button, invoked before the dialog is dismissed.
     */
    public interface OnClickYesListener {
        void onClickYes();
    }

    /**
     * Callback for the cancel button; in showProtocolDialog, this is the disagree button.
     */
    public interface OnClickNoListener {
        void onClickNo();
    }
}
