/*
 * Shared steps for the account-screen tests. They type and tap by view id, read the latest toast
 * and the stored token, and log in through LoginActivity. They also follow the screen the app
 * asked to open, read SMS codes from the server log, and find and confirm dialogs. Views are
 * driven with setText and performClick rather than touch events, so only their listeners run.
 */
package com.zalsalix.yiqilai.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsalix.yiqilai.AppTestBase;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.LoginActivity;
import com.zalsalix.yiqilai.util.SPUtils;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps a user takes on the account screens, shared by this package's tests. */
abstract class AccountTestBase extends AppTestBase {

    /**
     * Sets the text directly: text watchers fire, but no key events are sent.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        // performClick returns true only when a click listener ran, so tapping a view without one
        // fails the test.
        assertTrue(a.findViewById(id).performClick());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String token() {
        // Reads with a String default, so SPUtils fetches "user_token" as text and gives "" when
        // it is absent.
        return SPUtils.get("user_token", "");
    }

    /** Logs in on the login screen with account and password; returns the stored token. */
    String login(String account, String password) {
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity a = c.get();
        // The token from before the login is kept, so a token left by an earlier login cannot
        // satisfy the wait.
        String before = token();
        type(a, R.id.et_account, account);
        type(a, R.id.et_password, password);
        tap(a, R.id.image_check);
        tap(a, R.id.rl_login);
        assertTrue("no token for " + account, waitFor(() -> !token().isEmpty() && !token().equals(before), 5000));
        assertTrue(a.isFinishing());
        // A successful login finishes the screen. The controller then runs the rest of its
        // lifecycle so it does not stay resumed during later steps.
        c.pause().stop().destroy();
        return token();
    }

    /** The screen the app asked to open, of the given class (earlier requests are passed over). */
    static Intent started(Class<? extends Activity> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent i;
        // Requests are consumed as they are read, so passed-over ones are gone for later calls; an
        // AssertionError follows if none matches.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        throw new AssertionError(cls.getSimpleName() + " was not opened");
    }

    /** Opens the screen the app asked for, with the app's intent. */
    static <T extends Activity> T open(Class<T> cls) {
        // Built with the app's own intent, so its extras reach the new screen.
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /** The last SMS code the server sent to phone. */
    String smsCode(String phone) {
        List<String> log = server.log();
        // Scans from the end so the most recent code wins; a line "SMS to " + phone + ": 4821"
        // yields "4821".
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith("SMS to " + phone + ": ")) return log.get(i).substring(("SMS to " + phone + ": ").length());
        }
        throw new AssertionError("no SMS to " + phone);
    }

    /** A showing dialog with a text view reading text, or null. */
    static Dialog dialogWith(String text) {
        // ShadowDialog lists every dialog shown during the test, dismissed ones included, hence
        // the isShowing check.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(d.getWindow().getDecorView(), text) != null) return d;
        }
        return null;
    }

    static Dialog waitDialog(int textRes) {
        String text = RuntimeEnvironment.getApplication().getString(textRes);
        // Polls for up to 5 s, because the dialog may open only after a server answer.
        assertTrue("no dialog: " + text, waitFor(() -> dialogWith(text) != null, 5000));
        return dialogWith(text);
    }

    static TextView findText(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches too.
        // The search is depth first and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the confirm button of one of the app's two-button dialogs. */
    static void confirm(Dialog d) {
        assertTrue(d.findViewById(R.id.dialogCertain).performClick());
    }

    /** Item position of a RecyclerView, tapped as a user would. */
    static void tapItem(RecyclerView rv, int position) {
        // Only bound, laid-out items have a holder, so a position that is off screen gives null
        // and fails the test.
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, h);
        assertTrue(h.itemView.performClick());
    }
}
