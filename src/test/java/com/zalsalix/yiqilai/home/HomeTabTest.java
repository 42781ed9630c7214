/*
 * Checks the home tab's top menu, its search and message entries, and the message badge. The menu
 * is tapped in the order 1, 2, 3, 0, so every page is reached and the last step returns to the
 * first page from another one. After each tap the test checks the pager index, the page's
 * on-screen position and which menu title is green. A signed-in user sees the badge; a guest does
 * not.
 */
package com.zalsalix.yiqilai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.fragment.MainFragment;
import com.zalsalix.yiqilai.fragment.QualityLifeFragment;
import com.zalsalix.yiqilai.fragment.RecommendFragment;
import com.zalsalix.yiqilai.fragment.RevitalizationFragment;
import com.zalsalix.yiqilai.fragment.SupportFragment;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;
import com.zalsalix.yiqilai.util.SPUtils;
import org.junit.Test;

/** The home tab: its menu switches the four pages; search and message open their stored pages; the message badge. */
public class HomeTabTest extends HomeTestBase {

    @Test
    public void menuSwitchesPagesSearchAndMessageOpenStoredPagesBadgeShowsMessages() throws Exception {
        login("alice", "alice123");
        launch();
        MainFragment home = home();
        RecyclerView menu = view(home, R.id.rv_maintop);
        NoPreloadViewPager pager = view(home, R.id.np_viewpage);
        int green = activity.getResources().getColor(R.color.green_02);
        @SuppressWarnings("unchecked")
        Class<? extends Fragment>[] pages = new Class[] {RecommendFragment.class, SupportFragment.class, RevitalizationFragment.class, QualityLifeFragment.class};
        // Ending on 0 checks the way back to the first page, which the start had already shown.
        for (int i : new int[]{1, 2, 3, 0}) {
            tap(row(menu, i));
            assertEquals(i, pager.getCurrentItem());
            settle();
            int[] at = new int[2];
            page(pages[i]).getView().getLocationOnScreen(at);
            assertEquals(0, at[0]); // the page has moved in
            // green_02 marks the selected entry, so it must be on title k exactly when k is the
            // tapped entry i.
            for (int k = 0; k < 4; k++) {
                assertEquals(k == i, ((TextView) row(menu, k).findViewById(R.id.tv_title)).getCurrentTextColor() == green);
            }
        }

        // The message entry opens the page stored under sys_msg_url, so the test waits until the
        // app has stored it.
        assertTrue(waitFor(() -> !SPUtils.get("sys_msg_url", "").isEmpty(), 5000));
        tap(view(home, R.id.ll_search));
        assertEquals(pageUrl("search"), opened());
        tap(view(home, R.id.ll_message));
        assertEquals(pageUrl("sys_msg"), opened());

        View badge = view(home, R.id.rl_number);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge is visible for alice and shows her count, 2.
        assertEquals("2", text(badge, R.id.tv_goodsnumber));
    }

    @Test
    public void guestHasNoMessageBadge() {
        launch();
        // A guest who never called login must not see the badge at all: it is GONE, so it takes no
        // space either.
        assertEquals(View.GONE, view(home(), R.id.rl_number).getVisibility());
    }
}
