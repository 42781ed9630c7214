/*
 * Draws each top navigation tab from a SupportTopNavBean, coloring its title and the view_diver
 * strip by the bean's isIsselect flag.
 */
package com.zalsalix.yiqilai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.SupportTopNavBean;

import java.util.List;

/**
 * 顶部导航栏
 */
public class SupportTopNavAdapter extends BaseQuickAdapter<SupportTopNavBean, BaseViewHolder> {

    public SupportTopNavAdapter(int layoutResId, @Nullable List<SupportTopNavBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupportTopNavBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // Both branches set the title color and the strip color because RecyclerView reuses rows,
        // so a row that was selected would otherwise stay green after being bound to an unselected
        // item.
        if(item.isIsselect()){
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.green_02));
            helper.setBackgroundColor(R.id.view_diver,mContext.getResources().getColor(R.color.green_02));
        }else {
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.black_1A));
            helper.setBackgroundColor(R.id.view_diver,mContext.getResources().getColor(R.color.white));
        }

    }
}
