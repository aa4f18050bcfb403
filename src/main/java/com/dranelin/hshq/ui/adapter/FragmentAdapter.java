/*
 * Supplies a fixed list of already-built Fragment instances to a ViewPager2 through
 * FragmentStateAdapter. Each page's id is its fragment's hashCode, and a parallel set of those ids
 * lets containsItem say which ids belong to the current list. setNewData and clear keep the list
 * and the id set in step, then notify the pager.
 */
package com.dranelin.hshq.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {

    /**
     * Fragments in page order; createFragment hands back these same instances instead of building
     * new ones.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds the current fragments' hashCodes widened to long, so they match the values getItemId
     * returns.
     */
    private HashSet<Long> fragmentIds = new HashSet<>();

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        setNewData(fragments);
    }

    public FragmentAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        setNewData(fragments);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        // This must equal the value stored in fragmentIds, or containsItem would not recognise the
        // page.
        return mFragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        return fragmentIds.contains(itemId);
    }

    public void setNewData(List<Fragment> fragments) {
        // A null list is treated as empty, leaving the pager with no pages.
        if (fragments == null) {
            fragments = new ArrayList<Fragment>();
        }
        mFragments.clear();
        fragmentIds.clear();
        mFragments.addAll(fragments);
        for (Fragment fragment : fragments) {
            fragmentIds.add((long) fragment.hashCode());
        }
        notifyDataSetChanged();
    }

    public void clear() {
        // The count is read before clearing, so the removed range covers every old page; with 3
        // pages this sends notifyItemRangeRemoved(0, 3).
        int count = getItemCount();
        mFragments.clear();
        fragmentIds.clear();
        notifyItemRangeRemoved(0, count);
    }
}
