/*
 * A FrameLayout that keeps at most one page alive. setCurrentItem destroys the shown page through
 * the adapter before instantiating the next one, and setAdapter tears down the old adapter's page
 * before showing page 0. Every change is wrapped in startUpdate and finishUpdate, as the
 * PagerAdapter contract requires.
 */
package com.zalsalix.yiqilai.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 页面容器：承载各个 Fragment 页，由菜单点击切换. Unlike ViewPager, which always builds the page beside
 * the shown one, only the selected page is created; the page it leaves is destroyed through the adapter.
 */
public class NoPreloadViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private int currentItem;
    private Object currentPage;

    public NoPreloadViewPager(Context context) {
        super(context);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Destroys the shown page of the previous adapter, then shows the new adapter's first page. */
    public void setAdapter(PagerAdapter pagerAdapter) {
        if (currentPage != null) {
            adapter.startUpdate(this);
            adapter.destroyItem(this, currentItem, currentPage);
            adapter.finishUpdate(this);
            // Clearing the page lets setCurrentItem(0) below build page 0 even when the old
            // adapter was also on 0; otherwise the same-item guard would return early.
            currentPage = null;
        }
        adapter = pagerAdapter;
        currentItem = 0;
        setCurrentItem(0);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    /** Shows page item in place of the current one; a position outside the adapter changes nothing. */
    public void setCurrentItem(int item) {
        // Examples: while on page 1, setCurrentItem(1) returns at once and keeps the page; with 4
        // pages, setCurrentItem(4) and setCurrentItem(-1) also return. When no page is shown yet,
        // item 0 still passes because currentPage is null.
        if (adapter == null || item < 0 || item >= adapter.getCount() || (currentPage != null && item == currentItem)) {
            return;
        }
        adapter.startUpdate(this);
        if (currentPage != null) {
            adapter.destroyItem(this, currentItem, currentPage);
        }
        currentItem = item;
        currentPage = adapter.instantiateItem(this, item);
        adapter.setPrimaryItem(this, item, currentPage);
        adapter.finishUpdate(this);
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
