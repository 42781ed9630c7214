/*
 * Binds one flash-sale time slot. The slot's time goes into tv_time, and tv_content gets one of
 * two string resources depending on the sale state. The selected slot is drawn in green, while the
 * others get dark text and a white divider.
 */
package com.zalsalix.yiqilai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.GeneralBean;

import java.util.List;

public class RecommendFlashTimeAdapter extends BaseQuickAdapter<GeneralBean.content.flash_sale.time_info, BaseViewHolder> {


    public RecommendFlashTimeAdapter(int layoutResId, @Nullable List<GeneralBean.content.flash_sale.time_info> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralBean.content.flash_sale.time_info info) {
        helper.setText(R.id.tv_time, info.getPoint_time());
        // is_sale and is_select must be non-null, since equals is called on them. Only "0" picks
        // recommend_flash_sale0; any other value, such as "1" or "2", picks recommend_flash_sale1.
        if(info.getIs_sale().equals("0")){
            helper.setText(R.id.tv_content,mContext.getResources().getString(R.string.recommend_flash_sale0));
        }else {
            helper.setText(R.id.tv_content,mContext.getResources().getString(R.string.recommend_flash_sale1));
        }
        // Both branches set all three colours, so a previously selected recycled row loses its
        // green when it is rebound as unselected.
        if (info.getIs_select().equals("1")) {
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.green_02));
            helper.setBackgroundColor(R.id.view_diver, mContext.getResources().getColor(R.color.green_02));
            helper.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.green_02));
        } else {
            helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(R.color.black_1A));
            helper.setTextColor(R.id.tv_content,mContext.getResources().getColor(R.color.black_1A));
            helper.setBackgroundColor(R.id.view_diver, mContext.getResources().getColor(R.color.white));
        }
    }
}
