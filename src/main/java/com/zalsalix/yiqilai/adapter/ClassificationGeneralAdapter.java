/*
 * Shows each second-level category (ClassificationBean.list.two_list) as a row holding only its
 * name in tv_name; the layout and data come from the constructor.
 */
package com.zalsalix.yiqilai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.ClassificationBean;

import java.util.List;

public class ClassificationGeneralAdapter extends BaseQuickAdapter<ClassificationBean.list.two_list, BaseViewHolder> {
    public ClassificationGeneralAdapter(int layoutResId, @Nullable List<ClassificationBean.list.two_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean.list.two_list item) {
        helper.setText(R.id.tv_name,item.getName());

    }
}
