// Stand-in for BaseRecyclerViewAdapterHelper 2.x listener.OnItemClickListener: added with
// RecyclerView.addOnItemTouchListener, reports a tap on a row (not on a registered child).
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends SimpleClickListener {
    @Override
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}
