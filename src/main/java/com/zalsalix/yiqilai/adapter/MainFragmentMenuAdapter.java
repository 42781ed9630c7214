/*
 * Draws a row of menu entries, with the entry flagged isSelect marked in green.
 */
package com.zalsalix.yiqilai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.MainFragmentBean;

import java.util.List;

public class MainFragmentMenuAdapter extends BaseQuickAdapter<MainFragmentBean, BaseViewHolder> {
    public MainFragmentMenuAdapter(int layoutResId, @Nullable List<MainFragmentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainFragmentBean item) {
        // When selected, the title and divider are both green_02; otherwise the title is black_1A
        // and the divider white, which blends it out. Both branches set both views, so recycled
        // rows keep no stale highlight.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.green_02));
            helper.setBackgroundColor(R.id.view_diver, mContext.getResources().getColor(R.color.green_02));
        }else {
            helper.setTextColor(R.id.tv_title,mContext.getResources().getColor(R.color.black_1A));
            helper.setBackgroundColor(R.id.view_diver, mContext.getResources().getColor(R.color.white));
        }
        helper.setText(R.id.tv_title,item.getText());
    }
}
