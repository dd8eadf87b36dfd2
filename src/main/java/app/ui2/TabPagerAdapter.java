/*
 * Supplies fragments and their tab titles to a ViewPager from two parallel lists, so getItem and
 * getPageTitle read the same index for one tab.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {

    public final ArrayList fragments;
    public final ArrayList titles;

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    /**
     * Appends to both lists together, so index i in each always belongs to the same tab.
     */
    public final void addFragment(Fragment fragment, String title){
        fragments.add(fragment);
        titles.add(title);
    }

    public TabPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the visible fragment reaches RESUMED, and the other fragments
        // are held at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }


}
