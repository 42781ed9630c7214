// Stand-in for BaseRecyclerViewAdapterHelper 2.x item-touch click listeners
// (com.chad.library.adapter.base.listener): watches a RecyclerView's touches with a GestureDetector
// and turns a single tap into an item click, or a child click when it lands on a child registered
// with BaseViewHolder.addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    onTap(ev.getX(), ev.getY());
                    return false;
                }
            });
        }
        // only watches: the touches still reach the rows
        gestureDetector.onTouchEvent(e);
        return false;
    }

    private void onTap(float x, float y) {
        View item = recyclerView.findChildViewUnder(x, y);
        if (item == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(item);
        int position = holder.getAdapterPosition();
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        if (position == RecyclerView.NO_POSITION || position >= adapter.getData().size()) {
            return; // the empty view or the load-more footer
        }
        int[] rvAt = new int[2];
        recyclerView.getLocationOnScreen(rvAt);
        int tapX = rvAt[0] + (int) x;
        int tapY = rvAt[1] + (int) y;
        for (int id : ((BaseViewHolder) holder).getChildClickViewIds()) {
            View child = item.findViewById(id);
            if (child != null && child.isShown()) {
                int[] at = new int[2];
                child.getLocationOnScreen(at);
                if (tapX >= at[0] && tapX < at[0] + child.getWidth() && tapY >= at[1] && tapY < at[1] + child.getHeight()) {
                    onSimpleItemChildClick(adapter, child, position);
                    return;
                }
            }
        }
        onSimpleItemClick(adapter, item, position);
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
