/*
 * Fills each cell of the nested third-level grid with the entry's name and image.
 */
package com.zalsalix.yiqilai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.ClassificationBean;
import com.zalsalix.yiqilai.util.ImageLoadUtil;

import java.util.List;

public class ClassificationThreelistAdapter extends BaseQuickAdapter<ClassificationBean.list.two_list.three_list, BaseViewHolder> {
    public ClassificationThreelistAdapter(int layoutResId, @Nullable List<ClassificationBean.list.two_list.three_list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean.list.two_list.three_list item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageView iv = helper.itemView.findViewById(R.id.image_logo);
        // The image from getPic() is loaded into image_logo through ImageLoadUtil, using the
        // adapter's context.
        ImageLoadUtil.imageLoad(mContext, item.getPic(), iv);
    }
}
