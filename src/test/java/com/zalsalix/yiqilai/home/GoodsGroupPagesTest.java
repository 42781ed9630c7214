/*
 * Checks the revitalization and quality-life pages, which are menu entries 2 and 3 of the home
 * tab: each shows a banner over a list of goods groups, and a group's picture or one of its nested
 * goods opens a web page. Both tests reach a page through open(), which taps the menu entry, lets
 * the pager finish moving, and waits until both groups are laid out.
 */
package com.zalsalix.yiqilai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.fragment.QualityLifeFragment;
import com.zalsalix.yiqilai.fragment.RevitalizationFragment;
import org.junit.Test;

/** The revitalization and quality-life pages of the home tab: a banner over goods groups. */
public class GoodsGroupPagesTest extends HomeTestBase {

    private Fragment open(int menuEntry, Class<? extends Fragment> type) {
        tap(row(view(home(), R.id.rv_maintop), menuEntry));
        settle();
        Fragment f = page(type);
        assertTrue(waitFor(() -> count(f, R.id.rv_ad) == 2, 5000));
        return f;
    }

    @Test
    public void groupPictureAndNestedGoodsOpenTheirPages() {
        launch();
        Fragment rev = open(2, RevitalizationFragment.class);
        assertEquals(2, ((Banner) view(rev, R.id.banner_top)).getChildCount());
        RecyclerView groups = view(rev, R.id.rv_ad);
        tap(row(groups, 0).findViewById(R.id.image_ig1));
        assertEquals(pageUrl("rev-class-1"), opened());
        // The inner row() is group 1, and its own rv_goodsshow holds that group's goods, so
        // position 2 here is a goods item, not a group.
        tap(row(row(groups, 1).findViewById(R.id.rv_goodsshow), 2));
        assertEquals(pageUrl("goods-108"), opened());

        Fragment life = open(3, QualityLifeFragment.class);
        assertEquals(2, ((Banner) view(life, R.id.banner_top)).getChildCount());
        groups = view(life, R.id.rv_ad);
        tap(row(groups, 1).findViewById(R.id.image_ig1));
        assertEquals(pageUrl("life-class-2"), opened());
        tap(row(row(groups, 1).findViewById(R.id.rv_goodsshow), 0));
        assertEquals(pageUrl("goods-119"), opened());
    }

    @Test
    public void afterPullToRefreshATapOpensOnePage() {
        launch();
        for (int i = 2; i <= 3; i++) {
            Fragment f = open(i, i == 2 ? RevitalizationFragment.class : QualityLifeFragment.class);
            int loads = posts("/index/index");
            // A 600-pixel drag on the refresh layout acts as a pull-to-refresh. The wait needs
            // both one more /index/index request and the two groups laid out again.
            drag(view(f, R.id.srl_refresh), 600);
            assertTrue(waitFor(() -> posts("/index/index") == loads + 1 && count(f, R.id.rv_ad) == 2, 5000));
            // The condition never holds, so this only lets 300 ms more pass for the rebuilt rows
            // before the tap.
            waitFor(() -> false, 300);
            tap(row(view(f, R.id.rv_ad), 0).findViewById(R.id.image_ig1));
            assertEquals(pageUrl(i == 2 ? "rev-class-1" : "life-class-1"), opened());
            // A null second opened() shows that the tap opened exactly one page, even though the
            // list was built twice.
            assertNull(opened());
        }
    }
}
