/*
 * Checks the version dialog shown at start, changing the server's version data before each launch.
 * versionDialog() relaunches, waits for a new version request and for a dialog newer than the one
 * given, and returns null when no such dialog appeared. The cases are: a forced update whose
 * confirm queues the APK download, an optional update notice, a closed shop whose button finishes
 * every screen, and an equal version that shows nothing.
 */
package com.zalsalix.yiqilai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.common.AppManager;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The version check the recommend page makes when the app starts (the app is 12.0; the data file has 12.1). */
public class VersionCheckTest extends HomeTestBase {

    /** The dialog the version answer shows, once the answer is handled. */
    private Dialog versionDialog(Dialog before) {
        // Counting before the launch makes the wait end on this launch's request, since the log
        // keeps the requests of earlier launches in the same test.
        int asked = posts("/common/getVersionInfo");
        launch();
        waitFor(() -> posts("/common/getVersionInfo") > asked && ShadowDialog.getLatestDialog() != before, 5000);
        // The condition never holds, so this only waits 500 ms, giving a late dialog time to
        // appear; this matters most for the case that expects none.
        waitFor(() -> false, 500);
        Dialog d = ShadowDialog.getLatestDialog();
        return d == before ? null : d;
    }

    @Test
    public void forcedVersionDialogStartsTheDownload() {
        server.setData("version.android.is_renew", "1");
        Dialog dialog = versionDialog(null);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("优化首页加载速度"));
        tap(dialog.findViewById(R.id.tvSure));
        assertFalse(dialog.isShowing());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        DownloadManager.Request request = null;
        // The download id is not known, so ids 0 to 9 are tried in turn until the shadow returns a
        // request.
        for (long id = 0; request == null && id < 10; id++) request = downloads.getRequest(id);
        // The download URL is the domain followed by the APK named for 12.1, the version given in
        // the data.
        assertEquals(BaseUrl.DOMAIN_URL + "/download/yiqilai-12.1.apk", shadowOf(request).getUri().toString());
        assertEquals("正在后台下载新版本，请稍候", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionalNewerShowsNoticeClosedShopEndsEveryScreenEqualShowsNothing() {
        Dialog notice = versionDialog(null);
        String shown = texts(notice.getWindow().getDecorView());
        assertTrue(shown.contains(activity.getString(R.string.sys_version_title2)) && shown.contains("立即更新"));
        // Finishing every activity leaves the next launch to start a fresh main screen.
        AppManager.getAppManager().finishAllActivity();

        server.setData("version.android.web_open", "0");
        Dialog closing = versionDialog(notice);
        assertTrue(texts(closing.getWindow().getDecorView()).contains("系统维护中，请稍后再来|退出商城"));
        tap(closing.findViewById(R.id.tvSure));
        // The shop-closed button must finish the screen and leave AppManager with no current
        // activity.
        assertTrue(activity.isFinishing());
        assertEquals(null, AppManager.getAppManager().currentActivity());

        server.setData("version.android.web_open", "1");
        server.setData("version.android.version", "12.0");
        // With web_open set back to 1 and the server's version equal to the app's 12.0, no newer
        // dialog may appear.
        assertSame(null, versionDialog(closing));
    }
}
