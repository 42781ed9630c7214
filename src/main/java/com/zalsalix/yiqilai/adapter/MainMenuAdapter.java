/*
 * Draws the bottom navigation entries as an icon with a label, and changes both when an entry is
 * selected.
 */
package com.zalsalix.yiqilai.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.MainMenuBean;
import com.zalsalix.yiqilai.util.ImageLoadUtil;

import java.util.List;

public class MainMenuAdapter extends BaseQuickAdapter<MainMenuBean, BaseViewHolder> {
    public MainMenuAdapter(int layoutResId, @Nullable List<MainMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainMenuBean item) {
        // A selected entry gets green_02 text and the icon from getSelectImg(); any other entry
        // gets black_0 text and getUnSelectImg(). The icon is reloaded on each bind, so a changed
        // flag shows after the rows are rebound.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_tab, mContext.getResources().getColor(R.color.green_02));
            ImageLoadUtil.imageLoad(mContext, item.getSelectImg(), helper.getView(R.id.iv_tab));
        } else {
            helper.setTextColor(R.id.tv_tab, mContext.getResources().getColor(R.color.black_0));
            ImageLoadUtil.imageLoad(mContext, item.getUnSelectImg(), helper.getView(R.id.iv_tab));
        }
        helper.setText(R.id.tv_tab, item.getText());
    }
}
