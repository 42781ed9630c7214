/*
 * Shows one category's second-level groups as a vertical list, where both a group and the entries
 * inside it can lead to WebActivity. The category arrives in the "bean" argument set by
 * newInstance and is read back in initView. Two touch listeners are attached: one reacts to taps
 * on a row and the other to taps on a row's child views.
 */
package com.zalsalix.yiqilai.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.adapter.ClassificationListTwoAdapter;
import com.zalsalix.yiqilai.entry.ClassificationBean;
import com.zalsalix.yiqilai.mvp.base.SpMsg;

public class ClassificationTypetwoFragment extends BaseFragment {
    @BindView(R.id.rv_twolist)
    RecyclerView rvtwolist;

    private ClassificationBean.list list;

    public static ClassificationTypetwoFragment newInstance(ClassificationBean.list list) {
        Bundle args = new Bundle();
        args.putSerializable("bean", list);
        ClassificationTypetwoFragment fragment = new ClassificationTypetwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initView() {
        list = (ClassificationBean.list) getArguments().getSerializable("bean");
        if (list != null) {
            ClassificationListTwoAdapter classificationTwoAdapter = new ClassificationListTwoAdapter(R.layout.item_classificationtowlist, list.getTwo_list());
            rvtwolist.setLayoutManager(new LinearLayoutManager(mContext));
            rvtwolist.setAdapter(classificationTwoAdapter);
            rvtwolist.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A row tap does not navigate by itself. It replaces the adapter's
                    // child-position callback with one tied to this row, so a later callback with
                    // index i opens entry i of the three_list of the row tapped last, provided
                    // that entry's web_url is non-empty.
                    classificationTwoAdapter.setOnChildPositionListener(i -> {
                        if (!list.getTwo_list().get(position).getThree_list().get(i).getWeb_url().equals("")) {
                            mBundle = new Bundle();
                            mBundle.putString(SpMsg.URL, list.getTwo_list().get(position).getThree_list().get(i).getWeb_url());
                            startActivity(WebActivity.class, mBundle);
                        }
                    });
                }
            });
            rvtwolist.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    // Here i is the row index, so a child tap opens that group's own web_url, and
                    // an empty web_url is ignored.
                    if (!list.getTwo_list().get(i).getWeb_url().equals("")) {
                        mBundle = new Bundle();
                        mBundle.putString(SpMsg.URL, list.getTwo_list().get(i).getWeb_url());
                        startActivity(WebActivity.class, mBundle);
                    }
                }
            });

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classification_twolist;
    }

    @Override
    protected void initData() {
    }
}
