/*
 * Binds one category block: the category picture goes into image_ig1, and the category's goods
 * fill a nested three-column grid in rv_goodsshow. A tap on a nested goods cell reaches the
 * listener given to setOnChildPositionListener as the cell's index plus the position field. Taps
 * on the grid view and on the picture are registered as child clicks of this adapter.
 */
package com.zalsalix.yiqilai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.GeneralBean;

import java.util.List;

public class RevitalizationAdapter extends BaseQuickAdapter<GeneralBean.content.class_goods_show, BaseViewHolder> {
    private OnChildClickListener onItemClickListener;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sent as the second callback argument for every nested tap, whichever block was tapped. Only
     * setPosition changes it, and it is 0 until then.
     */
    int position;


    public RevitalizationAdapter(int layoutResId, @Nullable List<GeneralBean.content.class_goods_show> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralBean.content.class_goods_show item) {

        ImageView imageview = helper.itemView.findViewById(R.id.image_ig1);
        Glide.with(mContext).load(item.getGoods_class().getPic()).asBitmap().into(imageview);
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.rv_goodsshow);
        // A new inner adapter over the category's goods list is built on every bind, together with
        // a new three-column grid manager, so a recycled block shows only current data.
        RevitalizationGoodAdapter adapter = new RevitalizationGoodAdapter(R.layout.item_revitalization_ad, item.getGoods().getList());
        helper.addOnClickListener(R.id.rv_goodsshow).addOnClickListener(R.id.image_ig1);

        // The listener field is read when a cell is tapped, so setOnChildPositionListener must
        // have run first; a null listener makes this throw NullPointerException.
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            onItemClickListener.success(position1, position);

        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    public void setOnChildPositionListener(OnChildClickListener callBack) {
        this.onItemClickListener = callBack;
    }

    public interface OnChildClickListener {
        void success(int cposition, int position);
    }

}
