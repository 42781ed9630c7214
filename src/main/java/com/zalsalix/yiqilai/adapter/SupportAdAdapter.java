/*
 * Binds each activity ad entry to an image-only row. Glide loads the entry's img_id value as a
 * bitmap into iv_ad, and no other view in the row is touched on bind.
 */
package com.zalsalix.yiqilai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.GeneralBean;

import java.util.List;

public class SupportAdAdapter extends BaseQuickAdapter<GeneralBean.content.place_show.activity.ad_list, BaseViewHolder> {


    public SupportAdAdapter(int layoutResId, @Nullable List<GeneralBean.content.place_show.activity.ad_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralBean.content.place_show.activity.ad_list item) {
        ImageView iv_ad = helper.itemView.findViewById(R.id.iv_ad);
        Glide.with(mContext).load(item.getImg_id()).asBitmap().into( iv_ad);
    }
}
