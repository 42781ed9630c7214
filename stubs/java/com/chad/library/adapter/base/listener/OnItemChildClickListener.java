// Stand-in for BaseRecyclerViewAdapterHelper 2.x listener.OnItemChildClickListener: added with
// RecyclerView.addOnItemTouchListener, reports a tap on a child registered with
// BaseViewHolder.addOnClickListener, with that child and the row's position.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener extends SimpleClickListener {
    @Override
    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
