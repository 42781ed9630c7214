/*
 * Offers an app update and installs it. showNoticeDialog asks the user, showDownloadDialog queues
 * the APK with the system DownloadManager and remembers its id, and a receiver registered in
 * resume waits for that id's completion broadcast and opens the installer. resume and onPause must
 * be called with the activity's own lifecycle, and a completion that arrives while no receiver is
 * registered is not seen here.
 */
package com.zalsalix.yiqilai.util.UpdateUtils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.zalsalix.yiqilai.util.ToastUtil;

/**
 * 应用更新：提示框，用系统 DownloadManager 下载安装包，下载完成后打开安装.
 */
public class AppDownloadManager {
    private static final String APK_NAME = "yiqilai.apk";
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private final Activity activity;
    private final DownloadManager downloadManager;
    /**
     * Id of the download being waited for, or -1 when there is none. It is set by enqueue and
     * cleared once the installer is opened.
     */
    private long downloadId = -1;
    private BroadcastReceiver completeReceiver;

    public AppDownloadManager(Activity activity) {
        this.activity = activity;
        this.downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * 可选更新提示：显示更新说明，"立即更新" 开始下载.
     */
    public void showNoticeDialog(String url, String title, String note) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(note)
                .setPositiveButton("立即更新", (dialog, which) -> showDownloadDialog(url, title, note))
                .setNegativeButton("以后再说", null)
                .show();
    }

    /**
     * 开始下载安装包到应用的外部文件目录，进度显示在系统通知栏.
     */
    public void showDownloadDialog(String url, String title, String note) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(note);
        request.setMimeType(APK_MIME);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, APK_NAME);
        // Each call queues a new download and replaces the remembered id, so only the latest
        // request's completion leads to an install.
        downloadId = downloadManager.enqueue(request);
        ToastUtil.show("正在后台下载新版本，请稍候");
    }

    /**
     * 页面回到前台：监听下载完成.
     */
    public void resume() {
        // Returns early if a receiver is already registered. Replacing the field would leave the
        // first receiver registered, and onPause could no longer unregister it.
        if (completeReceiver != null) {
            return;
        }
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // The broadcast comes for every finished system download, so other ids and a
                // missing extra (-1) are ignored.
                if (id != -1 && id == downloadId) {
                    install(id);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // 下载完成的广播来自系统下载服务，所以接收器要对外可见
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(completeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(completeReceiver, filter);
        }
    }

    /**
     * 页面暂停：取消监听.
     */
    public void onPause() {
        if (completeReceiver != null) {
            activity.unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
    }

    private void install(long id) {
        Uri apk = downloadManager.getUriForDownloadedFile(id);
        // The download manager gives no file Uri for a download that did not succeed, so a toast
        // is shown instead and downloadId stays set.
        if (apk == null) {
            ToastUtil.show("下载失败，请稍后重试");
            return;
        }
        downloadId = -1;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apk, APK_MIME);
        // The Uri belongs to the download provider, so the installer needs the read grant;
        // NEW_TASK starts it in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
