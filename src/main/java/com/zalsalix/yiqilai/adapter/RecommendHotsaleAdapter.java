/*
 * Binds one hot-sale block: an ad picture loaded through ImageLoadUtil into image_ad, above a
 * vertical list of the block's goods in rv_item_recommend. A tap on a goods row in that list
 * reaches the listener from setOnChildPositionListener with the goods row's index and this
 * adapter's position field. Taps on the list view and on the ad picture are registered as child
 * clicks.
 */
package com.zalsalix.yiqilai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.util.ImageLoadUtil;

import java.util.List;

public class RecommendHotsaleAdapter extends BaseQuickAdapter<GeneralBean.content.hot_sale, BaseViewHolder> {
    private OnChildClickListener onItemClickListener;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Only setPosition changes this field; it starts at 0 and is sent with every nested tap, not
     * the bound block's index.
     */
    int position;


    public RecommendHotsaleAdapter(int layoutResId, @Nullable List<GeneralBean.content.hot_sale> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralBean.content.hot_sale item) {

        ImageView imageview = helper.itemView.findViewById(R.id.image_ad);
        ImageLoadUtil.imageLoad(mContext,item.getAd(),imageview);
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.rv_item_recommend);
        helper.addOnClickListener(R.id.rv_item_recommend).addOnClickListener(R.id.image_ad);
        // The inner adapter and the layout manager are rebuilt on every bind, so a recycled block
        // shows the current goods list.
        RecommentHotsalegoodsAdapter adapter = new RecommentHotsalegoodsAdapter(R.layout.item_item_recommend, item.getList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The listener field is read at tap time, so it must be set before a goods row is tapped,
        // or the call throws NullPointerException.
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            onItemClickListener.success(position1, position);
        });
        recyclerView.setAdapter(adapter);


    }

    public void setOnChildPositionListener(OnChildClickListener callBack) {
        this.onItemClickListener = callBack;
    }

    public interface OnChildClickListener {
        void success(int cposition, int position);
    }

}
