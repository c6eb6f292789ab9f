package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's ViewPager: each page is a fragment in a container of its
 * own; pages within the offscreen limit of the current one are created, and only the current one
 * is shown. It has no swipe of its own.
 */
public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private FrameLayout[] pages = new FrameLayout[0];
    private int offscreenPageLimit = 1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        pages = new FrameLayout[adapter.getCount()];
        setCurrentItem(0);
    }

    public void setOffscreenPageLimit(int limit) {
        // Stored unclamped, unlike ViewPager, which raises limits below 1 to 1.
        offscreenPageLimit = limit;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored, whereas ViewPager would animate.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] == null && Math.abs(i - item) <= offscreenPageLimit) {
                pages[i] = new FrameLayout(getContext());
                pages[i].setId(View.generateViewId());
                addView(pages[i]);
                adapter.fragmentManager.beginTransaction().add(pages[i].getId(), adapter.getItem(i)).commit();
            }
            if (pages[i] != null) {
                pages[i].setVisibility(i == item ? VISIBLE : GONE);
            }
        }
    }
}
