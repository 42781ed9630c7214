/*
 * Shows one category's second-level items in a four-column grid and opens a web page for any item
 * with a non-empty web_url. newInstance stores the category in the arguments under "bean", and
 * initView reads it back from there, so an instance created without newInstance has no data to
 * show.
 */
package com.zalsalix.yiqilai.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.adapter.ClassificationGeneralAdapter;
import com.zalsalix.yiqilai.entry.ClassificationBean;
import com.zalsalix.yiqilai.mvp.base.SpMsg;

public class ClassificationGeneralFragment extends BaseFragment {
    @BindView(R.id.rv_twolist)
    RecyclerView rvtwolist;

    private ClassificationBean.list list;

    public static ClassificationGeneralFragment newInstance(ClassificationBean.list list) {
        Bundle args = new Bundle();
        args.putSerializable("bean", list);
        ClassificationGeneralFragment fragment = new ClassificationGeneralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initView() {
        list = (ClassificationBean.list) getArguments().getSerializable("bean");
        // A null category leaves the grid without an adapter, so the page stays empty.
        if (list != null) {
            ClassificationGeneralAdapter classificationTwoAdapter = new ClassificationGeneralAdapter(R.layout.item_classificationgeneral, list.getTwo_list());
            rvtwolist.setLayoutManager(new GridLayoutManager(mContext,4));
            rvtwolist.setAdapter(classificationTwoAdapter);
            classificationTwoAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Items with an empty web_url are ignored; for the others, the URL is passed to
                // WebActivity under SpMsg.URL.
                if (!list.getTwo_list().get(position).getWeb_url().equals("")) {
                    mBundle = new Bundle();
                    mBundle.putString(SpMsg.URL, list.getTwo_list().get(position).getWeb_url());
                    startActivity(WebActivity.class, mBundle);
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
