/*
 * Lists article entries, each as a title with an image loaded by Glide.
 */
package com.zalsalix.yiqilai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.DiscoverBean;

import java.util.List;

public class DiscoverArticleAdapter extends BaseQuickAdapter<DiscoverBean.picList, BaseViewHolder> {
    public DiscoverArticleAdapter(int layoutResId, @Nullable List<DiscoverBean.picList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoverBean.picList item) {
        helper.setText(R.id.tv_name, item.getTitle())
        ;
        ImageView ivpic = helper.itemView.findViewById(R.id.image_title);
        // asBitmap decodes the image as a still bitmap, so an animated source shows only one
        // frame.
        Glide.with(mContext).load(item.getImg()).asBitmap().into(ivpic);

    }
}
