package android.support.v4.app;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's FragmentPagerAdapter: one fragment a page, added by the
 * ViewPager stand-in through the activity's FragmentManager.
 */
public abstract class FragmentPagerAdapter {
    public final FragmentManager fragmentManager;

    /**
     * Takes the platform FragmentManager, unlike the support class.
     */
    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();
}
