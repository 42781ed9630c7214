/*
 * Serves pages straight from the list passed in: getItem returns list.get(position) and getCount
 * that list's size.
 */
package com.zalsalix.yiqilai.mvp.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalsalix.yiqilai.fragment.BaseFragment;

import java.util.List;

/**
 * Pager adapter over a fixed list of pages. A state adapter, so a screen that builds a new list and
 * a new adapter on refresh gets the new pages, not the old ones found again by tag.
 */
public class MyFragmentAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> list;

    public MyFragmentAdapter(FragmentManager fm, List<BaseFragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so no item is requested; otherwise valid positions run
        // from 0 to size minus 1.
        return list == null ? 0 : list.size();
    }
}
