/*
 * Binds each tag string unchanged into tv_label. RecommendFlashGoodsAdapter uses it for the
 * horizontal tag strip inside a flash-sale goods row.
 */
package com.zalsalix.yiqilai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;

import java.util.List;

public class RecommendFlashLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public RecommendFlashLabelAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label, item);
    }
}
