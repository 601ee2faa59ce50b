package com.mi.huan.base.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages built from creators, each fragment made when the pager first asks for its position.
 * Only the page on screen is resumed, which is when a CommonLazyLoadFragment loads.
 * Callers override getPageTitle for the tab labels.
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<FragmentCreator> creators;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<FragmentCreator> creators) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.creators = creators;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return creators.get(position).createFragment();
    }

    @Override
    public int getCount() {
        return creators.size();
    }

    public interface FragmentCreator {
        Fragment createFragment();
    }
}
