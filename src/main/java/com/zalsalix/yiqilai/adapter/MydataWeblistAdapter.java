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

/**
 * Web-list row with an icon, a title and an optional count badge inside rl_number.
 */
public class MydataWeblistAdapter extends BaseQuickAdapter<NewMyDataBean.web_list, BaseViewHolder> {


    public MydataWeblistAdapter(int layoutResId, @Nullable List<NewMyDataBean.web_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMyDataBean.web_list item) {
        // Entries whose is_show is anything but "1" keep their row slot, but the whole ll_all
        // container is hidden; a shown entry shows it again.
        if (item.getIs_show().equals("1")) {
            helper.setVisible(R.id.ll_all, true);
            // A count of exactly "0" hides the badge. Any other string is shown exactly as
            // received.
            if (!item.getTotal_num().equals("0")) {
                TextView tvGoodsnumber = helper.getView(R.id.tv_goodsnumber);
                // Counts of three or more characters, e.g. "120", shrink the badge text to size 6;
                // shorter ones keep the layout's 10.
                if (item.getTotal_num().length() >= 3) {
                    tvGoodsnumber.setTextSize(6);
                } else {
                    tvGoodsnumber.setTextSize(10);
                }
                tvGoodsnumber.setText(item.getTotal_num());
                helper.setVisible(R.id.rl_number, true);

            } else {
                helper.setVisible(R.id.rl_number, false);

            }
            Glide.with(mContext).load(item.getIocn_url()).asBitmap().into((ImageView) helper.itemView.findViewById(R.id.iv_icon));
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.setVisible(R.id.ll_all, false);
        }
    }
}
