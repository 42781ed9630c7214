/*
 * Shows modal confirmation and update dialogs through one shared instance. Each call inflates a
 * layout, fills in the title and content, creates an AlertDialog with a transparent window
 * background, shows it, and then swaps the window content for the inflated view. Each button calls
 * the caller's listener first and then dismisses the dialog. No state is kept between calls: every
 * call builds a fresh view and a fresh dialog.
 */
package com.zalsalix.yiqilai.ui;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalsalix.yiqilai.R;

import java.io.Serializable;

public class OfflineDialog implements Serializable {

    private OfflineDialog() {
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, so the instance is
     * created lazily, exactly once, and without explicit locking.
     */
    private static class OfflineDialogHolder {
        static final OfflineDialog INSTANCE = new OfflineDialog();
    }

    public static OfflineDialog getInstance() {
        return OfflineDialog.OfflineDialogHolder.INSTANCE;
    }

    /**
     * Deserialization returns the shared instance instead of a new copy, so the class stays a
     * singleton across serialization.
     */
    private Object readResolve() {
        return getInstance();
    }

    /**
     * 自定义标题
     */
    public void showDialog(Context context, String title, String content, OnClickYesListener yesListener, OnClickNoListener noListener, boolean isCancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.sys_window_alert_dialog, null);
        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogContent = view.findViewById(R.id.dialogContent);
        View dialogCutOfRule = view.findViewById(R.id.dialogCutOfRule);
        TextView dialogCertain = view.findViewById(R.id.dialogCertain);
        TextView dialogCancel = view.findViewById(R.id.dialogCancel);
        // The content can scroll inside its TextView, and the scrollbar stays visible instead of
        // fading, so long messages are usable without resizing the dialog.
        dialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialogContent.setScrollbarFadingEnabled(false);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // A null or empty title hides the title view and sets the content to 14sp. Otherwise the
        // content keeps its layout size.
        if (title == null || "".equals(title)) {
            dialogTitle.setVisibility(View.GONE);
            dialogContent.setTextSize(14);
        } else {
            dialogTitle.setText(title);
        }
        dialogContent.setText(content);
        // When isCancelable is false, back presses and outside touches do not close the dialog, so
        // only the buttons can dismiss it.
        dialog.setCancelable(isCancelable);
        dialog.show();
        // This must come after show(), because AlertDialog installs its own layout when it is
        // first shown and would replace a view set earlier.
        window.setContentView(view);
        dialogCertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are called without a null check, so callers must pass non-null
                // listeners.
                yesListener.onClickYes();
                dialog.dismiss();
            }
        });

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noListener.onClickNo();
                dialog.dismiss();
            }
        });
    }

    /**
     * 自定义标题，内容，取消，确定
     */
    public void showDialog(Context context, int title, int content, int ok, int cancel, OnClickYesListener yesListener, OnClickNoListener noListener, boolean isCancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.sys_window_alert_dialog, null);
        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogContent = view.findViewById(R.id.dialogContent);
        View dialogCutOfRule = view.findViewById(R.id.dialogCutOfRule);
        TextView dialogCertain = view.findViewById(R.id.dialogCertain);
        TextView dialogCancel = view.findViewById(R.id.dialogCancel);
        dialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialogContent.setScrollbarFadingEnabled(false);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // The int arguments are string resource ids passed to setText(int), so each must name an
        // existing string resource.
        dialogTitle.setText(title);
        dialogCertain.setText(ok);
        dialogCancel.setText(cancel);
        dialogContent.setText(content);

        dialog.setCancelable(isCancelable);
        dialog.show();
        window.setContentView(view);
        dialogCertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesListener.onClickYes();
                dialog.dismiss();
            }
        });

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noListener.onClickNo();
                dialog.dismiss();
            }
        });
    }

    /**
     * 自定义标题，内容，确定,不包含取消
     */
    public void showDialog(Context context, int title, int content, OnClickYesListener yesListener, boolean isCancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.sys_window_alert_dialog, null);
        TextView dialogTitle = view.findViewById(R.id.dialogTitle);
        TextView dialogContent = view.findViewById(R.id.dialogContent);
        View dialogCutOfRule = view.findViewById(R.id.dialogCutOfRule);
        TextView dialogCertain = view.findViewById(R.id.dialogCertain);
        TextView dialogCancel = view.findViewById(R.id.dialogCancel);

        // This one-button variant hides dialogCutOfRule and the cancel button, so only the confirm
        // button remains and no OnClickNoListener is needed.
        dialogCutOfRule.setVisibility(View.GONE);
        dialogCancel.setVisibility(View.GONE);

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        dialogTitle.setText(title);
        dialogContent.setText(content);

        dialog.setCancelable(isCancelable);
        dialog.show();
        window.setContentView(view);
        dialogCertain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesListener.onClickYes();
                dialog.dismiss();
            }
        });
    }


    /**
     * 强制更新对话框
     *
     * @param versDes 版本说明
     * @param type    为"1"时按钮显示退出商城，标题显示通知
     * @param isCancelable 是否可手动dismiss
     */
    public void showUpdateDialog(Context context, String versDes, String type,
                                 OnClickYesListener yesListener, boolean isCancelable) {
        View view = LayoutInflater.from(context).inflate(R.layout.sys_updatemandatory, null);
        TextView mVersRec = view.findViewById(R.id.tvVersionDes);
        TextView mSure = view.findViewById(R.id.tvSure);
        TextView mTitle = view.findViewById(R.id.tv_title);
        // Long release notes scroll inside the TextView, with a permanent scrollbar.
        mVersRec.setMovementMethod(ScrollingMovementMethod.getInstance());
        mVersRec.setScrollbarFadingEnabled(false);

        final AlertDialog createDialog = new AlertDialog.Builder(context).create();
        Window window = createDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        mVersRec.setText(versDes);
        createDialog.setCancelable(isCancelable);
        createDialog.show();
        window.setContentView(view);

        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yesListener.onClickYes();
                createDialog.dismiss();
            }
        });
        // type must be non-null. For "1", the button reads 退出商城 and the title reads 通知; any other
        // value keeps the layout's own texts. These texts change after show(), so they update the
        // visible view.
        if (type.equals("1")) {
            mSure.setText("退出商城");
            mTitle.setText("通知");
        }
    }

    public interface OnClickYesListener {
        void onClickYes();
    }

    public interface OnClickNoListener {
        void onClickNo();
    }
}
