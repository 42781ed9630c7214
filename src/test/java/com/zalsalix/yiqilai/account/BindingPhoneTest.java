/*
 * Drives the phone-binding flow against the test server. An account with no bound phone, bob, is
 * first held back from the home page by a binding prompt. It then binds a new number with the
 * texted code and gets the home page. The second test walks through each refusal in the order the
 * screen applies them. Both tests log in before building any screen, and read results from toasts
 * and stored preferences.
 */
package com.zalsalix.yiqilai.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.BindingPhoneActivity;
import com.zalsalix.yiqilai.activity.main.MainActivity;
import com.zalsalix.yiqilai.util.SPUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class BindingPhoneTest extends AccountTestBase {

    @Test
    public void accountWithoutPhoneBindsOneAndGetsTheHomePage() {
        login("bob", "bob123");
        // The screen is built from the MainActivity intent that started() finds already launched,
        // rather than from a fresh intent.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        RecyclerView nav = main.get().findViewById(R.id.rv_recommend_top);
        confirm(waitDialog(R.string.sys_nobingd));
        // The screen is paused and stopped while the account is still unbound, and the
        // recommendation row must still be empty; a null adapter counts as zero items.
        main.pause().stop();
        assertEquals(0, nav.getAdapter() == null ? 0 : nav.getAdapter().getItemCount());

        BindingPhoneActivity b = open(BindingPhoneActivity.class);
        type(b, R.id.et_phone, "13900000002");
        tap(b, R.id.rl_getvericode);
        // The code request must succeed before smsCode() can return the code issued for this
        // number.
        assertTrue(waitFor(() -> "已成功发送验证码".equals(toast()), 5000));
        type(b, R.id.et_vericode, smsCode("13900000002"));
        tap(b, R.id.rl_ensure);
        assertTrue(waitFor(() -> "绑定成功".equals(toast()), 5000));
        assertTrue(SPUtils.get("bindphone", false));
        assertTrue(b.isFinishing());

        // Restarting the same controller makes the home page load again, now with bindphone
        // stored, so the same row view must fill.
        main.restart().resume();
        assertTrue(waitFor(() -> nav.getAdapter() != null && nav.getAdapter().getItemCount() > 0, 5000));
    }

    @Test
    public void bindingStopsOnMissingFieldsWrongCodeAndTakenPhone() {
        login("bob", "bob123");
        BindingPhoneActivity b = Robolectric.buildActivity(BindingPhoneActivity.class).setup().get();
        tap(b, R.id.rl_ensure);
        // With the phone empty, both the confirm button and the code button stop with the same
        // phone prompt.
        assertEquals("请输入手机号", toast());
        tap(b, R.id.rl_getvericode);
        assertEquals("请输入手机号", toast());
        type(b, R.id.et_phone, "13800000001");
        tap(b, R.id.rl_getvericode);
        // This number is already bound to another account, so the code request is refused and the
        // code button stays enabled for another try.
        assertTrue(waitFor(() -> "该手机号已被绑定".equals(toast()), 5000));
        assertTrue(b.findViewById(R.id.tv_getsmscode).isEnabled());
        tap(b, R.id.rl_ensure);
        assertEquals("请输入验证码", toast());
        type(b, R.id.et_phone, "13900000002");
        // No code was requested for this number in this test, so any typed code is refused by the
        // server and the screen stays open.
        type(b, R.id.et_vericode, "000000");
        tap(b, R.id.rl_ensure);
        assertTrue(waitFor(() -> "验证码错误或已失效".equals(toast()), 5000));
        assertFalse(b.isFinishing());
    }
}
