/*
 * Covers LoginActivity's three ways in (account and password, phone and SMS code, and WeChat) and
 * its links, against the test server. Each path checks its inputs in order, then requires the
 * agreement box image_check to be ticked before any request. Success shows as a non-empty stored
 * token and a started MainActivity, and account login also finishes the screen. Failures show a
 * toast and leave the token empty. The WeChat answer is built by hand and delivered with
 * newIntent.
 */
package com.zalsalix.yiqilai.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.ForgetPwdActivity;
import com.zalsalix.yiqilai.activity.LoginActivity;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.activity.main.MainActivity;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.util.SPUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class LoginTest extends AccountTestBase {
    /**
     * Toast for a login tried with the agreement box unticked; both the account button and the
     * WeChat button check it.
     */
    private static final String AGREE_FIRST = "请先阅读并同意用户协议和隐私政策";

    @Test
    public void accountAndPasswordLogInAndOpenHome() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_account, "alice");
        type(a, R.id.et_password, "alice123");
        // Ticks the agreement box; without it the login is refused locally, as the next test
        // shows.
        tap(a, R.id.image_check);
        tap(a, R.id.rl_login);
        assertTrue(waitFor(() -> !token().isEmpty(), 5000));
        started(MainActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void accountLoginStopsOnEachMissingPartAndOnWrongPassword() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(a, R.id.rl_login);
        assertEquals("请输入账号", toast());
        type(a, R.id.et_account, "alice");
        tap(a, R.id.rl_login);
        assertEquals("请输入登录密码", toast());
        type(a, R.id.et_password, "wrong");
        tap(a, R.id.rl_login);
        // All fields are filled but the agreement is unticked, the third and last local check.
        assertEquals(AGREE_FIRST, toast());
        // A condition that never holds turns waitFor into a plain 200 ms pause, giving any stray
        // request time to appear in the server log before it is read.
        waitFor(() -> false, 200);
        assertFalse(server.log().contains("POST /user/login"));

        tap(a, R.id.image_check);
        // With the box ticked, the wrong password reaches the server and is refused there.
        tap(a, R.id.rl_login);
        assertTrue(waitFor(() -> "账号或密码错误".equals(toast()), 5000));
        assertEquals("", token());
        assertFalse(a.isFinishing());
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches to the phone form, hiding the account form.
        tap(a, R.id.tv_changeway);
        assertEquals(View.GONE, a.findViewById(R.id.ll_accountlogin).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_phonelogin).getVisibility());
        type(a, R.id.et_phone, "13800000001");
        TextView codeButton = a.findViewById(R.id.tv_getsmscode);
        tap(a, R.id.tv_getsmscode);
        // The button disables on the tap itself, before the server answers.
        assertFalse(codeButton.isEnabled());
        assertTrue(waitFor(() -> "已成功发送验证码".equals(toast()), 5000));
        // After 2 seconds of idle time the button shows a countdown. The pattern 5[0-9]s accepts
        // 50s to 59s, for example 58s, whatever number of ticks has run.
        idleFor(2000);
        assertTrue(codeButton.getText().toString().matches("5[0-9]s"));

        type(a, R.id.et_phonepassword, smsCode("13800000001"));
        tap(a, R.id.image_check);
        tap(a, R.id.rl_phonelogin);
        assertTrue(waitFor(() -> !token().isEmpty(), 5000));
        started(MainActivity.class);
    }

    @Test
    public void smsCodeFailuresRestoreTheButtonAndStopLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(a, R.id.tv_changeway);
        TextView codeButton = a.findViewById(R.id.tv_getsmscode);
        tap(a, R.id.tv_getsmscode);
        assertEquals("请输入手机号", toast());
        assertTrue(codeButton.isEnabled());

        // 12345 passes the local empty check, so the button disables and the request goes out. The
        // server's refusal then re-enables the button and restores its label.
        type(a, R.id.et_phone, "12345");
        tap(a, R.id.tv_getsmscode);
        assertFalse(codeButton.isEnabled());
        assertTrue(waitFor(() -> "请输入正确的手机号".equals(toast()), 5000));
        assertTrue(codeButton.isEnabled());
        assertEquals("获取验证码", codeButton.getText().toString());

        type(a, R.id.et_phone, "13800000001");
        // Login without a typed code stops locally with the code prompt.
        tap(a, R.id.rl_phonelogin);
        assertEquals("请输入验证码", toast());
        // No code was requested for this number in this test, so 000000 is refused by the server.
        type(a, R.id.et_phonepassword, "000000");
        tap(a, R.id.image_check);
        tap(a, R.id.rl_phonelogin);
        assertTrue(waitFor(() -> "验证码错误或已失效".equals(toast()), 5000));
        assertEquals("", token());
    }

    /** The WeChat app is a host this machine lacks: the button stops there, and its answer is handed in as that app would. */
    @Test
    public void weChatAnswerLogsIn() {
        // The controller is kept so later intents reach the same screen instance.
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        tap(c.get(), R.id.ll_wx);
        assertEquals(AGREE_FIRST, toast());
        tap(c.get(), R.id.image_check);
        // With the box ticked, the button finds no WeChat app installed and stops with that toast.
        tap(c.get(), R.id.ll_wx);
        assertEquals("您还没有安装微信", toast());

        // A cancelled answer carries no code and must not lead to a /user/wxLogin request.
        c.newIntent(fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        waitFor(() -> false, 200);
        assertFalse(server.log().contains("POST /user/wxLogin"));

        // The answer is addressed to the .wxapi.WXEntryActivity name. The package manager must
        // resolve that name to an alias whose target is LoginActivity, or the answer would not
        // reach this screen.
        Intent answer = fromWeChat(BaseResp.ErrCode.ERR_OK, "wx-bob");
        assertEquals(LoginActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(answer, 0).activityInfo.targetActivity);
        // Delivered as a new intent, the ok answer's code is sent to the server and exchanged for
        // a token.
        c.newIntent(answer);
        assertTrue(waitFor(() -> !token().isEmpty(), 5000));
        started(MainActivity.class);
    }

    /** The intent the WeChat app sends back to the .wxapi.WXEntryActivity name after an auth request. */
    private static Intent fromWeChat(int errCode, String code) {
        // The SDK's own toBundle writes the response fields, so the screen reads them in the
        // layout the real app uses.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle b = new Bundle();
        resp.toBundle(b);
        // The checksum is computed from the same content string, SDK version and WeChat package
        // name that are put as the other extras, so these values must stay in step.
        String content = "weixin://sendresp";
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return new Intent().setComponent(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity")).putExtras(b)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT,
                        ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME));
    }

    @Test
    public void linksEyeAndLoginWay() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgotten-password link starts ForgetPwdActivity directly.
        tap(a, R.id.tv_forgetpwd);
        started(ForgetPwdActivity.class);
        // The agreement URLs come with the home page; before that the links do nothing.
        tap(a, R.id.tv_agree);
        // Before the home page has run, no agreement URL is stored and the tap starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        // Building MainActivity loads the home data that stores the agreement and privacy URLs;
        // once user_privacy_url is set, both links open WebActivity with their pages.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(waitFor(() -> !SPUtils.get("user_privacy_url", "").isEmpty(), 5000));
        tap(a, R.id.tv_agree);
        assertEquals(pageUrl("user_agreement"), started(WebActivity.class).getStringExtra(SpMsg.URL));
        tap(a, R.id.tv_privacy);
        assertEquals(pageUrl("user_privacy"), started(WebActivity.class).getStringExtra(SpMsg.URL));

        EditText pwd = a.findViewById(R.id.et_password);
        // The eye button toggles the password between masked and shown, so two taps bring back the
        // mask.
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(a, R.id.image_password);
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(a, R.id.image_password);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);

        // Two switches return to the account form, and the switch link is labelled for code login
        // again.
        tap(a, R.id.tv_changeway);
        tap(a, R.id.tv_changeway);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_accountlogin).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_phonelogin).getVisibility());
        assertEquals("验证码登录", ((TextView) a.findViewById(R.id.tv_changeway)).getText().toString());
    }
}
