/*
 * Hosts the main screen: a pager of four fragments above a bottom menu grid, whose positions match
 * the page positions. initView builds the pages, fills the menu from DataStatic.getBottomData(),
 * and sends both menu taps and the optional "turnpage" extra through changeUI. changeUI is the one
 * place that keeps the menu highlight and the pager in step. No presenter is created, so the base
 * class never attaches one.
 */
package com.zalsalix.yiqilai.activity.main;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.common.BaseActivity;
import com.zalsalix.yiqilai.adapter.MainMenuAdapter;
import com.zalsalix.yiqilai.entry.MainMenuBean;
import com.zalsalix.yiqilai.fragment.BaseFragment;
import com.zalsalix.yiqilai.fragment.ClassificationFragment;
import com.zalsalix.yiqilai.fragment.DiscoverFragment;
import com.zalsalix.yiqilai.fragment.MainFragment;
import com.zalsalix.yiqilai.fragment.MyFragment;
import com.zalsalix.yiqilai.mvp.base.MyFragmentAdapter;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;
import com.zalsalix.yiqilai.util.DataStatic;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    @BindView(R.id.np_viewpage)
    NoPreloadViewPager viewpage;
    @BindView(R.id.rv_mainbottom)
    RecyclerView rvmainbottom;

    private MyFragmentAdapter myFragmentAdapter;
    private List<BaseFragment> pageDatas;
    private List<MainMenuBean> list;
    private MainMenuAdapter menuAdapter;
    /**
     * Holds the "turnpage" intent extra; only "1" to "4" change the starting page.
     */
    private String PAGE;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Pages are built first so the pager has its adapter before changeUI can call
        // setCurrentItem below.
        initPage();//初始化页面
        list = DataStatic.getBottomData();//底部菜单数据
        menuAdapter = new MainMenuAdapter(R.layout.item_activity_menu, list);//设置适配器
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            changeUI(position);
        });
        // One grid column per menu entry, so all entries sit in a single row.
        rvmainbottom.setLayoutManager(new GridLayoutManager(mContext, list.size()));
        rvmainbottom.setAdapter(menuAdapter);
        PAGE = getIntent().getStringExtra("turnpage");
        // Example: with turnpage "3", changeUI(2) highlights the third menu entry and the pager
        // shows DiscoverFragment at index 2. An absent or other value leaves the pager's first
        // page, and the highlight stays as getBottomData() set it.
        if (null != PAGE) {
            switch (PAGE) {
                case "1":
                    changeUI(0);
                    break;
                case "2":
                    changeUI(1);
                    break;
                case "3":
                    changeUI(2);
                    break;
                case "4":
                    changeUI(3);
                    break;
            }
        }
    }

    /**
     * 点击更新ui
     */
    private void changeUI(int position) {
        // Exactly one entry, the one at position, ends up selected. A position outside the list
        // clears every entry.
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setSelect(true);
            } else {
                list.get(i).setSelect(false);
            }
        }

        // Rows are rebound so that convert redraws each entry's icon and colour from the new
        // flags.
        menuAdapter.replaceData(list);
        menuAdapter.notifyDataSetChanged();
        viewpage.setCurrentItem(position);
    }

    /**
     * 初始化页面
     */
    private void initPage() {
        // If this runs again, the list is cleared and refilled, and a new adapter is set. The add
        // order fixes the page indexes 0 to 3 that changeUI relies on.
        if (null == pageDatas) {
            pageDatas = new ArrayList<>();
        } else {
            pageDatas.clear();
        }
        pageDatas.add(new MainFragment());
        pageDatas.add(new ClassificationFragment());
        pageDatas.add(new DiscoverFragment());
        pageDatas.add(new MyFragment());
        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), pageDatas);
        viewpage.setAdapter(myFragmentAdapter);
    }


    @Override
    protected void initData() {

    }
}
