package app.ui2;

import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;

import pager.PagerAdapterBase;

import java.util.ArrayList;

public final class TabPagerAdapter extends PagerAdapterBase {

    /**
     * Guards against committing again while a commit is running. It is reset in finally, even when
     * the commit throws.
     */
    public boolean executing;
    public final FragmentManager fragmentManager;
    public BackStackRecord currentTransaction = null;
    public Fragment currentPrimary = null;
    public final int behavior;

    public final ArrayList fragments;
    public final ArrayList titles;

    /**
     * Commits at most one batched transaction per update pass. The transaction is cleared even if
     * a commit was already running.
     */
    @Override
    public final void finishUpdate(ViewGroup container) {
        BackStackRecord transaction = currentTransaction;
        if (transaction != null) {
            if (!executing) {
                try {
                    executing = true;
                    // A transaction marked for the back stack is refused here.
                    if (transaction.mAddToBackStack) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    // Hand the pending transaction to its fragment manager
                    transaction.mManager.y(transaction, true);
                } finally {
                    executing = false;
                }
            }

            currentTransaction = null;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        // View.NO_ID (-1) is rejected, so the pager needs an id before the first update.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }


    @Override
    public final void destroyItem(Fragment fragment) {
        // All removals in one update pass share one lazily created transaction, which finishUpdate
        // commits.
        if (currentTransaction == null) {
            FragmentManager manager = fragmentManager;
            manager.getClass();
            currentTransaction = new BackStackRecord(manager);
        }

        currentTransaction.g(fragment);
        // Drops the primary reference so a removed fragment is not kept as current.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }

    }

    /**
     * fragments and titles are parallel lists, so both must be added together for index i to name
     * fragment i.
     */
    public final void addFragment(Fragment fragment, String title){
        fragments.add(fragment);
        titles.add(title);
    }

    public TabPagerAdapter(FragmentManagerImpl fragmentManager) {
        this.fragmentManager = fragmentManager;
        behavior = 1;

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }


}
