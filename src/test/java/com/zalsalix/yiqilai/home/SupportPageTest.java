/*
 * Checks the support page, entry 1 of the home menu: a banner, a menu of places, and a pager with
 * one SupportPlaceGeneralFragment for each place. openSupport() launches the app, switches to the
 * page and waits for both menu rows; place() then finds a place's page by its placeid argument and
 * waits for its goods. The first test follows place 21's goods through the second page to the end
 * footer, then switches to place 22. The second test checks an ad with no link and a place whose
 * goods all come in one answer.
 */
package com.zalsalix.yiqilai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.fragment.SupportFragment;
import com.zalsalix.yiqilai.fragment.SupportPlaceGeneralFragment;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;
import org.junit.Test;

/** The support page of the home tab: banner, place menu and one page per place. */
public class SupportPageTest extends HomeTestBase {

    private SupportFragment openSupport() {
        launch();
        tap(row(view(home(), R.id.rv_maintop), 1));
        settle();
        SupportFragment support = page(SupportFragment.class);
        assertTrue(waitFor(() -> ((RecyclerView) view(support, R.id.rv_placemenu)).getChildCount() == 2, 5000));
        return support;
    }

    /** The page of one place, once its first answer has filled it. */
    private static Fragment place(SupportFragment support, String id) {
        return await(() -> {
            for (Fragment f : support.getChildFragmentManager().getFragments()) {
                // The pages of several places can sit in the child manager at once, so the placeid
                // argument tells them apart.
                if (f instanceof SupportPlaceGeneralFragment && id.equals(f.getArguments().getString("placeid"))
                        && f.getView() != null && count(f, R.id.rv_supportgoods) > 0) return f;
            }
            return null;
        }, 5000);
    }

    @Test
    public void placeMenuShowsEachPlacePageWhoseGoodsLoadPageByPage() {
        SupportFragment support = openSupport();
        assertEquals(2, ((Banner) view(support, R.id.banner_top)).getChildCount());
        RecyclerView menu = view(support, R.id.rv_placemenu);
        NoPreloadViewPager pager = view(support, R.id.viepage_wrap);
        int green = support.getResources().getColor(R.color.green_02);

        Fragment first = place(support, "21");
        assertEquals("家乡特产 · 产地直发", ((TextView) view(first, R.id.tv_title)).getText().toString());
        // The group picture arrives later than the text, so its drawable is polled instead of read
        // once.
        assertTrue(waitFor(() -> ((ImageView) view(first, R.id.image_ig1)).getDrawable() != null, 5000));
        assertEquals(2, count(first, R.id.rv_ad));
        RecyclerView goods = view(first, R.id.rv_supportgoods);
        // the grid is laid out whole, so its load-more footer asks for page 2 at once (after a 1.5 s pause);
        // the total is 8, so the footer then shows the end and asks no more
        idleFor(1500);
        // Nine items are the 8 goods plus the footer row, and all nine laid out shows that the
        // grid holds the whole list.
        assertTrue(waitFor(() -> goods.getAdapter().getItemCount() == 9 && goods.getChildCount() == 9, 5000));
        // Child 8 is that footer, which must now show its end view.
        assertEquals(View.VISIBLE, goods.getChildAt(8).findViewById(R.id.load_more_load_end_view).getVisibility());
        // The extra 3 s gives any further page request time to reach the log before the requests
        // are counted.
        idleFor(3000);
        assertEquals(2, posts("/index/getPlaceInfo")); // place 21 twice, no third page asked; place 22 not built yet
        // Child 7 is the last goods item and opens goods-108.
        tap(goods.getChildAt(7));
        assertEquals(pageUrl("goods-108"), opened());

        tap(row(menu, 1));
        settle();
        // Tapping menu row 1 must move the pager to place 22 and make only that title green.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(green, ((TextView) row(menu, 1).findViewById(R.id.tv_title)).getCurrentTextColor());
        assertTrue(green != ((TextView) row(menu, 0).findViewById(R.id.tv_title)).getCurrentTextColor());
        Fragment second = place(support, "22");
        assertEquals("助农专区 · 一起来助农", ((TextView) view(second, R.id.tv_title)).getText().toString());
        tap(row(view(second, R.id.rv_ad), 1));
        assertEquals(pageUrl("help-2"), opened());
        tap(row(view(second, R.id.rv_supportgoods), 2));
        assertEquals(pageUrl("goods-109"), opened());
    }

    @Test
    public void adWithoutLinkOpensNothingAFullFirstPageHasNoLoadMore() {
        SupportFragment support = openSupport();
        Fragment first = place(support, "21");
        // Ad row 1 of place 21 has no link, so its tap must open nothing.
        tap(row(view(first, R.id.rv_ad), 1));
        assertNull(opened());
        tap(row(view(support, R.id.rv_placemenu), 1));
        Fragment second = place(support, "22");
        RecyclerView goods = view(second, R.id.rv_supportgoods);
        // Four items and no footer row: place 22's goods all come in the first answer, and no
        // load-more footer follows them.
        assertEquals(4, goods.getAdapter().getItemCount());
        // Row 3 holds tv_goodsname, so the last item is a goods row and not a footer.
        assertNotNull(row(goods, 3).findViewById(R.id.tv_goodsname));
    }
}
