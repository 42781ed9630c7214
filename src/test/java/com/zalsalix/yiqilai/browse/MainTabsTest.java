/*
 * Checks the bottom tabs of MainActivity and which pages they build. launch builds the activity,
 * optionally with a "turnpage" extra, and is also used by the other tab tests; assertTab requires
 * that exactly one tab shows the selected colour and that the main pager sits on that tab. pages
 * lists the BaseFragment classes that a fragment manager holds, so the last test can show that
 * pages not selected are never built and that the home page keeps a single copy of its own child
 * pages.
 */
package com.zalsalix.yiqilai.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsalix.yiqilai.AppTestBase;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.main.MainActivity;
import com.zalsalix.yiqilai.fragment.BaseFragment;
import com.zalsalix.yiqilai.fragment.DiscoverFragment;
import com.zalsalix.yiqilai.fragment.MainFragment;
import com.zalsalix.yiqilai.fragment.RecommendFragment;
import com.zalsalix.yiqilai.mvp.base.MyFragmentAdapter;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The bottom tabs' selection: the first at start, the tapped one, and the one the "turnpage" extra names. */
public class MainTabsTest extends AppTestBase {

    static MainActivity launch(String turnpage) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // With null no extra is set, which is the plain start.
        if (turnpage != null) intent.putExtra("turnpage", turnpage);
        // setup runs the activity to its resumed state before it is returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Asserts that tab `selected` alone shows the selected colour and the pager is on its page. */
    static void assertTab(MainActivity activity, int selected) {
        RecyclerView tabs = activity.findViewById(R.id.rv_mainbottom);
        assertEquals(4, tabs.getChildCount());
        for (int i = 0; i < 4; i++) {
            int colour = ((TextView) tabs.getChildAt(i).findViewById(R.id.tv_tab)).getCurrentTextColor();
            // The message names the tab, so a failure shows which tab had the wrong colour.
            assertEquals("tab " + i, ContextCompat.getColor(activity, i == selected ? R.color.green_02 : R.color.black_0), colour);
        }
        assertEquals(selected, ((NoPreloadViewPager) activity.findViewById(R.id.np_viewpage)).getCurrentItem());
    }

    @Test
    public void firstTabIsSelectedAtStartAndATapMovesTheSelection() {
        MainActivity activity = launch(null);
        assertTab(activity, 0);
        RecyclerView tabs = activity.findViewById(R.id.rv_mainbottom);
        tabs.getChildAt(2).performClick();
        frames(tabs, 100);
        assertTab(activity, 2);
    }

    @Test
    public void turnpageExtraOpensItsTabAndOtherValuesLeaveTheFirst() {
        // The extra counts from one: "3" selects tab index 2.
        MainActivity activity = launch("3");
        assertTab(activity, 2);
        NoPreloadViewPager pager = activity.findViewById(R.id.np_viewpage);
        Fragment page = ((MyFragmentAdapter) pager.getAdapter()).getItem(2);
        assertTrue(page instanceof DiscoverFragment && page.getView().isShown());

        // A value that names no tab, such as "5", leaves the first tab selected.
        assertTab(launch("5"), 0);
    }

    /** The pages a fragment manager holds. */
    private static List<Class<?>> pages(FragmentManager fm) {
        List<Class<?>> pages = new ArrayList<>();
        // Only BaseFragment instances count, so other fragments the manager holds are ignored.
        for (Fragment f : fm.getFragments()) if (f instanceof BaseFragment) pages.add(f.getClass());
        return pages;
    }

    @Test
    public void onlyTheSelectedPageIsBuiltAndAPageShownAgainHoldsOneCopyOfItsOwnPages() {
        MainActivity activity = launch(null);
        RecyclerView tabs = activity.findViewById(R.id.rv_mainbottom);
        // a guest on 发现: 我的 beside it is not built, so its login prompt does not open
        tabs.getChildAt(2).performClick();
        frames(tabs, 100);
        // Only the discover page is built; none of its neighbours.
        assertEquals(Collections.singletonList(DiscoverFragment.class), pages(activity.getSupportFragmentManager()));
        tabs.getChildAt(0).performClick();
        frames(tabs, 100);
        // After switching back, the discover page is gone and only the home page remains.
        assertEquals(Collections.singletonList(MainFragment.class), pages(activity.getSupportFragmentManager()));
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.np_viewpage);
        // The home page's child manager holds exactly one RecommendFragment, so showing the page
        // again added no duplicate.
        assertEquals(Collections.singletonList(RecommendFragment.class), pages(home.getChildFragmentManager()));
    }
}
