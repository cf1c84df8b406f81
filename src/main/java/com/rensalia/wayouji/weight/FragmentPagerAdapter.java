package com.rensalia.wayouji.weight;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a ViewPager held in a fragment: each page is a fragment added with its title. Only
 * the page in view is resumed. Out of lazy mode every page is built at once; in lazy mode a page is
 * built when it or its neighbour comes into view.
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {
    private final List<F> fragments = new ArrayList<>();
    private final List<CharSequence> titles = new ArrayList<>();
    private boolean lazyMode = true;
    private ViewPager viewPager;

    public FragmentPagerAdapter(Fragment fragment) {
        super(fragment.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(F fragment, CharSequence title) {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();
    }

    public void setLazyMode(boolean lazy) {
        lazyMode = lazy;
        applyMode();
    }

    private void applyMode() {
        if (viewPager != null && !lazyMode && getCount() > 0) {
            viewPager.setOffscreenPageLimit(getCount());
        }
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        if (viewPager == null && container instanceof ViewPager) {
            viewPager = (ViewPager) container;
            applyMode();
        }
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
