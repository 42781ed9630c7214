/*
 * Binds each middle-nav entry to a row, with the title in tv_title and the image in image_icon.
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

public class RecommendTopNavAdapter extends BaseQuickAdapter<GeneralBean.content.middle_nav.list, BaseViewHolder> {


    public RecommendTopNavAdapter(int layoutResId, @Nullable List<GeneralBean.content.middle_nav.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralBean.content.middle_nav.list item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView iv_icon = helper.itemView.findViewById(R.id.image_icon);
        // A failed image load shows the main_recommend_preferential mipmap instead of leaving the
        // icon slot empty.
        Glide.with(mContext).load(item.getImg()).asBitmap().error(R.mipmap.main_recommend_preferential).into(iv_icon);
    }
}
