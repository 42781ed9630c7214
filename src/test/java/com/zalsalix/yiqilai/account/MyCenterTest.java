/*
 * Tests the My tab of MainActivity, the MyFragment view filled from the test server. The server
 * supplies the name, level and totals, the counters, and the order, column and web lists, and each
 * entry is checked for where it leads. The static helpers myTab, myView and text open the tab,
 * find the fragment's view and read a TextView, and other account tests reuse them. Further tests
 * cover the prompts for no token and for no phone, and badge updates on an order list that starts
 * empty.
 */
package com.zalsalix.yiqilai.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.BindingPhoneActivity;
import com.zalsalix.yiqilai.activity.LoginActivity;
import com.zalsalix.yiqilai.activity.SettingActivity;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.activity.main.MainActivity;
import com.zalsalix.yiqilai.fragment.MyFragment;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MyCenterTest extends AccountTestBase {

    /** MainActivity as the app opens it, on its 4th tab. */
    static MainActivity myTab() {
        // The tab is opened by clicking child 3 of the bottom bar; performClick returns false if
        // that child has no click listener, which fails the assertion.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tabs = main.findViewById(R.id.rv_mainbottom);
        assertTrue(tabs.getChildAt(3).performClick());
        return main;
    }

    static View myView(MainActivity main) {
        // Scans the fragments the activity holds and returns the first MyFragment's view; it
        // throws AssertionError when none is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("no MyFragment");
    }

    static String text(View root, int id) {
        // The found view is cast to TextView, so a wrong id or a non-text view fails with an
        // exception rather than a false assertion.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String opened(View v) {
        // Clicks an entry and returns the URL extra of the WebActivity it started; a click with no
        // listener fails the assertion.
        assertTrue(v.performClick());
        return started(WebActivity.class).getStringExtra(SpMsg.URL);
    }

    @Test
    public void withoutTokenTheTabOffersLogin() {
        myTab();
        // With no stored token the tab shows the sys_nologin dialog, and confirming it starts
        // login.
        confirm(waitDialog(R.string.sys_nologin));
        started(LoginActivity.class);
    }

    @Test
    public void profileCountersAndEntriesComeFromTheServer() {
        login("alice", "alice123");
        MainActivity main = myTab();
        View my = myView(main);
        // both answers (new layout, then or before the counters) have arrived
        assertTrue(waitFor(() -> my.findViewById(R.id.tv_vip_tip).getVisibility() == View.VISIBLE
                && text(my, R.id.tv_goodsnumber6).length() > 0, 5000));
        assertEquals("Alice", text(my, R.id.tv_name));
        assertEquals("VIP会员", text(my, R.id.tv_level));
        assertEquals("再消费100元即可升级钻石会员", text(my, R.id.tv_vip_tip));
        // each answer writes the totals, the new one with its unit: which lands last is not fixed
        assertTrue(text(my, R.id.tv_remain).matches("128\\.50元?"));
        assertTrue(text(my, R.id.tv_cost).matches("1张?"));
        assertEquals("我的余额", text(my, R.id.tv_remaintitle));
        assertEquals("优惠券", text(my, R.id.tv_coupontitle));
        // order counters [1,2,0,1,0], 2 messages, 1 crowd order
        assertEquals("2", text(my, R.id.tv_goodsnumber2));
        // A count of 0 hides its badge instead of showing 0, as with the third order counter here.
        assertEquals(View.GONE, my.findViewById(R.id.rl_number3).getVisibility());
        assertEquals("2", text(my, R.id.tv_goodsnumber6));
        assertEquals("1", text(my, R.id.tv_goodsnumber8));
        assertEquals(View.GONE, my.findViewById(R.id.rl_number7).getVisibility());

        RecyclerView orders = my.findViewById(R.id.rv_order), columns = my.findViewById(R.id.rv_column),
                web = my.findViewById(R.id.rv_myweblist);
        // The server's data gives five order states, four columns and seven web entries; the last
        // web entry, index 6, opens settings instead of a page.
        assertEquals(5, orders.getAdapter().getItemCount());
        assertEquals(4, columns.getAdapter().getItemCount());
        assertEquals(7, web.getAdapter().getItemCount());
        // Order row 1 shows count 2 with its badge visible, while row 2 has count 0 and its badge
        // gone, the same rule as the header counters.
        View order1 = orders.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", text(order1, R.id.tv_goodsnumber));
        assertEquals(View.VISIBLE, order1.findViewById(R.id.rl_number).getVisibility());
        assertEquals(View.GONE, orders.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_number).getVisibility());
        // The first web entry, the message page, shows the 2 messages.
        assertEquals("2", text(web.findViewHolderForAdapterPosition(0).itemView, R.id.tv_goodsnumber));

        assertEquals(pageUrl("my_money"), opened(my.findViewById(R.id.ll_myremain)));
        assertEquals(pageUrl("my_coupon"), opened(my.findViewById(R.id.ll_cost)));
        assertEquals(pageUrl("my_profile"), opened(my.findViewById(R.id.ll_myprofile)));
        assertEquals(pageUrl("gift_list"), opened(my.findViewById(R.id.iv_invite)));
        assertEquals(pageUrl("order?order_status=1"), opened(orders.findViewHolderForAdapterPosition(1).itemView));
        assertEquals(pageUrl("my_favorite"), opened(columns.findViewHolderForAdapterPosition(0).itemView));
        assertEquals(pageUrl("sys_msg"), opened(web.findViewHolderForAdapterPosition(0).itemView));
        // Web entry 6 leads to SettingActivity rather than to WebActivity.
        tapItem(web, 6);
        started(SettingActivity.class);
    }

    @Test
    public void anEmptyFirstOrderListShowsTheTabAndARefreshedZeroCountHidesItsBadge() {
        // The first order list is empty, yet the adapter must still be attached with zero rows;
        // the wait checks that it is not null.
        server.setData("my.orders", "[]");
        login("alice", "alice123");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(main.get().<RecyclerView>findViewById(R.id.rv_mainbottom).getChildAt(3).performClick());
        View my = myView(main.get());
        RecyclerView orders = my.findViewById(R.id.rv_order);
        assertTrue(waitFor(() -> "Alice".equals(text(my, R.id.tv_name)) && orders.getAdapter() != null, 5000));
        assertEquals(0, orders.getAdapter().getItemCount());

        // the user comes back to the tab: the server now lists two orders (counts 1 and 2), later the second is done
        server.setData("my.orders", "[\"待付款\", \"待发货\"]");
        main.pause().resume();
        // badge() gives -1 while row 1 has no view holder, so this wait also covers the list
        // redrawing after the resume.
        assertTrue(waitFor(() -> badge(orders, 1) == View.VISIBLE, 5000));
        // With the value at users.0.orders.1 set to 0, the resumed tab must hide row 1's badge
        // while row 0 keeps its own.
        server.setData("users.0.orders.1", "0");
        main.pause().resume();
        assertTrue(waitFor(() -> badge(orders, 1) == View.GONE, 5000));
        assertEquals(View.VISIBLE, badge(orders, 0));
    }

    private static int badge(RecyclerView orders, int position) {
        // Returns the badge visibility for a row, or -1 when that row has no view holder yet.
        // Since -1 is neither VISIBLE nor GONE, waits on either value keep polling.
        RecyclerView.ViewHolder row = orders.findViewHolderForAdapterPosition(position);
        return row == null ? -1 : row.itemView.findViewById(R.id.rl_number).getVisibility();
    }

    @Test
    public void accountWithoutPhoneIsOfferedBinding() {
        login("bob", "bob123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the home page asks first; close what it showed, then open the tab
        waitDialog(R.string.sys_nobingd);
        // A short pause lets any further dialog from the home page show, so that all of them are
        // dismissed before the tab is opened.
        waitFor(() -> false, 500);
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        assertTrue(main.<RecyclerView>findViewById(R.id.rv_mainbottom).getChildAt(3).performClick());
        // Opening the tab asks again by itself, and confirming leads to BindingPhoneActivity.
        confirm(waitDialog(R.string.sys_nobingd));
        started(BindingPhoneActivity.class);
    }
}
