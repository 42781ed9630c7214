/*
 * Draws the category menu, showing each entry's name and the entry flagged isIsslect as selected.
 */
package com.zalsalix.yiqilai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.ClassificationMenuBean;

import java.util.List;

public class ClassificationMenuAdapter extends BaseQuickAdapter<ClassificationMenuBean, BaseViewHolder> {
    public ClassificationMenuAdapter(int layoutResId, @Nullable List<ClassificationMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationMenuBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // When selected, the divider and the name are both green_02; otherwise the divider is
        // gray_f2 and the name black_2A. Both branches set both colours, so a recycled row never
        // keeps the previous entry's look.
        if (item.isIsslect()) {
            helper.setBackgroundColor(R.id.view_diver, mContext.getResources().getColor(R.color.green_02))
                    .setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.green_02));
        } else {
            helper.setBackgroundColor(R.id.view_diver, mContext.getResources().getColor(R.color.gray_f2))
                    .setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.black_2A));
        }
    }
}
