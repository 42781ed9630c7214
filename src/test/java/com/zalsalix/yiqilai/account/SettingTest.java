/*
 * Tests SettingActivity. Logout, reached from the My tab's setting entry, resets the stored
 * profile fields to logged-out values, empties the token, returns to login, and leaves the old
 * token refused by the server. Cache size and app version are shown, and confirming the clear
 * empties the cache directory.
 */
package com.zalsalix.yiqilai.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.LoginActivity;
import com.zalsalix.yiqilai.activity.SettingActivity;
import com.zalsalix.yiqilai.util.SPUtils;
import java.io.File;
import java.io.RandomAccessFile;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SettingTest extends AccountTestBase {

    @Test
    public void logoutEndsTheTokenAndReturnsToLogin() throws Exception {
        String token = login("alice", "alice123");
        View my = MyCenterTest.myView(MyCenterTest.myTab());
        // Waiting for the name in usernameinfo ensures the profile was stored before logout resets
        // it.
        assertTrue(waitFor(() -> "Alice".equals(SPUtils.get("usernameinfo", "")), 5000));
        assertTrue(my.findViewById(R.id.ll_setting).performClick());
        SettingActivity s = open(SettingActivity.class);

        tap(s, R.id.rl_loginout);
        confirm(waitDialog(R.string.sys_loginout));
        // Logout writes logged-out values rather than removing keys: 未登录 for the name, 0.00 for
        // the balance, the not-VIP text for the level and 0 for coupons.
        assertTrue(waitFor(() -> "未登录".equals(SPUtils.get("usernameinfo", "")), 5000));
        assertEquals("0.00", SPUtils.get("userremain", ""));
        assertEquals("您还不是VIP会员", SPUtils.get("userlevel", ""));
        assertEquals("0", SPUtils.get("usercost", ""));
        started(LoginActivity.class);
        assertEquals("", token());
        // The token saved before logout is posted directly and answered with "0070" instead of the
        // user's data.
        assertTrue(post("/user/getMyCenterView", "user_token", token).contains("\"0070\""));
    }

    @Test
    public void cacheSizeClearsAfterConfirmAndVersionShows() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // A file of 2 × 1024 × 1024 = 2097152 bytes makes the cache size read 2M.
        try (RandomAccessFile f = new RandomAccessFile(new File(cache, "pics.bin"), "rw")) {
            f.setLength(2 * 1024 * 1024);
        }
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("2M", MyCenterTest.text(s.getWindow().getDecorView(), R.id.tv_size));
        assertEquals("1.11", MyCenterTest.text(s.getWindow().getDecorView(), R.id.tv_version));

        tap(s, R.id.ll_clear);
        confirm(waitDialog(R.string.sys_clear));
        assertEquals("清除缓存成功", toast());
        // After the confirm, the size reads 0M and the cache directory has no entries left.
        assertEquals("0M", MyCenterTest.text(s.getWindow().getDecorView(), R.id.tv_size));
        assertEquals(0, cache.list().length);
    }
}
