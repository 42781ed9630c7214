/*
 * Exercises the categories tab of MainActivity only through its views and the requests it sends.
 * openTab launches the app, switches to the second bottom tab and stores the activity, the
 * category menu and the page pager in fields, so it must run first in every test because the
 * helpers read those fields. assertSelected keeps the menu highlight and the pager index in step,
 * page returns a pager fragment's root list after checking its class, and text reads one label
 * from a laid-out row. Clicks are judged by the URL that opened() reports against pageUrl, and
 * refresh is judged by counting requests in server.log().
 */
package com.zalsalix.yiqilai.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsalix.yiqilai.AppTestBase;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.main.MainActivity;
import com.zalsalix.yiqilai.fragment.ClassificationGeneralFragment;
import com.zalsalix.yiqilai.fragment.ClassificationTypetwoFragment;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.MyFragmentAdapter;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;
import com.zalsalix.yiqilai.util.SPUtils;
import java.util.Collections;
import org.junit.Test;

/** The categories tab: the server's menu, its pages (grid for type "2", two-level list otherwise), their links, refresh, search. */
public class CategoriesTest extends AppTestBase {
    private MainActivity activity;
    private RecyclerView menu;
    private NoPreloadViewPager pages;

    /** Starts the app and taps the second bottom tab, as a user does. */
    private void openTab() {
        activity = MainTabsTest.launch(null);
        ((RecyclerView) activity.findViewById(R.id.rv_mainbottom)).getChildAt(1).performClick();
        // Gives the main pager time to settle on the tapped tab before the tab's views are looked
        // up.
        frames(activity.findViewById(R.id.np_viewpage), 800);
        menu = activity.findViewById(R.id.rv_select);
        pages = activity.findViewById(R.id.np_classification);
        // The menu fills from a server reply, so the test waits up to 5000 for the four category
        // rows whose names are checked later, and fails if they never appear.
        assertTrue(waitFor(() -> menu.getChildCount() == 4, 5000));
        frames(menu, 100);
    }

    private void assertSelected(int selected) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            // The selected entry's name must use green_02 and every other entry black_2A; the
            // resolved colour ints are compared, so a change to either colour resource changes
            // what passes.
            assertEquals(ContextCompat.getColor(activity, i == selected ? R.color.green_02 : R.color.black_2A),
                    ((TextView) menu.getChildAt(i).findViewById(R.id.tv_name)).getCurrentTextColor());
        }
        // The pager must sit on the same index as the highlighted entry, so a highlight that moves
        // without the page also fails.
        assertEquals(selected, pages.getCurrentItem());
    }

    private RecyclerView page(int i, Class<?> type) {
        // getItem returns the fragment for that index, and its class is compared exactly, so a
        // subclass would not pass.
        Object fragment = ((MyFragmentAdapter) pages.getAdapter()).getItem(i);
        assertEquals(type, fragment.getClass());
        // The fragment's root view must itself be the list; isShown also requires it to be
        // attached and visible, so a page left behind in the pager fails here.
        RecyclerView list = (RecyclerView) ((Fragment) fragment).getView();
        assertTrue(list.isShown());
        return list;
    }

    /**
     * row counts laid-out children, not adapter positions, so it only works for rows that are
     * currently on screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void menuSelectsPagesWhoseEntriesOpenTheirUrls() {
        openTab();
        String[] names = {"新鲜水果", "粮油副食", "家居日用", "地方特产"};
        for (int i = 0; i < 4; i++) assertEquals(names[i], text(menu, i, R.id.tv_name));
        assertSelected(0);

        // category 1 is type "2": a four-column grid of its entries
        RecyclerView grid = page(0, ClassificationGeneralFragment.class);
        // The grid's layout manager must have four columns and its adapter six entries.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals("香蕉", text(grid, 2, R.id.tv_name));
        // Child index 2 is the third entry, whose link ends in 1-3: category 1, entry 3.
        grid.getChildAt(2).performClick();
        assertEquals(pageUrl("class-1-3"), opened());

        // category 2 is two-level: rows with a title and a grid of third-level entries
        menu.getChildAt(1).performClick();
        frames(pages, 800);
        assertSelected(1);
        RecyclerView rows = page(1, ClassificationTypetwoFragment.class);
        assertEquals("干货", text(rows, 1, R.id.tv_title));
        RecyclerView third = rows.getChildAt(1).findViewById(R.id.rv_threelist);
        assertEquals(4, third.getChildCount());
        assertEquals("香菇", text(third, 1, R.id.tv_title));
        tap(third.getChildAt(1));
        assertEquals(pageUrl("class-2-2-2"), opened());
        // ll_jump is the row's own link, so it opens the second-level page class-2-1 rather than
        // one of its entries.
        tap(rows.getChildAt(0).findViewById(R.id.ll_jump));
        assertEquals(pageUrl("class-2-1"), opened());
        // an entry of another row opens that row's entry
        tap(((RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_threelist)).getChildAt(2));
        // Entry index 2 of row 0 opens class-2-1-3, proving each nested grid keeps its own row's
        // links.
        assertEquals(pageUrl("class-2-1-3"), opened());
    }

    @Test
    public void anEntryOfARowScrolledIntoARecycledPlaceOpensOnce() {
        openTab();
        menu.getChildAt(2).performClick();
        frames(pages, 800);
        RecyclerView rows = page(2, ClassificationTypetwoFragment.class);
        LinearLayoutManager layout = (LinearLayoutManager) rows.getLayoutManager();
        // down to the last of the ten rows and back up: the first rows come back in places other rows had
        for (int dy : new int[]{100, -100}) {
            // Scrolls in 100 px steps until the last row (position 9) is fully visible going down,
            // or the first row going up, and stops after 30 steps at most.
            for (int i = 0; i < 30 && (dy > 0 ? layout.findLastCompletelyVisibleItemPosition() < 9 : layout.findFirstCompletelyVisibleItemPosition() > 0); i++) {
                rows.scrollBy(0, dy);
                frames(rows, 16);
            }
            // the last row (雨具) has no third-level entries: its recycled place shows none of another row's
            if (dy > 0) assertEquals(0, ((RecyclerView) layout.findViewByPosition(9).findViewById(R.id.rv_threelist)).getChildCount());
        }
        // After scrolling back, row 1 sits in a holder that other rows used before; its second
        // entry must still open class-3-2-2.
        tap(((RecyclerView) layout.findViewByPosition(1).findViewById(R.id.rv_threelist)).getChildAt(1));
        assertEquals(pageUrl("class-3-2-2"), opened());
        // The second read must be null, so the tap opened exactly one page and no listener left
        // from the holder's earlier row fired as well.
        assertNull(opened());
    }

    @Test
    public void pullToRefreshAsksAgainAndRebuildsMenuAndPages() {
        openTab();
        menu.getChildAt(2).performClick();
        frames(pages, 800);
        assertSelected(2);
        // Adapter references are kept so that the rebuild can be proven by identity rather than by
        // content.
        Object oldMenu = menu.getAdapter(), oldPages = pages.getAdapter();
        // Counts the requests already made at launch, so the later check only sees the ones the
        // refresh adds.
        int asked = Collections.frequency(server.log(), "POST /classify/goodsClassView");

        // Dragging the menu 500 down pulls its refresh header.
        drag(menu, 500);
        // A new menu adapter instance marks the rebuild; up to 5000 is allowed for the reply.
        assertTrue(waitFor(() -> menu.getAdapter() != oldMenu, 5000));
        frames(menu, 200);
        // Exactly one more request: the refresh must not ask twice.
        assertEquals(asked + 1, Collections.frequency(server.log(), "POST /classify/goodsClassView"));
        assertNotEquals(oldPages, pages.getAdapter());
        // Although entry 2 was selected before, the rebuilt menu and pages start again at entry 0.
        assertSelected(0);
        assertEquals("新鲜水果", text(menu, 0, R.id.tv_name));
        page(0, ClassificationGeneralFragment.class);
    }

    @Test
    public void searchOpensTheStoredSearchUrlAndNothingWithoutOne() {
        openTab();
        // the home page stored the server's search address at start
        assertTrue(waitFor(() -> !"".equals(SPUtils.get("search_url", "")), 5000));
        String url = SPUtils.get("search_url", "");
        // The stored address must lie under the app's domain page path.
        assertTrue(url.startsWith(BaseUrl.DOMAIN_URL + "/page/"));
        activity.findViewById(R.id.ll_search).performClick();
        assertEquals(url, opened());

        // With a blank stored address the search bar must open nothing at all.
        SPUtils.put("search_url", "");
        activity.findViewById(R.id.ll_search).performClick();
        assertNull(opened());
    }
}
