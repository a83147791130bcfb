package app.adapter3;

import a.a.g.a.m_2;
import a.a.g.a.q_2;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter backed by a plain list of fragments. The position passed in must be below
 * getCount().
 */
public class FragmentListAdapter extends q_2 {

    public List<Fragment> fragments;

    public FragmentListAdapter(m_2 fm) {
        super(fm);

        this.fragments = new ArrayList<>();
    }

    @Override
    public Fragment a(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Replaces the list reference and does not copy it. Later outside edits to the list need
     * another notifyDataSetChanged.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }
}
