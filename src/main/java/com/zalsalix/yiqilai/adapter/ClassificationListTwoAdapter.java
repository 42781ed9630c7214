/*
 * Renders each second-level category as a row with a title and a nested three-column grid of its
 * third-level entries, drawn by ClassificationThreelistAdapter. Taps on nested entries go to the
 * OnChildClickListener set through setOnChildPositionListener. Taps on ll_jump go through the base
 * adapter's item child click listener.
 */
package com.zalsalix.yiqilai.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.ClassificationBean;

import java.util.List;

public class ClassificationListTwoAdapter extends BaseQuickAdapter<ClassificationBean.list.two_list, BaseViewHolder> {
    public ClassificationListTwoAdapter(int layoutResId, @Nullable List<ClassificationBean.list.two_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean.list.two_list item) {
        helper.setText(R.id.tv_title, item.getName())
        ;
        // The nested RecyclerView lives inside the row's view, so it is reused with a recycled row
        // and gets a fresh adapter on every bind.
        RecyclerView rv = helper.itemView.findViewById(R.id.rv_threelist);
        // getThree_list must not be null. An empty list leaves the nested grid without an adapter.
        if (item.getThree_list().size() != 0) {
            ClassificationThreelistAdapter adapteradapter = new ClassificationThreelistAdapter(R.layout.item_classificationdetail, item.getThree_list());

            // Three cells per line; for example, 7 entries take three lines: 3, 3 and 1.
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv.setAdapter(adapteradapter);
            // One listener per nested list: a recycled row keeps the one it was given.
            if (rv.getTag() == null) {
                rv.setTag(true);
                rv.addOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only the position inside the nested grid is passed, not the row.
                        // setOnChildPositionListener must be called before the first tap, since
                        // the field is read without a null check.
                        onItemClickListener.success(position);
                    }
                });
            }
        } else {
            rv.setAdapter(null);
        }
        // Taps on ll_jump reach the listener set with setOnItemChildClickListener.
        helper.addOnClickListener(R.id.ll_jump);
    }

    /**
     * 点击事件
     */
    public interface OnChildClickListener {
        void success(int position);
    }

    public void setOnChildPositionListener(OnChildClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnChildClickListener onItemClickListener;
}
