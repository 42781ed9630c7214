/*
 * Shows a category screen: a vertical menu next to a pager with one page per category, both filled
 * from data requested through ClassificationFragmentPresenter. initData creates the two backing
 * lists and sends the request, and results come back through GetDataSucess. That callback rebuilds
 * the menu items and pages in the same order, so menu index i always selects page i.
 * Pull-to-refresh repeats the same request, the search bar opens a web page from the stored
 * search_url, and BindingPhone offers a way to BindingPhoneActivity.
 */
package com.zalsalix.yiqilai.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.BindingPhoneActivity;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.adapter.ClassificationMenuAdapter;
import com.zalsalix.yiqilai.entry.ClassificationBean;
import com.zalsalix.yiqilai.entry.ClassificationMenuBean;
import com.zalsalix.yiqilai.mvp.Contrant.ClassificationFragmentContrant;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.MyFragmentAdapter;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.mvp.presenter.ClassificationFragmentPresenter;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;
import com.zalsalix.yiqilai.ui.OfflineDialog;
import com.zalsalix.yiqilai.util.GetParamUtil;
import com.zalsalix.yiqilai.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends BaseFragment implements ClassificationFragmentContrant.IVClassification {


    @BindView(R.id.np_classification)
    NoPreloadViewPager viewpage;
    @BindView(R.id.rv_select)
    RecyclerView rvselect;
    @BindView(R.id.ll_search)
    LinearLayout llsearch;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlrefresh;

    private ClassificationFragmentPresenter mPresenter;
    private ClassificationMenuAdapter classificationMenuAdapter;
    private List<ClassificationMenuBean> list;
    private MyFragmentAdapter myFragmentAdapter;
    private List<BaseFragment> listfragment;


    @Override
    protected void createPresenter() {
        mPresenter = new ClassificationFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        // Opens WebActivity only when a non-empty search_url is stored; when nothing is stored,
        // the default "" makes the tap do nothing.
        llsearch.setOnClickListener(v -> {
            if (!SPUtils.get("search_url","").equals("")) {
                mBundle = new Bundle();
                mBundle.putString(SpMsg.URL, SPUtils.get("search_url",""));
                startActivity(WebActivity.class, mBundle);
            }
        });
        onreFresh();
        srlrefresh.setRefreshHeader(new ClassicsHeader(mContext));
        srlrefresh.setEnableLoadMore(false);

    }

    private void onreFresh() {
        srlrefresh.setOnRefreshListener(refreshlayout -> {
            // finishRefresh(2000) closes the header after 2000 ms even if no reply arrives;
            // GetDataSucess closes it sooner on success.
            srlrefresh.finishRefresh(2000);
            // Uses the same endpoint and parameters as initData, and GetDataSucess clears before
            // filling, so a refresh replaces the categories instead of appending to them.
            mPresenter.GetClassificationData(BaseUrl.DOMAIN_URL + "/classify/goodsClassView", GetParamUtil.GetClassificationData("1"));
        });
    }

    @Override
    protected void initData() {
        // Both lists must exist before GetDataSucess runs, because it clears them and then adds to
        // them.
        list = new ArrayList<>();
        listfragment = new ArrayList<>();
        mPresenter.GetClassificationData(BaseUrl.DOMAIN_URL + "/classify/goodsClassView", GetParamUtil.GetClassificationData("1"));
    }

    @Override
    public void GetDataSucess(ClassificationBean bean) {
        srlrefresh.finishRefresh();
        if (list != null) {
            list.clear();
        }
        if (listfragment != null) {
            listfragment.clear();
        }
        for (int i = 0; i < bean.getList().size(); i++) {
            // Only index 0 starts selected. Example: types ["2", "5"] give menu flags [true,
            // false] and pages [ClassificationGeneralFragment, ClassificationTypetwoFragment]; any
            // type other than "2" gets the second kind.
            if (i == 0) {
                list.add(new ClassificationMenuBean(bean.getList().get(i).getId(), bean.getList().get(i).getName(), true));
                if (bean.getList().get(i).getType().equals("2"))
                    listfragment.add(ClassificationGeneralFragment.newInstance(bean.getList().get(i)));
                else
                    listfragment.add(ClassificationTypetwoFragment.newInstance(bean.getList().get(i)));
            } else {
                list.add(new ClassificationMenuBean(bean.getList().get(i).getId(), bean.getList().get(i).getName(), false));
                if (bean.getList().get(i).getType().equals("2"))
                    listfragment.add(ClassificationGeneralFragment.newInstance(bean.getList().get(i)));
                else
                    listfragment.add(ClassificationTypetwoFragment.newInstance(bean.getList().get(i)));
            }
        }
        // A new adapter is built on every successful load and replaces the one from the previous
        // load.
        classificationMenuAdapter = new ClassificationMenuAdapter(R.layout.item_classification, list);
        classificationMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every flag except the tapped position, leaving exactly one selected item
            // before the pager moves to that same index.
            for (int i = 0; i < list.size(); i++) {
                if (i == position)
                    list.get(i).setIsslect(true);
                else
                    list.get(i).setIsslect(false);
            }
            classificationMenuAdapter.replaceData(list);
            classificationMenuAdapter.notifyDataSetChanged();
            viewpage.setCurrentItem(position);
        });
        rvselect.setLayoutManager(new LinearLayoutManager(mContext));
        rvselect.setAdapter(classificationMenuAdapter);
        // The child fragment manager keeps the pages under this fragment, and they follow
        // listfragment order, which matches the menu.
        myFragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(), listfragment);
        viewpage.setAdapter(myFragmentAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classification;
    }

    @Override
    public void offline() {
    }

    @Override
    public void BindingPhone() {
        // Confirming starts BindingPhoneActivity; the cancel callback does nothing.
        OfflineDialog.getInstance().showDialog(mContext, R.string.sys_offtoast, R.string.sys_nobingd, R.string.sys_ensure, R.string.sys_cancel,
                () -> startActivity(BindingPhoneActivity.class), () -> {
                }, false);

    }
}
