package com.zalsalix.yiqilai.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.NewMyDataBean;

import java.util.List;

public class MyDataAdapter extends BaseQuickAdapter<NewMyDataBean.my_order_list, BaseViewHolder> {
    public MyDataAdapter(int layoutResId, @Nullable List<NewMyDataBean.my_order_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMyDataBean.my_order_list item) {
        // The count badge appears only when the count is not "0". A count of three or more
        // characters, such as "120", is shrunk to 6sp to fit; shorter ones keep the layout's 10sp.
        if (!item.getTotal_num().equals("0")) {
            TextView tv_number=helper.getView(R.id.tv_goodsnumber);
            if (item.getTotal_num().length()>=3){
                tv_number.setTextSize(6);
            } else {
                tv_number.setTextSize(10);
            }
            tv_number.setText(item.getTotal_num());
            helper.setVisible(R.id.rl_number, true);
        } else {
            helper.setGone(R.id.rl_number, false);
        }
        // getIocn_url is loaded as a still bitmap into iv_icon.
        Glide.with(mContext).load(item.getIocn_url()).asBitmap().into((ImageView) helper.itemView.findViewById(R.id.iv_icon));
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
