/*
 * Tests the password reset screen reached from the login link. A code requested for PHONE is typed
 * with a new password twice. After success the old password no longer logs in while the new one
 * does. The second test walks each local check in order and shows none of them sends the reset
 * request. It then shows that a mismatch and a wrong code both leave the screen open and the old
 * password working.
 */
package com.zalsalix.yiqilai.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.ForgetPwdActivity;
import com.zalsalix.yiqilai.activity.LoginActivity;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ForgetPwdTest extends AccountTestBase {
    /**
     * Number whose reset changes alice's password, as the login checks in both tests show.
     */
    private static final String PHONE = "13800000001";

    /**
     * Opens the screen the way a user does, by tapping the link on a fresh login screen, then
     * takes the started ForgetPwdActivity through open().
     */
    private ForgetPwdActivity openFromLogin() {
        tap(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.tv_forgetpwd);
        return open(ForgetPwdActivity.class);
    }

    /**
     * Types PHONE, asks for a code and waits for the sent toast. It returns the code the server
     * issued, so callers can type a valid one.
     */
    private String requestCode(ForgetPwdActivity a) {
        type(a, R.id.et_phone, PHONE);
        tap(a, R.id.rl_getvericode);
        assertTrue(waitFor(() -> "已成功发送验证码".equals(toast()), 5000));
        return smsCode(PHONE);
    }

    @Test
    public void newPasswordReplacesTheOldOne() {
        ForgetPwdActivity a = openFromLogin();
        type(a, R.id.et_vericode, requestCode(a));
        type(a, R.id.et_pwd, "alice456");
        type(a, R.id.et_pwdagain, "alice456");
        tap(a, R.id.rl_ensure);
        assertTrue(waitFor(() -> "密码修改成功".equals(toast()), 5000));
        assertTrue(a.isFinishing());

        // The old password is tried through the real login screen, with the agreement box ticked
        // so the request is actually sent.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, "alice");
        type(login, R.id.et_password, "alice123");
        tap(login, R.id.image_check);
        tap(login, R.id.rl_login);
        assertTrue(waitFor(() -> "账号或密码错误".equals(toast()), 5000));
        assertEquals("", token());
        // The login helper returns the token, and a non-empty one means alice456 now works.
        assertFalse(login("alice", "alice456").isEmpty());
    }

    @Test
    public void missingFieldsWrongCodeAndDifferingPasswordsStop() {
        ForgetPwdActivity a = openFromLogin();
        tap(a, R.id.rl_getvericode);
        assertEquals("请输入手机号", toast());
        tap(a, R.id.rl_ensure);
        assertEquals("请输入手机号", toast());
        String code = requestCode(a);
        tap(a, R.id.rl_ensure);
        assertEquals("请输入验证码", toast());
        type(a, R.id.et_vericode, code);
        tap(a, R.id.rl_ensure);
        assertEquals("请输入登录密码", toast());
        type(a, R.id.et_pwd, "alice456");
        tap(a, R.id.rl_ensure);
        assertEquals("请再次输入登录密码", toast());
        // The four empty-field checks stop locally; the server log shows no reset request yet.
        assertFalse(server.log().contains("POST /user/forgetPwd"));

        type(a, R.id.et_pwdagain, "alice789");
        tap(a, R.id.rl_ensure);
        // Unlike the prompts above, this toast is awaited before it is read.
        assertTrue(waitFor(() -> "两次输入的密码不一致".equals(toast()), 5000));
        type(a, R.id.et_pwdagain, "alice456");
        // Picks a code certain to differ from the issued one: 111111 if the issued code happens to
        // be 000000, otherwise 000000.
        type(a, R.id.et_vericode, code.equals("000000") ? "111111" : "000000");
        tap(a, R.id.rl_ensure);
        assertTrue(waitFor(() -> "验证码错误或已失效".equals(toast()), 5000));
        assertFalse(a.isFinishing());
        // The refused reset left alice123 valid.
        assertFalse(login("alice", "alice123").isEmpty());
    }
}
