/*
 * Feeds a ViewPager from a swappable fragment list: getItem and getCount read the list directly,
 * so a page's position equals its list index.
 */
package app.adapter3;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager fm) {
        super(fm);

        this.fragments = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void setFragments(List<Fragment> fragments) {
        // Keeps the caller's list itself rather than a copy, and it must be non-null, since
        // getCount calls size on it.
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
