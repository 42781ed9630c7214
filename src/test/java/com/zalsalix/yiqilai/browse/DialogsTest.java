/*
 * Checks each show method of the AlertDialogUtil and OfflineDialog singletons, hosted by a fresh
 * WebActivity for every test. After each show call, shown reads the latest Robolectric dialog and
 * folds the texts of chosen views (hidden ones as "-") and its cancelable flag into one "|"-joined
 * string, so a whole dialog is checked in one assertion. press then clicks a button, requires the
 * dialog to close and compares the callback log. The four listener fields append "yes " or "no "
 * to calls, and press empties it, so each step sees only the callback its own tap ran.
 */
package com.zalsalix.yiqilai.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.zalsalix.yiqilai.AppTestBase;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.ui.AlertDialogUtil;
import com.zalsalix.yiqilai.ui.OfflineDialog;
import com.zalsalix.yiqilai.util.SPUtils;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Every form of AlertDialogUtil and OfflineDialog: the texts shown, the buttons present, the callbacks run. */
public class DialogsTest extends AppTestBase {
    private WebActivity activity;
    /**
     * Callback log shared by all four listeners; press resets it after each check.
     */
    private final StringBuilder calls = new StringBuilder();

    @Before
    public void host() {
        activity = Robolectric.buildActivity(WebActivity.class).setup().get();
    }

    private final AlertDialogUtil.OnClickYesListener yes = () -> calls.append("yes ");
    private final AlertDialogUtil.OnClickNoListener no = () -> calls.append("no ");
    private final OfflineDialog.OnClickYesListener offYes = () -> calls.append("yes ");
    private final OfflineDialog.OnClickNoListener offNo = () -> calls.append("no ");

    /** The texts of the given views of the dialog just shown ("-" for a hidden view), then whether it is cancelable. */
    private static String shown(int... ids) {
        // Always the most recently shown dialog, so shown has to be called after its show call and
        // before any other dialog opens.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            TextView v = d.findViewById(id);
            // Anything not VISIBLE, INVISIBLE as well as GONE, is written as "-".
            s.append(v.getVisibility() == View.VISIBLE ? v.getText() : "-").append('|');
        }
        // The cancelable flag comes last, e.g. "提示|…|确定|取消|true".
        return s.append(shadowOf(d).isCancelable()).toString();
    }

    /**
     * Title, message, confirm and cancel, in the order the expected strings list them.
     */
    private static final int[] ALERT = {R.id.dialogTitle, R.id.dialogContent, R.id.dialogCertain, R.id.dialogCancel};

    /** Taps the button and checks the dialog closed and which callback ran. */
    private void press(int id, String expectedCalls) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        // Every button must dismiss the dialog as well as run its callback.
        assertFalse(d.isShowing());
        assertEquals(expectedCalls, calls.toString());
        calls.setLength(0);
    }

    @Test
    public void alertDialogFormsShowTheirTextsAndRunTheTappedButtonsCallback() {
        AlertDialogUtil dialogs = AlertDialogUtil.getInstance();
        // Without labels the buttons read 确定 and 取消.
        dialogs.showDialog(activity, "提示", "确定要清除缓存吗？", yes, no, true);
        assertEquals("提示|确定要清除缓存吗？|确定|取消|true", shown(ALERT));
        press(R.id.dialogCancel, "no ");

        // The extra string replaces the confirm label only; cancel keeps 取消.
        dialogs.showDialog(activity, "提示", "确定要退出当前账号吗？", "退出登录", yes, no, false);
        assertEquals("提示|确定要退出当前账号吗？|退出登录|取消|false", shown(ALERT));
        press(R.id.dialogCertain, "yes ");

        // The resource-id form resolves both ids to their strings before showing them.
        dialogs.showDialog(activity, R.string.sys_offtoast, R.string.sys_nologin, yes, no, false);
        assertEquals("温馨提示|您还未登录，请先登录|确定|取消|false", shown(ALERT));
        press(R.id.dialogCertain, "yes ");

        // one button; an empty title hides the title row and sets the message to 14sp
        dialogs.showDialog(activity, "", "已复制", yes, true);
        assertEquals("-|已复制|确定|-|true", shown(ALERT));
        // The divider below the title row is hidden along with the title.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.dialogCutOfRule).getVisibility());
        // Expected size is 14 times scaledDensity, e.g. 14 px at scaledDensity 1, compared within
        // 0.01.
        assertEquals(14 * activity.getResources().getDisplayMetrics().scaledDensity,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogContent)).getTextSize(), 0.01);
        press(R.id.dialogCertain, "yes ");
    }

    @Test
    public void offlineDialogFormsShowTheirTextsAndRunTheTappedButtonsCallback() {
        OfflineDialog dialogs = OfflineDialog.getInstance();
        // A null title hides the title row just as an empty one does.
        dialogs.showDialog(activity, null, "网络异常", offYes, offNo, true);
        assertEquals("-|网络异常|确定|取消|true", shown(ALERT));
        press(R.id.dialogCancel, "no ");

        // Four string ids: title, message, confirm label and cancel label, so the cancel button
        // here reads 退出登录.
        dialogs.showDialog(activity, R.string.sys_offtoast, R.string.sys_nobingd, R.string.sys_ensure, R.string.loginout,
                offYes, offNo, false);
        assertEquals("温馨提示|您还未绑定手机号，请先绑定手机号|确定|退出登录|false", shown(ALERT));
        press(R.id.dialogCertain, "yes ");

        dialogs.showDialog(activity, R.string.sys_caveat, R.string.sys_device, offYes, false);
        assertEquals("警告|您的账号已在其他设备登录，请重新登录|确定|-|false", shown(ALERT));
        press(R.id.dialogCertain, "yes ");

        // The update dialog uses its own layout, so its views have different ids and there is no
        // cancel button to read.
        int[] update = {R.id.tv_title, R.id.tvVersionDes, R.id.tvSure};
        // Type "2" gives the version-update title and the 立即更新 button.
        dialogs.showUpdateDialog(activity, "1. 修复已知问题", "2", offYes, true);
        assertEquals("版本更新|1. 修复已知问题|立即更新|true", shown(update));
        press(R.id.tvSure, "yes ");
        // type "1": the shop is closed, the button leaves it
        dialogs.showUpdateDialog(activity, "系统维护中，请稍后再来", "1", offYes, false);
        assertEquals("通知|系统维护中，请稍后再来|退出商城|false", shown(update));
        press(R.id.tvSure, "yes ");
    }

    @Test
    public void protocolDialogColoursBothProtocolNamesAndOpensEachOnesPage() {
        // The protocol links read these stored addresses when tapped.
        SPUtils.put("user_agreement_url", pageUrl("user_agreement"));
        SPUtils.put("user_privacy_url", pageUrl("user_privacy"));
        // the caller's message resource names both protocols
        String message = "欢迎使用！请阅读《用户协议》和《隐私政策》后选择同意。";
        // A Resources subclass that answers sys_loginout with the test message; the ContextWrapper
        // hands it out, so the dialog must read the message through the caller's getResources.
        Resources base = activity.getResources();
        Resources res = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
            @Override
            public CharSequence getText(int id) {
                return id == R.string.sys_loginout ? message : super.getText(id);
            }
        };
        Context caller = new ContextWrapper(activity) {
            @Override
            public Resources getResources() {
                return res;
            }
        };
        AlertDialogUtil.getInstance().showProtocolDialog(caller, R.string.sys_toast, R.string.sys_loginout, yes, no, false);
        assertEquals("提示|" + message + "|同意|不同意|false", shown(ALERT));

        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialogContent);
        Spanned text = (Spanned) content.getText();
        // Exactly two clickable spans, read in text order: the agreement first, then the privacy
        // policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] pages = {"/page/user_agreement", "/page/user_privacy"};
        for (int i = 0; i < 2; i++) {
            String name = i == 0 ? "《用户协议》" : "《隐私政策》";
            // Each span must start and end exactly at its name, including the 《》 brackets.
            assertEquals(message.indexOf(name), text.getSpanStart(links[i]));
            assertEquals(message.indexOf(name) + name.length(), text.getSpanEnd(links[i]));
            TextPaint paint = new TextPaint();
            links[i].updateDrawState(paint);
            // updateDrawState must paint the link in main_color.
            assertEquals(ContextCompat.getColor(activity, R.color.main_color), paint.getColor());
            links[i].onClick(content);
            // getNextStartedActivity takes the intent off Robolectric's queue, so each link's
            // start is checked on its own.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            // The expected URL is the domain plus the page path, which the stored pageUrl values
            // must equal.
            assertEquals(BaseUrl.DOMAIN_URL + pages[i], intent.getStringExtra(SpMsg.URL));
        }
        press(R.id.dialogCancel, "no ");
    }
}
