/*
 * Lists discover entries with a title, a subtitle and a cover image.
 */
package com.zalsalix.yiqilai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.DiscoverBean;
import com.zalsalix.yiqilai.util.ImageLoadUtil;

import java.util.List;

public class DiscoverFragmentAdapter extends BaseQuickAdapter<DiscoverBean.list, BaseViewHolder> {
    public DiscoverFragmentAdapter(int layoutResId, @Nullable List<DiscoverBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverBean.list item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_smalltitle, item.getSmall_title());
        ImageView iv = helper.itemView.findViewById(R.id.image_title);
        // The cover URL is loaded into image_title through ImageLoadUtil, using the adapter's
        // context, each time the row is bound.
        ImageLoadUtil.imageLoad(mContext,item.getCover_url(),iv);
    }
}
