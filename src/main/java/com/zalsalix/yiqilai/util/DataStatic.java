/*
 * Builds the fixed tab menus as new lists on every call, so a caller that changes a selection flag
 * in its copy does not affect later calls. In each list, the position of an entry is the page
 * index it stands for, and only the first entry starts with true.
 */
package com.zalsalix.yiqilai.util;

import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.entry.MainFragmentBean;
import com.zalsalix.yiqilai.entry.MainMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed menus. The order of each list is the order of the pages in its pager.
 */
public class DataStatic {

    /**
     * 底部菜单: 首页, 分类, 发现, 我的 (MainActivity's pages 0-3), the first selected.
     */
    public static List<MainMenuBean> getBottomData() {
        List<MainMenuBean> list = new ArrayList<>();
        list.add(new MainMenuBean("首页", R.mipmap.tab_home_select, R.mipmap.tab_home_unselect, true));
        list.add(new MainMenuBean("分类", R.mipmap.tab_classify_select, R.mipmap.tab_classify_unselect, false));
        list.add(new MainMenuBean("发现", R.mipmap.tab_discover_select, R.mipmap.tab_discover_unselect, false));
        list.add(new MainMenuBean("我的", R.mipmap.tab_my_select, R.mipmap.tab_my_unselect, false));
        return list;
    }

    /**
     * 首页顶部菜单: Recommend, Support, Revitalization, QualityLife (MainFragment's pages 0-3), the
     * first selected.
     */
    public static List<MainFragmentBean> getMainFragmentMenu() {
        List<MainFragmentBean> list = new ArrayList<>();
        list.add(new MainFragmentBean("推荐", true));
        list.add(new MainFragmentBean("支持", false));
        list.add(new MainFragmentBean("振兴", false));
        list.add(new MainFragmentBean("品质生活", false));
        return list;
    }
}
