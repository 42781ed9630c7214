/*
 * Exercises the discover tab: the banner, the picture menu and an article list that pages on
 * upward scrolls. openTab launches the app, switches to the third bottom tab and waits for the
 * first page of articles; adapter gives typed access to the list's data. scrollToEnd keeps
 * dragging until the list's end footer shows, and the tests count ASK entries in server.log() to
 * prove pages stop at the server's total and start again from the first after a pull to refresh.
 */
package com.zalsalix.yiqilai.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsalix.yiqilai.AppTestBase;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.main.MainActivity;
import com.zalsalix.yiqilai.entry.DiscoverBean;
import com.youth.banner.Banner;
import java.util.Collections;
import org.junit.Test;

/** The discover tab: banner, picture menu, articles paged by scrolling up to the server's total, links, refresh. */
public class DiscoverTest extends AppTestBase {
    /**
     * Compared whole against server log entries, so the method and path must match exactly.
     */
    private static final String ASK = "POST /article/getFindArticle";
    private MainActivity activity;
    private RecyclerView articles;

    /** Starts the app and taps the third bottom tab; waits for the first page. */
    private void openTab() {
        activity = MainTabsTest.launch(null);
        ((RecyclerView) activity.findViewById(R.id.rv_mainbottom)).getChildAt(2).performClick();
        frames(activity.findViewById(R.id.np_viewpage), 800);
        articles = activity.findViewById(R.id.rv_article);
        // The adapter is set once the first reply arrives, so both it and at least one laid-out
        // row are awaited.
        assertTrue(waitFor(() -> articles.getAdapter() != null && articles.getChildCount() > 0, 5000));
        frames(articles, 100);
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<DiscoverBean.list, ?> adapter() {
        return (BaseQuickAdapter<DiscoverBean.list, ?>) articles.getAdapter();
    }

    /** Drags the list up until the footer shows the end (each page comes 1500 ms after the footer shows). */
    private View scrollToEnd() {
        // Up to 12 drags; after each, 1600 outlasts the 1500 delay of a page, and waitFor with a
        // condition that is never true simply waits the full 300.
        for (int i = 0; i < 12; i++) {
            drag(articles, -700);
            frames(articles, 1600);
            waitFor(() -> false, 300);
            frames(articles, 100);
            View end = articles.findViewById(R.id.load_more_load_end_view);
            // The footer must be on screen, not merely present in the hierarchy.
            if (end != null && end.isShown()) return end;
        }
        throw new AssertionError("the list never showed its end");
    }

    @Test
    public void showsBannerMenuAndArticlesLoadsPagesToTheTotalAndOpensLinks() {
        openTab();
        assertEquals(2, ((Banner) activity.findViewById(R.id.banner_top)).getChildCount());
        RecyclerView menu = activity.findViewById(R.id.rv_discovery_menu);
        assertEquals(4, menu.getChildCount());
        assertEquals("生活妙招", ((TextView) menu.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // The first page holds six articles.
        assertEquals(6, adapter().getData().size());
        assertEquals("春季水果怎么挑", ((TextView) articles.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, Collections.frequency(server.log(), ASK));

        scrollToEnd();
        // At the end there are 14 articles after three requests in all, the first included.
        assertEquals(14, adapter().getData().size());
        assertEquals("香薰入门", adapter().getData().get(13).getName());
        assertEquals(3, Collections.frequency(server.log(), ASK));
        // at the end no more pages are asked for
        drag(articles, -300);
        frames(articles, 1600);
        // A further drag at the end must not send a fourth request.
        assertEquals(3, Collections.frequency(server.log(), ASK));

        // an article of a later page opens its own page
        ViewGroup last = (ViewGroup) articles.getChildAt(articles.getChildCount() - 2);
        assertEquals("香薰入门", ((TextView) last.findViewById(R.id.tv_title)).getText().toString());
        last.performClick();
        assertEquals(pageUrl("article-14"), opened());
        menu.getChildAt(1).performClick();
        assertEquals(pageUrl("find-tips"), opened());
    }

    @Test
    public void pullToRefreshStartsAgainFromTheFirstPage() {
        openTab();
        scrollToEnd();
        Object loaded = articles.getAdapter();
        // drag down until the list is at its top, then once more to pull the header
        for (int i = 0; i < 10 && articles.getAdapter() == loaded; i++) {
            drag(articles, 700);
            waitFor(() -> articles.getAdapter() != loaded, 200);
        }
        assertNotEquals(loaded, articles.getAdapter());
        // The refresh sends exactly one more request, for the first page.
        assertEquals(4, Collections.frequency(server.log(), ASK));
        assertEquals(6, adapter().getData().size());
        assertEquals("春季水果怎么挑", adapter().getData().get(0).getName());
        // and the next pages come again from page 2
        scrollToEnd();
        assertEquals(14, adapter().getData().size());
        // Position 6 is the first article after the first page's six, so page 2 was asked for
        // again rather than a later page.
        assertEquals("木耳泡发指南", adapter().getData().get(6).getName());
    }

    @Test
    public void bannerOpensOnlyImagesThatLink() {
        openTab();
        Banner banner = activity.findViewById(R.id.banner_top);
        banner.getChildAt(0).performClick();
        assertEquals(pageUrl("find-1"), opened());
        banner.getChildAt(1).performClick();
        // The second banner image has no link, so tapping it opens nothing.
        assertNull(opened());
    }
}
