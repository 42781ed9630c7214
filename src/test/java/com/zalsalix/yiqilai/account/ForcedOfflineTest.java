/*
 * Checks that a second login of the same account from elsewhere ends this session. Alice is logged
 * in, then the test posts /user/login straight to the server, and the next request the app makes
 * must raise the sys_device dialog. That dialog's positive button leads back to LoginActivity. One
 * test triggers the request by resuming the My tab, the other by opening a top-bar page, and the
 * second also shows the stored token is emptied.
 */
package com.zalsalix.yiqilai.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.LoginActivity;
import com.zalsalix.yiqilai.activity.main.MainActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ForcedOfflineTest extends AccountTestBase {

    @Test
    public void loginElsewhereForcesThisSessionBackToLogin() throws Exception {
        login("alice", "alice123");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Child 3 of the bottom bar is the My tab; the name showing there proves the first session
        // works before it is outdated.
        assertTrue(main.get().<RecyclerView>findViewById(R.id.rv_mainbottom).getChildAt(3).performClick());
        assertTrue(waitFor(() -> "Alice".equals(MyCenterTest.text(MyCenterTest.myView(main.get()), R.id.tv_name)), 5000));

        // A fresh login for the same account replaces the token this session holds; the answer
        // carries "0000".
        assertTrue(post("/user/login", "account", "alice", "password", "alice123").contains("\"0000\""));
        // the user leaves the app and comes back: the tab asks the server again
        main.pause().resume();
        // Android hands the receiver the screen it was registered on; Robolectric hands it the base context all
        // its screens share, so that context gets the screens' theme for the dialog to show on
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme);
        // The dialog is cast to the AppCompat AlertDialog so its positive button can be clicked
        // directly.
        AlertDialog d = (AlertDialog) waitDialog(R.string.sys_device);
        assertTrue(d.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        // started() finds the LoginActivity launch made by the positive button.
        started(LoginActivity.class);
    }

    @Test
    public void loginElsewhereStopsAListRequestWithTheSameDialogAndEndsTheSession() throws Exception {
        login("alice", "alice123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView goods = main.findViewById(R.id.rv_recommend_goods);
        // Waiting for goods proves the home list loaded with the first token before that token is
        // outdated.
        assertTrue(waitFor(() -> goods.getChildCount() > 0, 5000));

        assertTrue(post("/user/login", "account", "alice", "password", "alice123").contains("\"0000\""));
        // the 支持 page asks /index/index, whose answer ListHttpCallback reads
        assertTrue(main.<RecyclerView>findViewById(R.id.rv_maintop).getChildAt(1).performClick());
        RuntimeEnvironment.getApplication().setTheme(R.style.AppTheme);
        AlertDialog d = (AlertDialog) waitDialog(R.string.sys_device);
        assertTrue(d.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        started(LoginActivity.class);
        // The session really ends: the stored token is emptied, not only the screen changed.
        assertEquals("", token());
    }
}
