/*
 * Binds each column entry to one row of the layout passed in. Glide loads the entry's icon URL as
 * a bitmap into iv_icon, and the title goes into tv_title. Both views are rewritten on every bind,
 * so a recycled row shows only the current entry.
 */
package com.zalsalix.yiqilai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.NewMyDataBean;

import java.util.List;

public class MyDataColumnAdapter extends BaseQuickAdapter<NewMyDataBean.column_list, BaseViewHolder> {


    public MyDataColumnAdapter(int layoutResId, @Nullable List<NewMyDataBean.column_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMyDataBean.column_list item) {
        Glide.with(mContext).load(item.getIocn_url()).asBitmap().into((ImageView)helper.itemView.findViewById(R.id.iv_icon));
        helper.setText(R.id.tv_title,item.getTitle());
    }
}
