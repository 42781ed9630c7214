/*
 * Binds each nav-list entry to an image-only row, which shows nothing but the entry's picture in
 * image_ad.
 */
package com.zalsalix.yiqilai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.GeneralBean;
import com.zalsalix.yiqilai.util.ImageLoadUtil;

import java.util.List;

public class RecommendAdAdapter extends BaseQuickAdapter<GeneralBean.content.class_nav.list, BaseViewHolder> {


    public RecommendAdAdapter(int layoutResId, @Nullable List<GeneralBean.content.class_nav.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralBean.content.class_nav.list item) {
        ImageView imageview = helper.itemView.findViewById(R.id.image_ad);
        // Loading is handed to ImageLoadUtil with the adapter's context, the entry's image value
        // and the target view.
        ImageLoadUtil.imageLoad(mContext,item.getImg(),imageview);
    }
}
