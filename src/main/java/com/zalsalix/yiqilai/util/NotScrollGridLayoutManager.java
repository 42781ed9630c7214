/*
 * A vertical grid of spanCount columns whose canScrollVertically always answers false, so the
 * RecyclerView never scrolls its rows by itself.
 */
package com.zalsalix.yiqilai.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不能竖向滚动的网格布局（列表嵌在外层滚动视图里时用）.
 */
public class NotScrollGridLayoutManager extends GridLayoutManager {

    public NotScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
